/* Stand-in for the ads SDK's AdInfo (missing): one ad request: the slot ids (a), tag (b), request id (c) and the lsn AdController sets (d). */
package model;

import java.util.List;

public class AdInfo {
    public List<String> a;
    public String b;
    public String c;
    public String d;

    public AdInfo(List<String> a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
