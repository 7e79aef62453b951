/*
 * Counts down the welcome screen by reading and writing the activity's secondsLeft, label binding
 * and config directly. Each tick shows the count in the label. On finish it closes the activity
 * and dispatches a close-ad event.
 */
package app.welcome;

import android.os.CountDownTimer;

import vcc.viv.ads.business.vcc.presenter.activity.welcome.WelcomeActivity;

import app.event.ActivityEvent;

public final class WelcomeCountdownTimer extends CountDownTimer {
	public final WelcomeActivity activity;

	public WelcomeCountdownTimer(WelcomeActivity activity, long startTime) {
		super(startTime, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		try {
			activity.logger.info("onFinish welcome ads");
			// Clamps the count so the final label cannot show a negative number.
			if (activity.secondsLeft < 0) {
				activity.secondsLeft = 0;
			}
			activity.binding.text.setText(String.format("%s %s", activity.config.web.welcome.countdownTitle, activity.secondsLeft));
			activity.finish();

			activity.events.dispatchAction(ActivityEvent.ACTION_CLOSE_AD, "WelcomeActivity", activity.screenName, activity.extras);
			activity.countdownTimer.cancel();
		} catch (Exception e) {
			activity.logger.warning(e.getMessage());
		}
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		try {
			activity.logger.info("onTick");
			// A tick never shows 0: with secondsLeft 3 the label shows 3, 2, 1 and then stays at
			// 1. The count is decremented after it is displayed.
			if (activity.secondsLeft < 1) {
				activity.secondsLeft = 1;
				activity.binding.text.setText(String.format("%s %s", activity.config.web.welcome.countdownTitle, 1));
			} else {
				activity.binding.text.setText(String.format("%s %s", activity.config.web.welcome.countdownTitle, activity.secondsLeft));
				activity.secondsLeft--;
			}
		} catch (Exception e) {
			activity.logger.warning(e.getMessage());
		}
	}
}
