/*
 * Tests the notification inbox, its detail pager, pushes through MyFirebaseMessagingService,
 * socket events and the notification permission, against a server started once for the class.
 * Tests that build MainActivity keep its controller in main. After each test, stop destroys that
 * activity and posts _control/reset to the server. Expected values are fetched from the server
 * through http, so assertions compare the screen with what the server reports instead of fixed
 * data. Posted system notifications are counted only on the app's default channel.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcc.mobilenewsreader.mutilappnews.TestHost.await;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.TestHost;
import vcc.mobilenewsreader.mutilappnews.TestServer;
import vcc.mobilenewsreader.mutilappnews.service.MyFirebaseMessagingService;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment;

/** Notification inbox, detail pager, push, socket events, notification permission. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
  private static String server;
  private ActivityController<MainActivity> main;

  @BeforeClass
  public static void start() throws Exception {
    server = TestServer.start();
  }

  @After
  public void stop() throws Exception {
    // Push-only tests never build the activity, so main can be null here.
    if (main != null) main.pause().stop().destroy();
    // Resets the server after every test, so changes such as reads or deletions do not carry into
    // the next one.
    http("_control/reset", "{}");
  }

  /**
   * Every server reply used here is parsed as a JSON object. A null body and "{}" are passed on to
   * TestHost.http as given.
   */
  static JSONObject http(String path, String body) throws Exception {
    return new JSONObject(TestHost.http(path, body));
  }

  static int unseen() throws Exception {
    // The unseen count is read from result.badge in the server's reply.
    return http("notify/count-unseen", null).getJSONObject("result").getInt("badge");
  }

  private MainActivity startMain() throws Exception {
    TestHost.startProviders();
    // The controller is kept so that stop can take the activity through pause, stop and destroy.
    main = Robolectric.buildActivity(MainActivity.class).setup();
    return main.get();
  }

  private RecyclerView openInbox(MainActivity a) throws Exception {
    // Tab index 3 is the inbox. The list is returned once its adapter has rows, or null after 20
    // seconds.
    TabLayout tabs = await(() -> a.findViewById(R.id.tabs_layout), 10);
    tabs.getTabAt(3).select();
    return await(() -> {
      RecyclerView r = a.findViewById(R.id.rvNotification);
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
    }, 20);
  }

  @Test
  public void inboxListsTenAndPagesOnByCursor() throws Exception {
    MainActivity a = startMain();
    RecyclerView list = openInbox(a);
    assertNotNull("the inbox shows nothing", list);
    assertEquals(10, list.getAdapter().getItemCount());
    // The first page holds 10 items. Scrolling to the last row and then 50 px further asks for the
    // next page. After it arrives, the list length must equal the full list that the server
    // returns with limit=100.
    list.scrollToPosition(9);
    list.scrollBy(0, 50);
    RecyclerView more = await(() -> list.getAdapter().getItemCount() > 10 ? list : null, 20);
    assertNotNull("page 2 never came", more);
    assertEquals(http("notify/list?limit=100", "{}").getJSONObject("result").getJSONArray("data").length(),
        list.getAdapter().getItemCount());
  }

  /**
   * Depth-first search that checks each fragment before its children. It returns the first
   * instance of type, or null when none is found.
   */
  static <T> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      T t = find(f.getChildFragmentManager(), type);
      if (t != null) return t;
    }
    return null;
  }

  static List<String> texts(View v, List<String> out) {
    // Collects the text of every TextView, whatever its visibility, and returns out so calls can
    // be chained.
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  static List<Notification> posted() {
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    String channel = RuntimeEnvironment.getApplication().getString(R.string.default_notification_channel_id);
    List<Notification> out = new ArrayList<>();
    // Only the app's default channel is counted, so notifications on other channels do not change
    // the sizes checked.
    for (Notification n : shadowOf(nm).getAllNotifications()) if (channel.equals(n.getChannelId())) out.add(n);
    return out;
  }

  static TextView badge(MainActivity a) {
    TabLayout tabs = a.findViewById(R.id.tabs_layout);
    // The unseen count is drawn in viewBadge inside the custom view of tab 3.
    return tabs.getTabAt(3).getCustomView().findViewById(R.id.viewBadge);
  }

  @Test
  public void tappingAnItemMarksItReadAndOpensTheDetailPagerWithTopViewed() throws Exception {
    MainActivity a = startMain();
    RecyclerView list = openInbox(a);
    // Read before the tap: marking the item read must lower the server's count by exactly one, for
    // example from 7 to 6.
    int unseen = unseen();
    View item = list.findViewHolderForAdapterPosition(0).itemView;
    TextView t = item.findViewById(R.id.tvTitleNotifyTypeOne);
    // Inbox rows use two layouts, so the title comes from whichever of the two title views exists.
    // isSelected is how a row is drawn as read.
    String title = (t != null ? t : (TextView) item.findViewById(R.id.tvTitleNotifyTypeTwo)).getText().toString();
    assertTrue("unread item drawn as read", !item.isSelected());
    item.performClick();
    NotiDetailFragment detail = await(() -> find(a.getSupportFragmentManager(), NotiDetailFragment.class), 10);
    assertNotNull("no detail pager opened", detail);
    // Request errors are swallowed, so polling simply continues until the count matches.
    assertNotNull("not marked read", await(() -> { try { return unseen() == unseen - 1 ? 1 : null; } catch (Exception e) { return null; } }, 10));
    assertTrue("read item not drawn as read", list.findViewHolderForAdapterPosition(0).itemView.isSelected());
    ViewPager pager = detail.getView().findViewById(R.id.vp_noti_detail_news);
    // The pager must hold five top-viewed pages, and its visible title must match the first
    // NotifyTopView entry from news/get-notify.
    assertNotNull("no top-viewed pages", await(() -> pager.getAdapter().getCount() == 5 ? pager : null, 10));
    assertNotNull("the article is not shown", await(() -> texts(detail.getView(), new ArrayList<>()).contains(title) ? 1 : null, 10));
    JSONObject top = http("news/get-notify", "{}").getJSONArray("NotifyTopView").getJSONObject(0);
    assertEquals(top.getString("Title"), ((TextView) detail.getView().findViewById(R.id.title_swipe)).getText().toString());
  }

  @Test
  public void pushShowsASystemNotificationAndRaisesTheBadge() throws Exception {
    MainActivity a = startMain();
    int unseen = unseen();
    // Waits for the badge to show the server's current count first, so the later +1 is measured
    // from a settled value.
    assertNotNull(await(() -> String.valueOf(unseen).equals(badge(a).getText().toString()) ? 1 : null, 10));
    JSONObject n = http("notify/list?limit=1", "{}").getJSONObject("result").getJSONArray("data").getJSONObject(0);
    Bundle b = new Bundle();
    // The push payload is the first inbox entry, put as JSON under the key "result".
    b.putString("result", n.toString());
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(b));
    assertEquals(1, posted().size());
    assertEquals(n.getJSONObject("notification").getString("title"),
        posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertNotNull("badge not raised", await(() -> String.valueOf(unseen + 1).equals(badge(a).getText().toString()) ? 1 : null, 5));
    // The notification's saved content intent goes to the running activity through newIntent. It
    // must open the detail and mark the entry read.
    main.newIntent(shadowOf(posted().get(0).contentIntent).getSavedIntent()); // the user taps it
    assertNotNull("tap opened nothing", await(() -> find(a.getSupportFragmentManager(), NotiDetailFragment.class), 10));
    assertNotNull("not marked read", await(() -> { try { return unseen() == unseen - 1 ? 1 : null; } catch (Exception e) { return null; } }, 10));
  }

  @Test
  public void pushWithoutANotificationIdIsShownToo() throws Exception {
    // Only providers are started; the service handles the push without any activity.
    TestHost.startProviders();
    JSONObject n = http("notify/list?limit=1", "{}").getJSONObject("result").getJSONArray("data").getJSONObject(0);
    // Even with notificationID removed, exactly one notification must be posted.
    n.remove("notificationID");
    Bundle b = new Bundle();
    b.putString("result", n.toString());
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(b));
    assertEquals(1, posted().size());
  }

  @Test
  public void pushEventTwoWithdrawsTheNotification() throws Exception {
    TestHost.startProviders();
    MyFirebaseMessagingService s = Robolectric.setupService(MyFirebaseMessagingService.class);
    JSONObject n = http("notify/list?limit=1", "{}").getJSONObject("result").getJSONArray("data").getJSONObject(0);
    Bundle b = new Bundle();
    b.putString("result", n.toString());
    s.onMessageReceived(new RemoteMessage(b));
    assertEquals(1, posted().size());
    // The same payload with event set to 2 must remove the earlier notification, leaving none on
    // the channel.
    b.putString("result", n.put("event", 2).toString());
    s.onMessageReceived(new RemoteMessage(b));
    assertEquals(0, posted().size());
  }

  @Test
  public void socketDeletesAPostFromHomeAndLatestAndShowsSocketNotifications() throws Exception {
    MainActivity a = startMain();
    // The newest item on page 1 of the latest list must appear in both the home timeline and the
    // latest list. Its id and title are read with two separate requests.
    String id = http("news/lastest-news-paging", "{\"page_index\":1,\"page_size\":1}").getJSONArray("Data").getJSONObject(0).getString("NewsId");
    String title = http("news/lastest-news-paging", "{\"page_index\":1,\"page_size\":1}").getJSONArray("Data").getJSONObject(0).getString("Title");
    RecyclerView home = await(() -> a.findViewById(R.id.rcl_timeline), 10);
    RecyclerView latest = await(() -> a.findViewById(R.id.rvLatestNew), 10);
    assertNotNull(await(() -> texts(home, new ArrayList<>()).contains(title) && texts(latest, new ArrayList<>()).contains(title) ? 1 : null, 20));
    // The reply to the probe event counts connected socket clients. Polling until that count is
    // above zero makes sure the app is connected before the real events are sent.
    assertNotNull("socket not connected", await(() -> { try { return http("_control/emit", "{\"event\":\"probe\"}").getInt("clients") > 0 ? 1 : null; } catch (Exception e) { return null; } }, 20));
    // A news-dev event with this newsId must remove the post from both lists.
    http("_control/emit", "{\"event\":\"news-dev\",\"data\":{\"newsId\":\"" + id + "\"}}");
    assertNotNull("still listed", await(() -> !texts(home, new ArrayList<>()).contains(title) && !texts(latest, new ArrayList<>()).contains(title) ? 1 : null, 10));
    // A send-notification event must post one system notification carrying the given title.
    http("_control/emit", "{\"event\":\"send-notification\",\"data\":{\"title\":\"Tin socket\"}}");
    assertNotNull("no socket notification", await(() -> posted().size() == 1 ? 1 : null, 10));
    assertEquals("Tin socket", posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  @Test
  public void grantingTheNotificationPermissionSendsStatus() throws Exception {
    List<String> log = new ArrayList<>();
    // Messages logged under OkHttp's client logger are collected here. The test relies on the
    // request header line "is-notify: 1" appearing among them. The list is synchronized because
    // requests can log from other threads.
    Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
    Handler h = new Handler() {
      @Override public void publish(LogRecord r) { synchronized (log) { log.add(r.getMessage()); } }
      @Override public void flush() {}
      @Override public void close() {}
    };
    okhttp.addHandler(h);
    try {
      MainActivity a = startMain();
      // MainActivity asks for POST_NOTIFICATIONS on start. The grant is applied to the shadow
      // application and then reported by calling onRequestPermissionsResult directly with the same
      // request code.
      ShadowActivity.PermissionsRequest req = await(() -> shadowOf(a).getLastRequestedPermission(), 10);
      assertNotNull("no permission asked", req);
      assertEquals(Manifest.permission.POST_NOTIFICATIONS, req.requestedPermissions[0]);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
      a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
      assertNotNull("no status sent", await(() -> { synchronized (log) { return log.contains("is-notify: 1") ? 1 : null; } }, 10));
    } finally {
      // The handler is removed in finally, so later tests do not keep collecting log lines.
      okhttp.removeHandler(h);
    }
  }
}
