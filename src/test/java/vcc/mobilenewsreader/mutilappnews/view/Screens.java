package vcc.mobilenewsreader.mutilappnews.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import vcc.mobilenewsreader.mutilappnews.TestHost;
import vcc.mobilenewsreader.mutilappnews.TestServer;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.activity.splash.SplashActivity;

/** Shared steps of the screen tests: the stand-in server's control hooks, starting the app, waiting, reading the screen. */
final class Screens {
  static final String DEVICE = "5a1f0c3e9b7d2468";

  static String post(String path, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("device-id", DEVICE);
    try (OutputStream o = c.getOutputStream()) {
      o.write(json.getBytes(StandardCharsets.UTF_8));
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /**
   * A fresh process: the app's singletons must not carry the last test's state (preferences, or a
   * click gate whose reset was posted on the last test's looper).
   */
  static void freshApp() throws Exception {
    TestServer.start();
    TestHost.startProviders();
  }

  static <T> T await(Supplier<T> what, int seconds) throws InterruptedException {
    return TestHost.await(what, seconds);
  }

  static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static Intent nextActivity(int seconds) throws InterruptedException {
    return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), seconds);
  }

  static ActivityController<MainActivity> mainController;

  static SplashActivity splash() throws Exception {
    freshApp();
    return Robolectric.buildActivity(SplashActivity.class).setup().get();
  }

  /**
   * Splash (config saved) then main, the way the app gets there; extra data goes on main's intent.
   * The finished splash is taken down as the system would, so only main counts as started.
   */
  static MainActivity launch(android.net.Uri data) throws Exception {
    freshApp();
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    Intent next = nextActivity(30);
    if (data != null) next.setData(data);
    mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
    idle(1100);
    if (splash.get().isFinishing()) splash.pause().stop().destroy();
    return mainController.get();
  }

  static boolean shows(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return false;
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
    }
    return false;
  }

  static TextView find(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView t = find(g.getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }

  /** Taps the text the way a finger would: the nearest view around it that takes clicks. */
  static boolean tap(View root, String text) {
    View v = find(root, text);
    while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
    return v != null && v.performClick();
  }

  static RecyclerView list(Supplier<View> root, int id, int atLeast, int seconds) throws InterruptedException {
    return await(() -> {
      View r = root.get();
      RecyclerView l = r == null ? null : r.findViewById(id);
      if (l == null || l.getAdapter() == null || l.getAdapter().getItemCount() < atLeast) return null;
      layout(l);
      return l;
    }, seconds);
  }

  static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }
}
