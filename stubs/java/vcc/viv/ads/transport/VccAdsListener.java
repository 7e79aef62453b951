/*
 * Stand-in for the ads SDK's VccAdsListener (missing), written from its callers: the callbacks
 * AdsCallbackDispatcher sends. Every callback has an empty default, so listeners (the app's
 * anonymous subclasses, PopupActivity's PopupAdListener) override only the ones they need.
 */
package vcc.viv.ads.transport;

public abstract class VccAdsListener {
    public void login() {
    }

    public void initPrepare() {
    }

    public void initSuccess() {
    }

    public void initSdkFail() {
    }

    public void adStorePrepared() {
    }

    public void sdkActiveState(String state) {
    }

    public void adRequestSuccess(String tag, String requestId, String adId, String adType) {
    }

    public void adRequestFail(String tag, String requestId, String adId, String message) {
    }

    public void requestComplete(String tag) {
    }

    public void welcomeAdClick(String tag, String requestId, String adId) {
    }

    public void shareUrl(String url) {
    }

    public void closeAd(String tag, String requestId, String adId) {
    }

    public void showClosePopup(int delay) {
    }

    public void limitPopup(String tag, String requestId, String adId) {
    }

    public void catfishState(String state) {
    }
}
