/*
 * Maps binding-property id 0, named _all, the only id defined.
 */
package vcc.mobilenewsreader.mutilappnews;

public class BR {
  public static final int _all = 0;
}
