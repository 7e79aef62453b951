/*
 * Empty abstract class: only a public no-argument constructor, nothing else.
 */
package com.test;

public abstract class ReservedType01 {
    public ReservedType01() {}
}
