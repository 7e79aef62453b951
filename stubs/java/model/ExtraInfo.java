/* Stand-in for the ads SDK's ExtraInfo (missing): the four extra values of an ad request. */
package model;

public class ExtraInfo {
    public String pub2;
    public String cost;
    public String gmsId;
    public String pub1;

    public ExtraInfo(String pub2, String cost, String gmsId, String pub1) {
        this.pub2 = pub2;
        this.cost = cost;
        this.gmsId = gmsId;
        this.pub1 = pub1;
    }
}
