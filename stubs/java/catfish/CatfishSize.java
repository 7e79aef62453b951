/* Stand-in for the ads SDK's catfish size message (missing), which AdView is given: the height and state a catfish ad asks for. */
package catfish;

public class CatfishSize {
    public int height;
    public int state;
}
