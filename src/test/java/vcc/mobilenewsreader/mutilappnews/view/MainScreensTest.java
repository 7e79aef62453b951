/*
 * Runs the app's startup and main screen against the local backend, whose responses a test can
 * change by posting JSON to _control/config. The @After hook posts to _control/reset, so a changed
 * config does not leak into the next test. Most tests reach a running MainActivity through
 * Screens.launch, or use Screens.splash when the splash itself is under test, and then poll with
 * TestHost.await for dialogs, started activities or fragments. Expected text and ids are read from
 * the same backend over TestHost.http, so each assertion compares what the screen shows with what
 * the server serves. Some tests drive the lifecycle by hand through newIntent, pause and resume,
 * rebuilding MainActivity, and MyApplication's onStop and onStart.
 */
package vcc.mobilenewsreader.mutilappnews.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import vcc.mobilenewsreader.mutilappnews.MyApplication;
import vcc.mobilenewsreader.mutilappnews.TestHost;
import vcc.mobilenewsreader.mutilappnews.TestServer;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.model.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.activity.splash.SplashActivity;
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment;
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment;

/** Splash, update dialog, main shell, home boxes, theme, tarot, deep links, reload, exit, offline. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
  @After
  public void resetServer() throws Exception {
    // JUnit runs this after failing tests as well, so one test's config override never reaches the
    // next.
    TestHost.http("_control/reset", "{}");
  }

  /**
   * Only the latest dialog is examined. It matches once it is showing and its decor view contains
   * the text; otherwise the helper gives null after 20 seconds.
   */
  private static Dialog dialogWith(String text) throws InterruptedException {
    return TestHost.await(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() && Screens.shows(d.getWindow().getDecorView(), text) ? d : null;
    }, 20);
  }

  @Test
  public void configAskingForAnUpdateShowsTheOptionalDialogAndSkipGoesToMain() throws Exception {
    // An update block with is_forced_update "0" should produce the optional dialog, titled with
    // the posted titleUpdate.
    TestHost.http("_control/config", "{\"update\":{\"version\":\"600\",\"is_forced_update\":\"0\",\"titleUpdate\":\"Bản 6.0\"}}");
    Screens.splash();
    Dialog d = dialogWith("Bản 6.0");
    assertNotNull("no update dialog", d);
    // Nothing started at this point shows that the splash holds back the next screen until the
    // user answers.
    assertNull("main started before the user chose", Screens.nextActivity(1));
    d.findViewById(R.id.tv_custom_alert_no).performClick();
    Intent next = Screens.nextActivity(5);
    assertNotNull("skip did not go on", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void forcedUpdateOffersOnlyUpdateWhichOpensTheUpdatePage() throws Exception {
    TestHost.http("_control/config", "{\"update\":{\"version\":\"527\",\"is_forced_update\":\"1\"}}");
    SplashActivity splash = Screens.splash();
    Dialog d = dialogWith("Đã có phiên bản mới");
    assertNotNull("no forced dialog", d);
    // A forced update hides the skip button as GONE. The yes button sends a VIEW intent for the
    // update page and finishes the splash.
    assertEquals(View.GONE, d.findViewById(R.id.tv_custom_alert_no).getVisibility());
    d.findViewById(R.id.tv_custom_alert_yes).performClick();
    Intent browser = Screens.nextActivity(5);
    assertNotNull(browser);
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertTrue(browser.getDataString(), browser.getDataString().endsWith("/update.html"));
    assertTrue(splash.isFinishing());
  }

  @Test
  public void configWithoutAnUpdateBlockStillGoesOnToMain() throws Exception {
    // A null update block must not stop the splash from moving on to main.
    TestHost.http("_control/config", "{\"update\":null}");
    Screens.splash();
    Intent next = Screens.nextActivity(5);
    assertNotNull("the splash never went on", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  private static String text(String s) {
    // exit maps to the exit confirmation and offline to connect_server_fail; any other key, such
    // as snackbar, maps to cannot_connect.
    return RuntimeEnvironment.getApplication().getString(s.equals("exit") ? R.string.exit_confirm : s.equals("offline") ? R.string.connect_server_fail : R.string.cannot_connect);
  }

  @Test
  public void mainShellShowsFiveTabsWithTheUnseenBadgeAndEveryTabOpensItsPage() throws Exception {
    MainActivity main = Screens.launch(null);
    TabLayout tabs = main.findViewById(R.id.tabs_layout);
    assertEquals(5, tabs.getTabCount());
    // LAYER_TYPE_NONE is the normal theme; the grey-theme test expects LAYER_TYPE_HARDWARE
    // instead.
    assertEquals(View.LAYER_TYPE_NONE, tabs.getLayerType());
    int unseen = new JSONObject(TestHost.http("notify/count-unseen", "{}")).getJSONObject("result").getInt("badge");
    assertTrue(unseen > 0);
    // Tab 3 carries the unseen-notification badge, and its text must equal the count the notify
    // endpoint reports.
    TextView badge = tabs.getTabAt(3).getCustomView().findViewById(R.id.viewBadge);
    assertNotNull("badge never shown", TestHost.await(() -> badge.getVisibility() == View.VISIBLE ? true : null, 20));
    assertEquals(String.valueOf(unseen), badge.getText().toString());
    View newest = tabs.getTabAt(1).getCustomView().findViewById(R.id.viewBadgeNewest);
    assertEquals(View.VISIBLE, newest.getVisibility());
    androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewpager_main);
    // Tab 0 comes last, so tabs 1 and 3 have each been opened before the final checks; the newest
    // dot and the badge must then both be GONE.
    for (int tab : new int[] {1, 2, 3, 4, 0}) {
      tabs.getTabAt(tab).select();
      TestHost.idle(300);
      assertEquals(tab, pager.getCurrentItem());
      Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
      // The page must be resumed, have a view and be shown, so a page that exists off-screen
      // fails.
      assertTrue("tab " + tab + " page not open", page.isResumed() && page.getView() != null && page.getView().isShown());
    }
    assertEquals("newest dot stays after visiting the tab", View.GONE, newest.getVisibility());
    assertEquals("badge stays after opening notifications", View.GONE, badge.getVisibility());
  }

  @Test
  public void homeFeedShowsItsBoxes() throws Exception {
    MainActivity main = Screens.launch(null);
    RecyclerView home = Screens.list(() -> main.findViewById(R.id.viewpager_main), R.id.rcl_timeline, 20, 30);
    assertNotNull(home);
    Set<Integer> types = new HashSet<>();
    int latest = -1, caring = -1;
    // Collects every view type, plus the first positions of types 10 and 11, for the checks below.
    for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
      int t = home.getAdapter().getItemViewType(i);
      types.add(t);
      if (t == 10 && latest < 0) latest = i;
      if (t == 11 && caring < 0) caring = i;
    }
    // 3 article, 4 categories, 5 video stream, 10 latest, 11 caring, 12 don't forget, 18/19 zone blocks
    for (int t : new int[] {3, 4, 5, 10, 11, 12, 18, 19}) assertTrue("no box of type " + t + " in " + types, types.contains(t));
    // Scroll, layout, idle and layout again so the row at latest is attached and bound; otherwise
    // findViewHolderForAdapterPosition would return null.
    home.scrollToPosition(latest);
    Screens.layout(home);
    TestHost.idle(100);
    Screens.layout(home);
    // page_size 1 asks the server for only the newest article, whose title must appear in the
    // latest box.
    String newestTitle = new JSONObject(TestHost.http("news/lastest-news-paging", "{\"page_size\":1}")).getJSONArray("Data").getJSONObject(0).getString("Title");
    View box = home.findViewHolderForAdapterPosition(latest).itemView;
    assertTrue("latest box does not show " + newestTitle, Screens.shows(box, newestTitle));
    // the second s2 video goes in above the most-read box, which still gets its articles
    home.scrollToPosition(caring);
    Screens.layout(home);
    TestHost.idle(100);
    Screens.layout(home);
    // The most-read box's first title is read from the Caring data of the home response.
    String mostRead = new JSONObject(TestHost.http("news/home", "{}")).getJSONObject("Caring").getJSONArray("Data").getJSONObject(0).getString("Title");
    assertTrue("most-read box does not show " + mostRead, Screens.shows(home.findViewHolderForAdapterPosition(caring).itemView, mostRead));
  }

  @Test
  public void configFlagTurnsTheTabsAndAppBarGrey() throws Exception {
    // Only IsChangeTheme is posted. The grey theme is detected through LAYER_TYPE_HARDWARE on both
    // the tabs and the app bar.
    TestHost.http("_control/config", "{\"ObjectAds\":{\"IsChangeTheme\":true}}");
    MainActivity main = Screens.launch(null);
    TestHost.idle(500);
    assertEquals(View.LAYER_TYPE_HARDWARE, main.findViewById(R.id.tabs_layout).getLayerType());
    assertEquals(View.LAYER_TYPE_HARDWARE, main.findViewById(R.id.appbar).getLayerType());
  }

  @Test
  public void homeTopBarOpensTheTarotPopUp() throws Exception {
    MainActivity main = Screens.launch(null);
    TestHost.idle(500);
    main.findViewById(R.id.layout_top_bar).performClick();
    TestHost.idle(200);
    // The pop-up is reached through the companion's instance. Its web view must have loaded a URL
    // ending in /tarot.html, and the close button must hide it.
    assertTrue("no tarot pop-up", PopupWebViewCommon.Companion.getInstance() != null && PopupWebViewCommon.Companion.getInstance().isShowing());
    WebView web = PopupWebViewCommon.Companion.getInstance().findViewById(R.id.webview_quiz);
    assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/tarot.html"));
    PopupWebViewCommon.Companion.getInstance().findViewById(R.id.btnCloseDialogQuiz).performClick();
    assertTrue(!PopupWebViewCommon.Companion.getInstance().isShowing());
  }

  private static String openedArticle(MainActivity main) throws InterruptedException {
    // Polls ten seconds for any DetailNewsFragment and reads the article id back from the Data
    // JSON stored in its arguments under KEY_DATA; gives null when none appears.
    DetailNewsFragment d = TestHost.await(() -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DetailNewsFragment) return (DetailNewsFragment) f;
      return null;
    }, 10);
    return d == null ? null : new Gson().fromJson(d.getArguments().getString(AppConstants.KeyTypeDetailNative.KEY_DATA), Data.class).getNewsId();
  }

  @Test
  public void linkWithIdnewsOpensThatArticle() throws Exception {
    // The article at index 3 of the latest list; its id goes on main's intent data as the idnews
    // query parameter.
    String id = new JSONObject(TestHost.http("news/lastest-news-paging", "{}")).getJSONArray("Data").getJSONObject(3).getString("NewsId");
    MainActivity main = Screens.launch(Uri.parse("https://m.example/app?idnews=" + id));
    assertEquals(id, openedArticle(main));
  }

  private static long openedArticles(MainActivity main) {
    return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DetailNewsFragment).count();
  }

  @Test
  public void dynamicLinkToAnArticleOpensItOnce() throws Exception {
    JSONObject a = new JSONObject(TestHost.http("news/lastest-news-paging", "{}")).getJSONArray("Data").getJSONObject(2);
    // Here the link is the article's own Url field, so main has to find the article from its web
    // address.
    MainActivity main = Screens.launch(Uri.parse(a.getString("Url")));
    assertEquals(a.getString("NewsId"), openedArticle(main));
    TestHost.idle(1000);
    // Exactly one detail fragment now, and still exactly one after pause and resume, so the link
    // is handled once rather than on every resume.
    assertEquals(1, openedArticles(main));
    Screens.mainController.pause().resume();
    TestHost.idle(1000);
    assertEquals("the link opened again on resume", 1, openedArticles(main));
  }

  @Test
  public void dynamicLinkReachingTheRunningMainOpensTheNewArticle() throws Exception {
    JSONObject a = new JSONObject(TestHost.http("news/lastest-news-paging", "{}")).getJSONArray("Data").getJSONObject(4);
    MainActivity main = Screens.launch(null);
    // newIntent delivers the link to the running activity instead of starting a new one.
    Screens.mainController.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString("Url"))));
    assertEquals(a.getString("NewsId"), openedArticle(main));
  }

  @Test
  public void dynamicLinkToACategoryOnTheNextStartOpensItsZone() throws Exception {
    MainActivity first = Screens.launch(null); // the first run keeps the home categories for links
    assertNotNull(Screens.list(() -> first.findViewById(R.id.viewpager_main), R.id.rcl_timeline, 10, 30));
    // The second main is built without the splash or startProviders, so what the first run stored
    // is still there.
    Screens.mainController.pause().stop().destroy();
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(TestServer.start() + "Kinh doanh.htm"))).setup().get();
    // The link's path is the category name plus .htm under the server address.
    ZoneFragment zone = TestHost.await(() -> {
      Fragment f = main.getNavigationManager().getCurrentFragment();
      return f instanceof ZoneFragment ? (ZoneFragment) f : null;
    }, 10);
    assertNotNull("no zone screen", zone);
    assertNotNull(Screens.list(zone::getView, R.id.rclNews, 10, 20));
    assertEquals("Kinh doanh", ((TextView) zone.getView().findViewById(R.id.tv_title_toolbar_zone)).getText().toString());
  }

  @Test
  public void stayingAwayLongerThanTheConfigTimeRestartsMain() throws Exception {
    // With timeThumnail "3", an absence of 2 s must not restart main but one of 4.5 s must, which
    // puts the threshold between the two.
    TestHost.http("_control/config", "{\"timeThumnail\":\"3\"}");
    MainActivity main = Screens.launch(null);
    TestHost.idle(1000);
    // Drains started activities until none arrives within a wait.
    while (Screens.nextActivity(1) != null) { } // the notification permission request of a first start
    // The process going to the background and back, as the process lifecycle reports it to the app
    // (ProcessLifecycleOwner itself is shared by every test in the JVM, so the app is told directly).
    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    app.onStop(ProcessLifecycleOwner.get());
    TestHost.idle(2000);
    app.onStart(ProcessLifecycleOwner.get());
    // Idling after the return lets any pending restart fire before the check.
    TestHost.idle(4000);
    assertNull("came back in time but main restarted", Screens.nextActivity(1));
    app.onStop(ProcessLifecycleOwner.get());
    TestHost.idle(4500);
    Intent again = Screens.nextActivity(1);
    assertNotNull("main was not restarted", again);
    assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
    // The restart must clear the task and finish the old main.
    assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(main.isFinishing());
  }

  @Test
  public void backAtTheRootAsksBeforeLeaving() throws Exception {
    MainActivity main = Screens.launch(null);
    // The first back shows the exit question. No keeps main running, while a second back answered
    // yes finishes it.
    main.onBackPressed();
    Dialog d = dialogWith(text("exit"));
    assertNotNull("no exit question", d);
    d.findViewById(R.id.tv_custom_alert_no).performClick();
    assertTrue(!main.isFinishing());
    main.onBackPressed();
    dialogWith(text("exit")).findViewById(R.id.tv_custom_alert_yes).performClick();
    assertTrue(main.isFinishing());
  }

  @Test
  public void withoutNetworkSplashSaysSoAndMainShowsTheSnackbar() throws Exception {
    Screens.freshApp();
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
    // Kept so the original network can be restored before main is launched.
    android.net.NetworkInfo up = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Dialog d = dialogWith(text("offline"));
    assertNotNull("no offline dialog", d);
    // Yes on the offline dialog closes the splash.
    d.findViewById(R.id.tv_custom_alert_yes).performClick();
    assertTrue(splash.isFinishing());
    shadowOf(cm).setActiveNetworkInfo(up);
    MainActivity main = Screens.launch(null);
    TestHost.idle(500);
    // With the network back, no cannot_connect snackbar shows. After clearing it again and
    // broadcasting CONNECTIVITY_CHANGE, the snackbar must appear within five seconds.
    assertTrue(!Screens.shows(main.getWindow().getDecorView(), text("snackbar")));
    shadowOf(cm).setActiveNetworkInfo(null);
    main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    assertNotNull("no snackbar", TestHost.await(() -> Screens.shows(main.getWindow().getDecorView(), text("snackbar")) ? true : null, 5));
  }
}
