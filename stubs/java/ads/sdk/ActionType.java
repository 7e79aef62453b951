/* Stand-in for the ads SDK's ActionType (missing): the names of AdManager.handleAction's codes, for its log. */
package ads.sdk;

public final class ActionType {
    public static String nameOf(int type) {
        switch (type) {
            case 1: return "APP_INPUT";
            case 2: return "DEVICE_INFO";
            case 3: return "MORE_INFO";
            case 4: return "USER_INFO";
            default: return String.valueOf(type);
        }
    }
}
