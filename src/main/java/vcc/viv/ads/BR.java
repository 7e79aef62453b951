/*
 * Holds the binding variable ids; only _all, with id 0, is defined.
 */
package vcc.viv.ads;

public class BR {
  public static final int _all = 0;
}
