/*
 * Two Robolectric tests of the ads SDK under a plain Application, so the news app itself is not
 * started. The first drives VccAds from init through one ad request, waiting on latches for the
 * listener's initSuccess and then adRequestFail. The second hands a close-ad action straight to an
 * AdsCallbackDispatcher and checks that it reaches a listener put in its map.
 */
package vcc.viv.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import app.event.ActivityEvent;
import app.event.AdsCallbackDispatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vcc.viv.ads.transport.VccAds;
import vcc.viv.ads.transport.VccAdsListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsFlowTest {
  @Test
  public void initSucceedsThenRequestAnswersNoAd() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CountDownLatch init = new CountDownLatch(1);
    CountDownLatch fail = new CountDownLatch(1);
    List<String> failed = new ArrayList<>();
    VccAds.getInstance().destroy(); // a fresh SDK: an app started by another test may have set it up
    VccAds ads = VccAds.getInstance();
    // The listener is registered under tag "t" before init, so the initSuccess callback has
    // someone to reach.
    ads.onVccAdsListener("t", new VccAdsListener() {
      @Override public void initSuccess() { init.countDown(); }
      @Override public void adRequestFail(String tag, String req, String id, String msg) {
        failed.add(tag + "/" + req + "/" + id);
        fail.countDown();
      }
    });
    ads.init(activity, "vcc.mobilenewsreader.activity", "News", "527");
    // Each latch wait is capped at 10 seconds; a timeout returns false and fails the assertion.
    assertTrue(init.await(10, TimeUnit.SECONDS));
    ads.adSetupView("t", new FrameLayout(activity), null, null);
    // Request "1" for ad id "13933" on the view set up for tag "t"; the failure callback must echo
    // all three, giving "t/1/13933".
    ads.adRequest("t", "1", Arrays.asList("13933"));
    assertTrue(fail.await(10, TimeUnit.SECONDS));
    assertEquals(Arrays.asList("t/1/13933"), failed);
    // Removing the listener and destroying the SDK keeps this instance from reaching later tests.
    ads.onVccAdsListener("t", null);
    ads.destroy();
  }

  @Test
  public void dispatcherRoutesCloseAdToRegisteredListener() {
    List<String> got = new ArrayList<>();
    AdsCallbackDispatcher d = new AdsCallbackDispatcher();
    // The shared listeners map is changed only while holding its own monitor, here and at the
    // removal below.
    synchronized (d.listeners) {
      d.listeners.put("x", new VccAdsListener() {
        @Override public void closeAd(String tag, String req, String id) { got.add(tag + "/" + req + "/" + id); }
      });
    }
    // The listener sits under key "x" yet must receive an action tagged WelcomeActivity, so the
    // test requires delivery that does not depend on the key matching the tag.
    d.dispatchAction(ActivityEvent.ACTION_CLOSE_AD, "WelcomeActivity", "1", "13933");
    assertEquals(Arrays.asList("WelcomeActivity/1/13933"), got);
    synchronized (d.listeners) {
      d.listeners.remove("x");
    }
  }
}
