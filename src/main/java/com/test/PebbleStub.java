/*
 * Abstract class with no declared fields or methods, and so no state.
 */
package com.test;

public abstract class PebbleStub
{
}
