/*
 * Stand-in for the ads SDK's welcome (splash) ad screen (missing), written from AdController, which
 * starts it, and WelcomeCountdownTimer, which drives it: shows the ad of the given tag, request id
 * and slot in activity_welcome and counts down; at the end, or on the close button, the timer
 * finishes it and sends closeAd("WelcomeActivity", requestId, slotId).
 */
package vcc.viv.ads.business.vcc.presenter.activity.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import app.databinding.ActivityWelcomeBinding;
import app.event.AdsCallbackDispatcher;
import app.welcome.WelcomeCountdownTimer;
import base.WelcomeActivityBase;
import model.WelcomeConfig;
import vcc.viv.ads.business.vcc.entity.config.Config;
import vcc.viv.ads.transport.VccAds;

public class WelcomeActivity extends WelcomeActivityBase {
    public ActivityWelcomeBinding binding;
    public final Config config = new Config();
    public final AdsCallbackDispatcher events = AdsCallbackDispatcher.getInstance();
    public String screenName;
    public String extras;
    public int secondsLeft;
    public CountDownTimer countdownTimer;

    public static void start(Activity activity, String lastResponse, WelcomeConfig welcome, String tag,
            String requestId, String adSlotId) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        intent.putExtra("Key:Config", lastResponse);
        intent.putExtra("Key:Time", welcome.delay);
        intent.putExtra("Key:Tag", tag);
        intent.putExtra("Key:RequestId", requestId);
        intent.putExtra("Key:AdId", adSlotId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        config.parseData(intent.getStringExtra("Key:Config"));
        screenName = intent.getStringExtra("Key:RequestId");
        extras = intent.getStringExtra("Key:AdId");
        VccAds.getInstance().adAdd(binding.web, intent.getStringExtra("Key:Tag"), screenName, extras);
        secondsLeft = intent.getIntExtra("Key:Time", 0) / 1000;
        countdownTimer = new WelcomeCountdownTimer(this, secondsLeft * 1000L).start();
        binding.closeButton.setOnClickListener(v -> countdownTimer.onFinish());
    }
}
