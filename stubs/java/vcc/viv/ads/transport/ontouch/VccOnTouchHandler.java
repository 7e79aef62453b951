/*
 * Stand-in for the ads SDK's VccOnTouchHandler (missing), written from its callers: a touch
 * listener the app subclasses (CommonUtils.MyTouch) and sets on its lists; VccAds.adSetupView
 * gives it the handler that passes touches on to in-page ads.
 */
package vcc.viv.ads.transport.ontouch;

import android.view.MotionEvent;
import android.view.View;

import gesture.TouchHandler;

public class VccOnTouchHandler implements View.OnTouchListener {
    private TouchHandler listener;

    public void setListener(TouchHandler listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return listener != null && listener.handleTouch(v, event);
    }
}
