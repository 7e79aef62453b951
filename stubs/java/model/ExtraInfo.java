/* Stand-in for the ads SDK's ExtraInfo (missing): the four extra values of an ad request. */
package model;

public class ExtraInfo {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public ExtraInfo(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
