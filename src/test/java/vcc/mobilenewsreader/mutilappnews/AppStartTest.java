/*
 * Robolectric test that runs the app from splash to main against TestServer. It starts the splash
 * and waits for it to launch MainActivity, then checks that the splash is finishing. It then
 * builds MainActivity from that intent and waits until the timeline list has items. TestHost
 * provides the provider setup and the polling used for both waits.
 */
package vcc.mobilenewsreader.mutilappnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.activity.splash.SplashActivity;

/** The app starts, the splash loads the config and moves on to main, which shows the home feed. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @BeforeClass
  public static void server() throws Exception {
    TestServer.start();
  }

  static <T> T await(Supplier<T> what, int seconds) throws InterruptedException {
    return TestHost.await(what, seconds);
  }

  @Test
  public void splashGoesToMainWhichShowsTheHomeFeed() throws Exception {
    TestHost.startProviders();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Polls for up to 30 seconds; the result stays null until the splash starts an activity.
    Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 30);
    assertNotNull("the splash started nothing", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // Advances the main looper's clock by 1100 ms, so tasks posted with delays up to that length
    // run before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    assertTrue(splash.isFinishing());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Returns null until the view exists and has an adapter with at least one item, so await keeps
    // polling.
    RecyclerView timeline = await(() -> {
      RecyclerView r = main.findViewById(R.id.rcl_timeline);
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
    }, 30);
    assertNotNull("home shows no items", timeline);
  }
}
