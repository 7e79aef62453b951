/*
 * Runs account and tracking flows on MainActivity using helpers imported from VideoAcctHost:
 * startMain, tab, text, field and close. close runs after every test. The sign-in test taps the
 * menu header, builds the sign-in activity from the intent that tap started, fills its two text
 * fields and submits. It then waits for the header to show the entered user, and checks that
 * logout puts back the default strings. The tracking test empties the tracking queue, switches
 * tabs and reads the queued messages.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcc.mobilenewsreader.mutilappnews.TestHost.await;
import static vcc.mobilenewsreader.mutilappnews.TestHost.idle;
import static vcc.mobilenewsreader.mutilappnews.view.fragment.video.VideoAcctHost.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.core.TManager;
import com.core.run.mes.TMes;
import com.core.run.mes.TMesData;
import com.solvevia.vietidsdk.VietIdAuthenActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.tracking.Module;
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage;
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;

/** Sign-in from the menu header, and screens hand open/close events to tracking. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  @After
  public void tearDown() throws Exception {
    // close runs after every test, including failing ones.
    close();
  }

  @Test
  public void menuHeaderSignsInTheEnteredUserAndLogoutRestoresTheHeader() throws Exception {
    MainActivity a = startMain();
    // Before sign-in, the header on tab 4 shows the account_vietid string as its name.
    tab(a, 4);
    assertEquals(a.getString(R.string.account_vietid), text(a.getWindow().getDecorView(), R.id.tv_nav_header_name));
    a.findViewById(R.id.ll_root_nav_header).performClick();
    Intent login = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 5);
    assertNotNull("the header opened no login", login);
    assertEquals(VietIdAuthenActivity.class.getName(), login.getComponent().getClassName());
    // The started intent is not followed by itself; building the activity from it is what runs the
    // sign-in screen.
    Activity screen = Robolectric.buildActivity(VietIdAuthenActivity.class, login).setup().get();
    ((TextView) screen.findViewById(android.R.id.text1)).setText("Lan Anh");
    ((TextView) screen.findViewById(android.R.id.text2)).setText("lan.anh@example.org");
    // Submitting must finish the sign-in screen. The header updates later, so it is polled for up
    // to ten seconds.
    screen.findViewById(android.R.id.button1).performClick();
    assertTrue(screen.isFinishing());
    assertNotNull("the header never showed the user",
        await(() -> "Lan Anh".equals(text(a.getWindow().getDecorView(), R.id.tv_nav_header_name)) ? true : null, 10));
    assertEquals("lan.anh@example.org", text(a.getWindow().getDecorView(), R.id.tv_nav_header_email));
    // Gives the sign-in's follow-up work a second to run before logout is tapped.
    idle(1000);
    a.findViewById(R.id.img_nav_logout).performClick();
    idle(500);
    assertEquals(a.getString(R.string.account_vietid), text(a.getWindow().getDecorView(), R.id.tv_nav_header_name));
    assertEquals(a.getString(R.string.click_to_login), text(a.getWindow().getDecorView(), R.id.tv_nav_header_email));
  }

  @Test
  public void switchingTabsHandsClosePageAndOpenPageToTracking() throws Exception {
    MainActivity a = startMain();
    Module.getInstance(a).destroy(); // hands what is queued to the collector, so the queue starts empty
    // The module is built again after destroy, so the tab switch below is queued.
    Module.getInstance(a).build();
    tab(a, 4);
    List<String> pages = new ArrayList<>();
    // The manager's private queue is read through field and copied before the loop. Every entry is
    // cast to TMesData, and only OpenPage and ClosePage payloads are kept.
    for (TMes m : new ArrayList<TMes>(field(TManager.getInstance(a), "queue"))) {
      Object d = ((TMesData) m).data;
      if (d instanceof OpenPage) pages.add("open " + ((OpenPage) d).getPageId());
      if (d instanceof ClosePage) pages.add("close " + ((ClosePage) d).getPageId());
    }
    // The switch must queue a close for page 10001 and an open for page 10003. Other entries and
    // their order are not checked.
    assertTrue(pages.toString(), pages.contains("close 10001") && pages.contains("open 10003"));
  }
}
