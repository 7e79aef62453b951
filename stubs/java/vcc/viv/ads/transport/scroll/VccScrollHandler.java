/*
 * Stand-in for the ads SDK's VccScrollHandler (missing), written from its callers: a scroll
 * listener the app subclasses (CommonUtils.MyScroll); VccAds.adSetupView gives it the impression
 * tracker, which each scroll triggers.
 */
package vcc.viv.ads.transport.scroll;

import android.view.View;

import app.impression.ImpressionSource;

public class VccScrollHandler implements View.OnScrollChangeListener {
    private ImpressionSource listener;

    public void setListener(ImpressionSource listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (listener != null) {
            listener.trigger(v);
        }
    }
}
