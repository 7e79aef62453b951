/*
 * Stand-in for the Android host's part: launches the manifest's launcher activity under Robolectric and
 * plays user actions read one a line from the file named by -Dactions (or standard input):
 *   tap <id or visible text> | type <id> <text> | back | swipe <id> left|right|up|down | wait <s> | push <json> | screen
 * After each action it prints what the screen shows and saves a PNG screenshot under -Dshots (default out/screens).
 * It starts activities the app asks for, as the system would; it supplies no class or resource of the app.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class Launcher {
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private int shot;

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    vcc.mobilenewsreader.mutilappnews.TestHost.startProviders();
    Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    launch(start);
    settle(3);
    show("start");
    String file = System.getProperty("actions", "");
    BufferedReader in = new BufferedReader(file.isEmpty() || file.equals("-")
        ? new InputStreamReader(System.in) : new FileReader(file));
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("\n> " + line);
      try {
        act(line);
      } catch (Throwable t) {
        System.out.println("! " + t);
      }
      settle(line.startsWith("wait") ? 0 : 2);
      show(line);
    }
  }

  private void act(String line) throws Exception {
    String[] w = line.split("\\s+", 3);
    String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
    switch (w[0]) {
      case "tap": {
        View v = find(arg);
        if (v == null) throw new IllegalArgumentException("nothing shows " + arg);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null && v.getParent() instanceof RecyclerView && !v.hasOnClickListeners()) v = find(arg);
        v.performClick();
        break;
      }
      case "type": {
        TextView t = (TextView) find(w[1]);
        t.requestFocus();
        t.setText(w.length > 2 ? w[2] : "");
        t.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        break;
      }
      case "back": {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.onBackPressed(); else top().get().onBackPressed();
        break;
      }
      case "swipe": swipe(find(w[1]), w[2]); break;
      case "wait": settle(Double.parseDouble(arg)); break;
      case "push": push(new JSONObject(arg)); break;
      case "screen": break;
      default: throw new IllegalArgumentException("unknown action " + w[0]);
    }
  }

  private void swipe(View v, String dir) {
    boolean next = dir.equals("left") || dir.equals("up");
    if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + (next ? 1 : -1));
    else if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + (next ? 1 : -1));
    else if (v instanceof RecyclerView) {
      RecyclerView r = (RecyclerView) v;
      int n = r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
      r.scrollToPosition(next ? Math.max(0, n - 1) : 0);
      r.dispatchNestedScroll(0, 0, 0, 0, null);
      r.scrollBy(0, next ? 1 : -1);
    } else if (v != null) v.scrollBy(0, next ? v.getHeight() : -v.getHeight());
  }

  @SuppressWarnings("unchecked")
  private void push(JSONObject json) throws Exception {
    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(
        "vcc.mobilenewsreader.mutilappnews.service.MyFirebaseMessagingService");
    Bundle b = new Bundle();
    for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
      String k = it.next();
      b.putString(k, json.get(k).toString());
    }
    Service s = Robolectric.setupService(cls);
    Class<?> rm = Class.forName("com.google.firebase.messaging.RemoteMessage");
    cls.getMethod("onMessageReceived", rm).invoke(s, rm.getConstructor(Bundle.class).newInstance(b));
  }

  /** Lets background work finish and the main looper run, then starts activities the app asked for. */
  private void settle(double seconds) throws Exception {
    long end = System.currentTimeMillis() + (long) (seconds * 1000) + 300;
    do {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Intent next;
      while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) launch(next);
      vcc.mobilenewsreader.mutilappnews.TestHost.runStartedServices();
      for (int i = stack.size() - 1; i > 0; i--) {
        if (stack.get(i).get().isFinishing()) {
          ActivityController<? extends Activity> c = stack.remove(i);
          c.pause().stop().destroy();
          if (i == stack.size()) stack.get(i - 1).restart().resume();
        }
      }
    } while (System.currentTimeMillis() < end);
  }

  @SuppressWarnings("unchecked")
  private void launch(Intent intent) throws Exception {
    if (intent.getComponent() == null) {
      System.out.println("(the app asked the system for " + intent + ")");
      return;
    }
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    if (!stack.isEmpty()) top().pause().stop();
    stack.add(Robolectric.buildActivity(cls, intent).setup());
    if (stack.size() > 1 && stack.get(stack.size() - 2).get().isFinishing()) {
      stack.remove(stack.size() - 2).destroy();
    }
  }

  private ActivityController<? extends Activity> top() {
    return stack.get(stack.size() - 1);
  }

  private View root() {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
    return top().get().getWindow().getDecorView();
  }

  private View find(String key) {
    View root = root();
    int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id",
        "vcc.mobilenewsreader.mutilappnews");
    if (id == 0) id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id",
        RuntimeEnvironment.getApplication().getPackageName());
    View v = id != 0 ? root.findViewById(id) : null;
    return v != null ? v : findText(root, key);
  }

  private View findText(View v, String text) {
    if (!v.isShown()) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = findText(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private void show(String action) throws Exception {
    Activity a = top().get();
    View root = root();
    System.out.println("[screen] " + a.getClass().getSimpleName()
        + (root != a.getWindow().getDecorView() ? " + dialog" : ""));
    print(root, "  ");
    int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bmp.eraseColor(Color.WHITE);
    root.draw(new Canvas(bmp));
    File dir = new File(System.getProperty("shots", "out/screens"));
    dir.mkdirs();
    String name = action.replaceAll("[^A-Za-z0-9]+", "_");
    File f = new File(dir, String.format("%02d-%s.png", shot++, name.substring(0, Math.min(40, name.length()))));
    try (FileOutputStream out = new FileOutputStream(f)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("[shot] " + f.getPath());
  }

  private void print(View v, String indent) {
    if (!v.isShown()) return;
    String id = "";
    if (v.getId() != View.NO_ID) {
      try {
        id = "#" + v.getResources().getResourceEntryName(v.getId()) + " ";
      } catch (Exception ignored) { }
    }
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
      System.out.println(indent + id + "list: " + ((RecyclerView) v).getAdapter().getItemCount() + " items");
    } else if (v instanceof EditText) {
      System.out.println(indent + id + "input: \"" + ((EditText) v).getText() + "\" hint \"" + ((EditText) v).getHint() + "\"");
    } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      System.out.println(indent + id + "\"" + ((TextView) v).getText().toString().replace('\n', ' ') + "\"");
    }
    if (v instanceof ViewGroup) {
      String in = v instanceof RecyclerView ? indent + "  | " : indent;
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), in);
    }
  }
}
