/* Stand-in for the ads SDK's ActivityEvent (missing): the events the SDK's parts send through AdsCallbackDispatcher, one per VccAdsListener callback. */
package app.event;

public enum ActivityEvent {
    ACTION_LOGIN,
    ACTION_AD_INIT_PREPARE,
    ACTION_AD_INIT_SUCCESS,
    ACTION_AD_INIT_SDK_FAIL,
    ACTION_AD_PREPARED,
    ACTION_AD_REQUEST_FAIL,
    ACTION_AD_REQUEST_SUCCESS,
    ACTION_AD_REQUEST_COMPLETE,
    ACTION_WELCOME_AD_CLICK,
    ACTION_SHARE_URL,
    ACTION_CLOSE_AD,
    ACTION_SDK_ACTIVE_STATUS,
    ACTION_SHOW_CLOSE_POPUP,
    ACTION_LIMIT_POPUP,
    ACTION_CATFISH
}
