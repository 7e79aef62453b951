/* Stand-in for the ads SDK's AdType (missing): the ad kinds AdController handles, each with the display types (keys) that mean it. The stand-in ads server sends none. */
package model;

public enum AdType {
    EXO_PLAYER("1"), MRAID_MODAL("2"), XML("3"), IMAGE("4"), WELCOME("5"), POPUP("6"), ON_TOP("7");

    public final String[] keys;

    AdType(String... keys) {
        this.keys = keys;
    }
}
