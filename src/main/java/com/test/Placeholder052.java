/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.test;

public abstract class Placeholder052 {
}
