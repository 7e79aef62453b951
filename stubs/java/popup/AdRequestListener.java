/* Stand-in for the ads SDK's AdRequestListener (missing), implemented by AdController.AdCallback: told a call's answer, or its failure. */
package popup;

public interface AdRequestListener {
    void onAdResponse(CallbackType type, String data, Object... params);

    void onCallbackType(CallbackType type, String data, Object... params);
}
