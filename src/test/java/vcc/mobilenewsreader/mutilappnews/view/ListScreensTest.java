/*
 * Drives MainActivity through Screens.launch and checks that each list screen holds exactly the
 * article ids the backend returns for the same request. Helpers select a ViewPager page by tapping
 * its tab, read the navigation manager's current fragment, and fetch the expected ids straight
 * from the server with TestHost.http. Each comparison is therefore between the server's JSON and
 * the fragment's data list. Paging is exercised by scrolling a list far past its end and waiting
 * with TestHost.await until the list grows. Every test starts from its own launch and covers the
 * latest tab, the related strip, or the tag, zone, menu or search screens.
 */
package vcc.mobilenewsreader.mutilappnews.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.TestHost;
import vcc.mobilenewsreader.mutilappnews.model.Data;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment;
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchFragment;
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment;

/** Related strip on an item, latest paging, tag list, zone list, menu, search. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
  /**
   * Selecting the tab and idling for 300 ms lets the pager switch pages before the fragment for
   * that index is taken from the adapter.
   */
  static Fragment page(MainActivity main, int tab) {
    ((TabLayout) main.findViewById(R.id.tabs_layout)).getTabAt(tab).select();
    TestHost.idle(300);
    ViewPager pager = main.findViewById(R.id.viewpager_main);
    return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
  }

  /**
   * The fragment on top of the app's own navigation stack, used to tell which screen a tap opened.
   */
  static Fragment top(MainActivity main) {
    return main.getNavigationManager().getCurrentFragment();
  }

  /**
   * Null rows and rows without an article id are skipped, so they neither count toward a list's
   * size nor break the id comparison.
   */
  static List<String> ids(List<Data> rows) {
    List<String> out = new ArrayList<>();
    for (Data d : rows) if (d != null && d.getNewsId() != null) out.add(d.getNewsId());
    return out;
  }

  /** What the server holds for a list request, as article ids. */
  static List<String> serverIds(String path, String body, String key) throws Exception {
    // key names a top-level field whose value is either an object holding a Data array or the
    // array itself; the latest and zone lists are read under Data, and tag and search results
    // under News.
    Object o = new JSONObject(TestHost.http(path, body)).get(key);
    JSONArray a = o instanceof JSONObject ? ((JSONObject) o).getJSONArray("Data") : (JSONArray) o;
    List<String> out = new ArrayList<>();
    // Server order is kept, so assertEquals against these ids also checks the order on screen.
    for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i).getString("NewsId"));
    return out;
  }

  static void scrollToEnd(RecyclerView list) {
    // Lays the list out first so that scrollBy has attached children to move; 100000 px carries
    // the list to its last row.
    Screens.layout(list);
    list.scrollBy(0, 100000);
    TestHost.idle(200);
  }

  @Test
  public void latestTabLoadsPageTwoWhenScrolledToTheEnd() throws Exception {
    MainActivity main = Screens.launch(null);
    LastestNewFragment latest = (LastestNewFragment) page(main, 1);
    RecyclerView list = Screens.list(latest::getView, R.id.rvLatestNew, 10, 20);
    assertNotNull("latest list is empty", list);
    // Page 1 is the request with page_index 1 and page_size 10. After the scroll, a single
    // page_size 20 request gives the expected pages 1 and 2 together, so the appended page must
    // follow page 1 with no gap or duplicate.
    assertEquals(serverIds("news/lastest-news-paging", "{\"page_index\":1,\"page_size\":10}", "Data"), ids(latest.getListDataLatestNew()));
    scrollToEnd(list);
    // The supplier returns null until at least 20 ids are present; a null from await means the
    // wait timed out.
    assertNotNull("scrolling did not load page 2", TestHost.await(() -> ids(latest.getListDataLatestNew()).size() >= 20 ? true : null, 20));
    assertEquals(serverIds("news/lastest-news-paging", "{\"page_size\":20}", "Data"), ids(latest.getListDataLatestNew()));
  }

  @Test
  public void pullingTheLatestListOfflineStopsTheSpinnerAndKeepsTheList() throws Exception {
    MainActivity main = Screens.launch(null);
    LastestNewFragment latest = (LastestNewFragment) page(main, 1);
    assertNotNull("latest list is empty", Screens.list(latest::getView, R.id.rvLatestNew, 10, 20));
    // Clearing the active network makes the app see no connection. onRefresh is then called
    // directly, and the spinner must already be off while the 10 rows of page 1 remain.
    shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    latest.onRefresh();
    assertFalse(((SwipeRefreshLayout) latest.getView().findViewById(R.id.swipe_latest_new)).isRefreshing());
    assertEquals(10, latest.getListDataLatestNew().size());
  }

  @Test
  public void relationArrowOnAnItemShowsTheRelatedStrip() throws Exception {
    MainActivity main = Screens.launch(null);
    LastestNewFragment latest = (LastestNewFragment) page(main, 1);
    RecyclerView list = Screens.list(latest::getView, R.id.rvLatestNew, 10, 20);
    // Row 0 must already be attached, since findViewHolderForAdapterPosition returns null for rows
    // that are not.
    View item = list.findViewHolderForAdapterPosition(0).itemView;
    item.findViewById(R.id.btn_relation).performClick();
    // The strip counts only once it is visible and its adapter has rows, since the click starts a
    // request whose answer arrives later.
    RecyclerView strip = TestHost.await(() -> {
      RecyclerView r = item.findViewById(R.id.rvRelation);
      return r.getVisibility() == View.VISIBLE && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
    }, 20);
    assertNotNull("no related strip", strip);
    assertEquals(10, strip.getAdapter().getItemCount());
    Screens.layout(strip);
    // The expected first title comes from the recommender endpoint called with the same box id,
    // limit and first item id the strip uses.
    String first = new JSONObject(TestHost.http("rec/recommender?boxid=568&limit=10&itemid=" + ids(latest.getListDataLatestNew()).get(0), "{}"))
        .getJSONArray("recommend").getJSONObject(0).getString("title");
    assertTrue("strip does not show " + first, Screens.shows(strip, first));
  }

  @Test
  public void tagInTheHomeTrendBarOpensTheTagListWithThatTagsArticles() throws Exception {
    MainActivity main = Screens.launch(null);
    RecyclerView home = Screens.list(() -> main.findViewById(R.id.viewpager_main), R.id.rcl_timeline, 10, 30);
    // The tap is retried for up to five seconds in case the trend bar is not bound yet; its
    // boolean is mapped to true or null for await.
    assertNotNull(TestHost.await(() -> Screens.tap(home, "# Giao thông") ? true : null, 5));
    // The tag list is a LastestNewFragment, so a fragment of that type on top means the tag screen
    // opened.
    LastestNewFragment tag = TestHost.await(() -> top(main) instanceof LastestNewFragment ? (LastestNewFragment) top(main) : null, 5);
    assertNotNull("no tag screen", tag);
    assertNotNull(Screens.list(tag::getView, R.id.rvLatestNew, 1, 20));
    assertEquals("# Giao thông", ((TextView) tag.getView().findViewById(R.id.tv_title_toolbar_zone)).getText().toString());
    // The expected list is the tag request for profile_id 501; needing more than one row keeps the
    // order check meaningful.
    List<String> want = serverIds("news/tag", "{\"profile_id\":\"501\"}", "News");
    assertTrue(want.size() > 1);
    assertEquals(want, ids(tag.getListDataLatestNew()));
  }

  @Test
  public void categoryInTheHomeBoxOpensItsZoneListWhichPagesOnScroll() throws Exception {
    MainActivity main = Screens.launch(null);
    RecyclerView home = Screens.list(() -> main.findViewById(R.id.viewpager_main), R.id.rcl_timeline, 10, 30);
    assertNotNull(home);
    int box = -1;
    // View type 4 marks the categories box. The loop stops at its first occurrence, and box > 0
    // also rules out the box being the first row.
    for (int i = 0; i < home.getAdapter().getItemCount() && box < 0; i++) if (home.getAdapter().getItemViewType(i) == 4) box = i;
    assertTrue("no categories box", box > 0);
    // Scrolling, laying out, idling and laying out again lets the scrolled-to rows bind before tap
    // looks for the label.
    home.scrollToPosition(box);
    Screens.layout(home);
    TestHost.idle(100);
    Screens.layout(home);
    assertTrue("category not tappable", Screens.tap(home, "Kinh doanh"));
    ZoneFragment zone = TestHost.await(() -> top(main) instanceof ZoneFragment ? (ZoneFragment) top(main) : null, 5);
    assertNotNull("no zone screen", zone);
    RecyclerView list = Screens.list(zone::getView, R.id.rclNews, 10, 20);
    assertNotNull("zone list is empty", list);
    assertEquals("Kinh doanh", ((TextView) zone.getView().findViewById(R.id.tv_title_toolbar_zone)).getText().toString());
    // Page 1 of zone 1002 is compared first.
    assertEquals(serverIds("news/zone", "{\"zone_id\":\"1002\",\"page_index\":1}", "Data"), ids(zone.getListZoneNew()));
    scrollToEnd(list);
    // A single page_size 20 request is the expected union of both pages; more than 10 rows proves
    // that a second page exists.
    List<String> all = serverIds("news/zone", "{\"zone_id\":\"1002\",\"page_size\":20}", "Data");
    assertTrue(all.size() > 10);
    // Waits for an equal size, not a larger one, so a duplicated page would time out here.
    assertNotNull("page 2 not loaded", TestHost.await(() -> ids(zone.getListZoneNew()).size() == all.size() ? true : null, 20));
    assertEquals(all, ids(zone.getListZoneNew()));
  }

  @Test
  public void menuShowsCategoriesAndFooterAndACategoryOpensItsZone() throws Exception {
    MainActivity main = Screens.launch(null);
    // Tab 4 is the menu page.
    View menu = page(main, 4).getView();
    RecyclerView grid = Screens.list(() -> menu, R.id.rcl_category, 6, 20);
    assertNotNull("menu has no categories", grid);
    assertTrue("footer missing", Screens.shows(menu.findViewById(R.id.ll_footer), "bản tin thử nghiệm"));
    assertTrue(Screens.tap(grid, "Công nghệ"));
    ZoneFragment zone = TestHost.await(() -> top(main) instanceof ZoneFragment ? (ZoneFragment) top(main) : null, 5);
    assertNotNull(Screens.list(zone::getView, R.id.rclNews, 1, 20));
    // the list shows its ad row first; wait for the zone's articles
    assertNotNull("zone list is empty", TestHost.await(() -> ids(zone.getListZoneNew()).isEmpty() ? null : true, 20));
    // The expected list is the zone request for zone_id 1004 sent without paging fields.
    assertEquals(serverIds("news/zone", "{\"zone_id\":\"1004\"}", "Data"), ids(zone.getListZoneNew()));
  }

  @Test
  public void menuSearchShowsOnlyMatchingArticlesAndIgnoresAnEmptyKeyword() throws Exception {
    MainActivity main = Screens.launch(null);
    View menu = page(main, 4).getView();
    EditText box = menu.findViewById(R.id.ed_input_search_nav);
    // An empty keyword with the search action must leave the top screen unchanged after half a
    // second.
    box.setText("");
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    TestHost.idle(500);
    assertTrue("an empty keyword opened a screen", !(top(main) instanceof SearchFragment));
    box.setText("vàng");
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SearchFragment search = TestHost.await(() -> top(main) instanceof SearchFragment ? (SearchFragment) top(main) : null, 5);
    assertNotNull("search did not open", search);
    assertNotNull(Screens.list(search::getView, R.id.recyclerView, 1, 20));
    // The search must return between 1 and 9 matches, so it fits in one page, and the sapo of each
    // row must contain the keyword once lowercased.
    List<String> want = serverIds("news/search", "{\"keywords\":\"vàng\"}", "News");
    assertTrue(want.size() > 0 && want.size() < 10);
    assertEquals(want, ids(search.getListDataLatestNew()));
    for (Data d : search.getListDataLatestNew()) assertTrue(d.getTitle(), d.getSapo().toLowerCase().contains("vàng"));
  }
}
