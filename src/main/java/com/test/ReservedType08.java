/*
 * Empty abstract class: only a public no-argument constructor, nothing else.
 */
package com.test;

public abstract class ReservedType08 {
    public ReservedType08() {}
}
