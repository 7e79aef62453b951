/*
 * Shows one ad in a full-screen popup activity, picked out by a tag, a request id and an ad id
 * passed in the launch intent. start puts the three ids into extras and launches with a dialog
 * animation. onCreate reads them back and finishes at once if any is empty; otherwise it registers
 * a listener under the tag and asks the ads singleton to load the ad into the web view. The close
 * button is made visible after a delay, taken either from AdView.closeDelay at creation or from a
 * delay the ad later reports. Back presses are ignored, so the popup closes only through the close
 * button or a matching closeAd callback, which dispatches a close event before finishing.
 */
package vcc.viv.ads.business.vcc.presenter.activity.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import ads.web.AdView;

import base.WelcomeActivityBase;

import app.databinding.ActivityPopupBinding;

import vcc.viv.ads.R;
import vcc.viv.ads.transport.VccAds;
import vcc.viv.ads.transport.VccAdsListener;

import app.event.ActivityEvent;
import app.event.AdsCallbackDispatcher;

public class PopupActivity extends WelcomeActivityBase {
    public String adId;
    public VccAds vccAds;
    public String tag;
    public String requestId;

    public ActivityPopupBinding binding;

    public AdsCallbackDispatcher eventSender;
    public static final int defaultIndex = 0;

    /**
     * The context is cast to Activity for the transition, so a non-Activity context throws
     * ClassCastException after startActivity has already been called.
     */
    public static void start(Context context, String tag, String requestId, String adId) {
        Intent intent = new Intent(context, PopupActivity.class);
        intent.putExtra("Key:Tag", tag);
        intent.putExtra("Key:RequestId", requestId);
        intent.putExtra("Key:AdId", adId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_in_dialog, R.anim.transaction_empty);
    }

    /**
     * The override is empty and does not call super, so the back key is swallowed entirely.
     */
    @Override
    public final void onBackPressed() {
        //not allow to press back
    }

    private void showCloseButton() {
        binding.closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("start");
        binding = ActivityPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        logger.info("create param");
        eventSender = AdsCallbackDispatcher.getInstance();
        // Fields are reset to null so that a missing extras bundle leaves them empty, which the
        // checks below then reject.
        tag = null;
        requestId = null;
        adId = null;

        logger.info("check input param");
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Absent extras default to "", which TextUtils.isEmpty treats the same as null.
            tag = bundle.getString("Key:Tag", "");
            requestId = bundle.getString("Key:RequestId", "");
            adId = bundle.getString("Key:AdId", "");
        }

        logger.debug(String.format("request : %s - tag : %s - id : %s", requestId, tag, adId));

        // Each failed check finishes and returns before a listener is registered, so vccAds stays
        // null and onDestroy skips its cleanup.
        if (TextUtils.isEmpty(tag)) {
            logger.warning(String.format("%s : Value String Null", "tag"));
            finish();
            return;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("%s : Value String Null", "requestId"));
            finish();
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            logger.warning(String.format("%s : Value String Null", "adId"));
            finish();
            return;
        }

        binding.closeButton.setOnClickListener(this::onCloseClick);
        logger.info("add ad");
        // This view tag is the same string later passed to destroyTag in onDestroy.
        binding.web.setTag("PopupActivity");
        vccAds = VccAds.getInstance();
        // The listener is registered before adAdd so that callbacks raised while the ad loads can
        // reach it.
        vccAds.onVccAdsListener(String.format("%s-%s", "PopupActivity", tag), new PopupAdListener());
        vccAds.adAdd(binding.web, tag, requestId, adId);


        // This delay is scheduled only when AdView.popupShown is false; for example, a closeDelay
        // of 5 shows the button after 5 * 1000 = 5000 ms.
        if (binding.closeButton.getVisibility() != View.VISIBLE && !AdView.popupShown) {
            new Handler(Looper.getMainLooper()).postDelayed(this::showCloseButton, (long) AdView.closeDelay * 1000);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // vccAds is non-null only when onCreate passed all three checks.
        if (vccAds != null) {
            logger.info(String.format("%s-%s", "PopupActivity", tag));
            vccAds.onVccAdsListener(String.format("%s-%s", "PopupActivity", tag), null);
            vccAds.destroyTag("PopupActivity");
        }
        overridePendingTransition(R.anim.transaction_empty, R.anim.anim_out_dialog);
    }

    /**
     * The listener reads the activity's ids and binding directly, so it assumes onCreate has
     * already set them.
     */
    public final class PopupAdListener extends VccAdsListener {
        @Override
        public void closeAd(String tag, String request, String adId) {
            logger.info("verify param close popup activity");

            if (TextUtils.isEmpty(tag)) {
                logger.warning("%s : Value String Null", "tag");
                return;
            }
            if (TextUtils.isEmpty(request)) {
                logger.warning("%s : Value String Null", "request");
                return;
            }
            if (TextUtils.isEmpty(adId)) {
                logger.warning("%s : Value String Null", "adId");
                return;
            }
            logger.info("closeActivity");

            logger.debug(String.format("tag[%s] - request[%s] - adId[%s]", tag, request, adId));

            // closeAd may arrive for any ad under this tag, so the popup finishes only when the
            // request id, tag and ad id all equal its own.
            if (requestId.equals(request) && PopupActivity.this.tag.equals(tag) && PopupActivity.this.adId.equals(adId)) {
                // The callback thread is not known to be the UI thread, so finishing is posted to
                // it.
                runOnUiThread(() -> finishPopup(tag));
            }
        }

        @Override
        public void showClosePopup(int delay) {
            logger.info("showClosePopup");

            if (binding.closeButton.getVisibility() != View.VISIBLE) {
                // delay is in seconds; a value of 3 shows the button after 3000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(() -> showCloseButton(), delay * 1000);
            }
        }


        @Override
        public void adRequestFail(String tag, String request, String adId, String msg) {
            logger.debug(String.format("tag[%s] - request[%s] - adId[%s] - msg[%s]", tag, request, adId, msg));
        }

        @Override
        public void adRequestSuccess(String tag, String request, String adId, String msg) {
            logger.debug(String.format("tag[%s] - request[%s] - adId[%s]", tag, request, adId));
        }

        @Override
        public void adStorePrepared() {
            logger.info("adStorePrepared");
        }

        @Override
        public void initPrepare() {
            logger.info("initPrepare");
        }

        @Override
        public void initSuccess() {
            logger.info("initSuccess");
        }

        private void finishPopup(String tag) {
            logger.info(String.format("%s-%s", "PopupActivity", tag));
            // The close event carries the activity name, request id and ad id, and it is
            // dispatched before finish.
            eventSender.dispatchAction(ActivityEvent.ACTION_CLOSE_AD, new String[]{"PopupActivity", requestId, adId});
            PopupActivity.this.finish();
        }

        private void showCloseButton() {
            binding.closeButton.setVisibility(View.VISIBLE);
        }

    }
}
