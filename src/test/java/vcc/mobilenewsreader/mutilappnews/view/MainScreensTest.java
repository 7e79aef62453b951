package vcc.mobilenewsreader.mutilappnews.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.activity.splash.SplashActivity;

/** Jobs 2-4, 20, 31-35: splash, update dialog, main shell, home boxes, theme, tarot, deep links, reload, exit, offline. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
  @After
  public void resetServer() throws Exception {
    Screens.post("_control/reset", "{}");
  }

  private static Dialog dialogWith(String text) throws InterruptedException {
    return Screens.await(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() && Screens.shows(d.getWindow().getDecorView(), text) ? d : null;
    }, 20);
  }

  @Test
  public void configAskingForAnUpdateShowsTheOptionalDialogAndSkipGoesToMain() throws Exception {
    Screens.post("_control/config", "{\"update\":{\"version\":\"600\",\"is_forced_update\":\"0\",\"titleUpdate\":\"Bản 6.0\"}}");
    SplashActivity splash = Screens.splash();
    Dialog d = dialogWith("Bản 6.0");
    assertNotNull("no update dialog", d);
    assertNull("main started before the user chose", Screens.nextActivity(0));
    d.findViewById(R.id.tv_custom_alert_no).performClick();
    Intent next = Screens.nextActivity(5);
    assertNotNull("skip did not go on", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void forcedUpdateOffersOnlyUpdateWhichOpensTheUpdatePage() throws Exception {
    Screens.post("_control/config", "{\"update\":{\"version\":\"527\",\"is_forced_update\":\"1\"}}");
    SplashActivity splash = Screens.splash();
    Dialog d = dialogWith("Đã có phiên bản mới");
    assertNotNull("no forced dialog", d);
    assertEquals(View.GONE, d.findViewById(R.id.tv_custom_alert_no).getVisibility());
    d.findViewById(R.id.tv_custom_alert_yes).performClick();
    Intent browser = Screens.nextActivity(5);
    assertNotNull(browser);
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertTrue(browser.getDataString(), browser.getDataString().endsWith("/update.html"));
    assertTrue(splash.isFinishing());
  }
}
