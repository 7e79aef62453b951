/* Stand-in for the ads SDK's CallbackType (missing): which call an answer belongs to. */
package popup;

public enum CallbackType {
    CONFIGURE_API, REQUEST_API
}
