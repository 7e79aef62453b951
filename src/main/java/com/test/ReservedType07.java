/*
 * Empty abstract class: only a public no-argument constructor, nothing else.
 */
package com.test;

public abstract class ReservedType07 {
    public ReservedType07() {}
}
