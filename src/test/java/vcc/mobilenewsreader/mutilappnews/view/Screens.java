package vcc.mobilenewsreader.mutilappnews.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
  /**
   * A fresh process: the app's singletons must not carry the last test's state (preferences, or a
   * click gate whose reset was posted on the last test's looper).
   */
  static void freshApp() throws Exception {
    TestServer.start();
    TestHost.startProviders();
  }

  static Intent nextActivity(int seconds) throws InterruptedException {
    return TestHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), seconds);
  }

  static ActivityController<MainActivity> mainController;

  static SplashActivity splash() throws Exception {
    freshApp();
    return Robolectric.buildActivity(SplashActivity.class).setup().get();
  }

  /** Splash then main (TestHost.startMain); extra data goes on main's intent. */
  static MainActivity launch(android.net.Uri data) throws Exception {
    mainController = TestHost.startMain(data);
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
    return TestHost.await(() -> {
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
