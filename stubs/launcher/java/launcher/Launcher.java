/*
 * Stand-in for the Android host's part: launches the manifest's launcher activity under Robolectric and
 * plays user actions read one a line from the file named by -Dactions (or standard input):
 *   tap <id or visible text> | type <id> <text> | back | swipe <id> left|right|up|down | wait <s> | push <json> | screen
 * and the system's events: grant | deny (the pending permission request), notification <n or title> (taps a posted
 * notification), open <uri> (a link), background <s>, offline | online, start (the app's icon).
 * After each action it prints what the screen shows and saves a PNG screenshot under -Dshots (default out/screens).
 * It starts activities the app asks for, as the system would; it supplies no class or resource of the app.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Holds every activity in one list used as a single back stack, whatever task flags an intent
 * carries, where Android can keep separate tasks; time moves only as settle drives the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class Launcher {
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private int shot;
  private ShadowActivity.PermissionsRequest answered;
  private NetworkInfo network;

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    vcc.mobilenewsreader.mutilappnews.TestHost.startProviders();
    Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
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
        // performClick runs the click listener alone and dispatches no touch events, so
        // View.OnTouchListener code sees nothing, unlike a finger tap on a device.
        v.performClick();
        break;
      }
      case "type": {
        TextView t = (TextView) find(w[1]);
        t.requestFocus();
        // The text is set whole rather than typed key by key, and both a search editor action and
        // an Enter key pair follow, whatever IME action the field declares.
        t.setText(w.length > 2 ? w[2] : "");
        t.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        break;
      }
      case "back": {
        Dialog d = ShadowDialog.getLatestDialog();
        if (popup() != null) popup().dismiss();
        else if (d != null && d.isShowing()) d.onBackPressed(); else top().get().onBackPressed();
        break;
      }
      case "grant": case "deny": {
        Activity a = top().get();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null || r == answered) throw new IllegalStateException("no permission request is pending");
        answered = r;
        boolean yes = w[0].equals("grant");
        if (yes) shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        else shadowOf(a.getApplication()).denyPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        break;
      }
      case "notification": {
        StatusBarNotification[] posted = notifications().getActiveNotifications();
        for (int i = 0; i < posted.length; i++) {
          Notification n = posted[i].getNotification();
          if (!arg.equals(String.valueOf(i + 1)) && !arg.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
          if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(posted[i].getTag(), posted[i].getId());
          n.contentIntent.send();
          return;
        }
        throw new IllegalArgumentException("no notification " + arg);
      }
      case "open": {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE);
        for (ActivityInfo ai : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
          ComponentName cn = new ComponentName(app, ai.name);
          for (IntentFilter f : shadowOf(app.getPackageManager()).getIntentFiltersForActivity(cn)) {
            // Any activity with a VIEW filter matches and the last one found wins; the link's
            // scheme, host and BROWSABLE category are not checked against the filter as Android's
            // intent resolution does.
            if (f.hasAction(Intent.ACTION_VIEW)) link.setComponent(cn);
          }
        }
        launch(link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        break;
      }
      case "background": {
        ActivityController<? extends Activity> c = top();
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(arg) * 1000)));
        c.restart().resume();
        break;
      }
      case "offline": case "online": {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(w[0].equals("online") ? network : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        break;
      }
      case "start": {
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        break;
      }
      case "swipe": swipe(find(w[1]), w[2]); break;
      case "scroll": ((RecyclerView) find(w[1])).scrollToPosition(Integer.parseInt(w[2])); break;
      case "wait": settle(Double.parseDouble(arg)); break;
      case "push": push(new JSONObject(arg)); break;
      case "screen": break;
      default: throw new IllegalArgumentException("unknown action " + w[0]);
    }
  }

  private void swipe(View v, String dir) {
    boolean next = dir.equals("left") || dir.equals("up");
    // Pagers jump one page with no drag, and a RecyclerView jumps straight to its last or first
    // item, not by one screen as a finger swipe would.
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
      // Intents with no component are only printed, never resolved; Android would look for a
      // matching activity or show a chooser, so share sheets and other system screens never open
      // here.
      System.out.println("(the app asked the system for " + intent + ")");
      Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
      CharSequence text = (shared != null ? shared : intent).getCharSequenceExtra(Intent.EXTRA_TEXT);
      if (text != null) System.out.println("(shared text: " + text + ")");
      if (intent.getAction() != null && intent.getAction().endsWith("REQUEST_PERMISSIONS")) System.out.println("(answer: grant or deny)");
      return;
    }
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // singleTop (by flag or manifest) and CLEAR_TOP reach the running activity, as the system does
    ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
    boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (stack.get(i).get().getClass() != cls || stack.get(i).get().isFinishing()) continue;
      if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && i < stack.size() - 1) {
        stack.remove(stack.size() - 1).pause().stop().destroy();
        while (stack.size() > i + 1) stack.remove(stack.size() - 1).destroy();
        top().restart().resume();
      }
      if (singleTop && i == stack.size() - 1) {
        System.out.println("(new intent to " + cls.getSimpleName() + ")");
        top().newIntent(intent);
        return;
      }
      // With CLEAR_TOP but no single-top mode, the loop ends here and a new instance is stacked
      // above the one cleared to, which stays; Android would finish that instance and create a
      // fresh one in its place.
      break;
    }
    System.out.println("(started " + cls.getSimpleName() + ")");
    if (!stack.isEmpty()) top().pause().stop();
    stack.add(Robolectric.buildActivity(cls, intent).setup());
    if (stack.size() > 1 && stack.get(stack.size() - 2).get().isFinishing()) {
      stack.remove(stack.size() - 2).destroy();
    }
  }

  private ActivityController<? extends Activity> top() {
    return stack.get(stack.size() - 1);
  }

  private PopupWindow popup() {
    PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return p != null && p.isShowing() ? p : null;
  }

  private NotificationManager notifications() {
    return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private View root() {
    if (popup() != null) return popup().getContentView().getRootView();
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
    System.out.println("[screen] " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finished: the app is closed)" : "")
        + (popup() != null ? " + popup" : root != a.getWindow().getDecorView() ? " + dialog" : ""));
    print(root, "  ");
    StatusBarNotification[] posted = notifications().getActiveNotifications();
    for (int i = 0; i < posted.length; i++) {
      Bundle e = posted[i].getNotification().extras;
      System.out.println("[notification " + (i + 1) + ", " + posted[i].getNotification().getChannelId() + "] \""
          + e.getCharSequence(Notification.EXTRA_TITLE) + "\" \"" + e.getCharSequence(Notification.EXTRA_TEXT) + "\"");
    }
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
