/*
 * Drives the article screen in Robolectric against a test server started once for the class. Each
 * test builds MainActivity and opens an article, either by tapping a home timeline row or by
 * calling the first fragment's onClickNews. It then polls with loaded until a visible
 * DetailNewsFragment has its blocks or shows its error text. Helpers lay the article RecyclerView
 * out very tall so every block becomes a real child view, then walk the view tree by id to read
 * text or click. The field main must be set before top or any screen read; open builds it when it
 * is still null.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vcc.mobilenewsreader.mutilappnews.TestHost.idle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.TestHost;
import vcc.mobilenewsreader.mutilappnews.TestServer;
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment;
import vcc.mobilenewsreader.mutilappnews.model.Data;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.PopupWindowCommon;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController;
import vcc.mobilenewsreader.mutilappnews.view.activity.full_image.FullImageActivity;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;

/** The article screen, opened from home like a user does, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DetailNewsTest {
  /** Server article 0: native type, with audio, tags, a photo and a quote. */
  static final String ARTICLE = "202406000100003";
  /**
   * Base address returned by TestServer.start. The web test appends a path to it to make a link
   * that the server serves.
   */
  static String server;
  /**
   * JUnit creates a new instance for every test, so this starts null in each test and open builds
   * it on first use.
   */
  MainActivity main;

  @BeforeClass
  public static void start() throws Exception {
    server = TestServer.start();
  }

  /**
   * Starts TestHost's providers before the activity exists, runs it through setup to the resumed
   * state, and keeps it in main for open and top.
   */
  MainActivity main() throws Exception {
    TestHost.startProviders();
    return main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Opens an article the way every list does (BaseFragment.onClickNews) and waits for its blocks. */
  DetailNewsFragment open(String id, int type) throws Exception {
    if (main == null) main();
    // Only the id and type are filled in. The tests pass type 1 for the article shown as a page in
    // a WebView and type 0 for one built from native blocks.
    Data data = new Data();
    data.setNewsId(id);
    data.setType(type);
    ((BaseFragment<?, ?, ?>) main.getSupportFragmentManager().getFragments().get(0))
        .onClickNews(data, new OptParDetailNews(0, "10010", null, false), false);
    // Lets the posted navigation run before polling starts.
    idle(100);
    // loaded searches the whole fragment tree, so it finds the article whether it sits at top
    // level or inside a child manager.
    return loaded(main.getSupportFragmentManager());
  }

  /** The fragment on top (the navigation adds each opened screen last). */
  Fragment top() {
    // The last fragment in the list is the screen opened most recently; an empty list would throw
    // here.
    List<Fragment> all = main.getSupportFragmentManager().getFragments();
    return all.get(all.size() - 1);
  }

  /**
   * Every wait in this class gets a 20-second limit. Callers treat a null result as a timeout.
   */
  static <T> T await(java.util.function.Supplier<T> what) throws InterruptedException {
    return TestHost.await(what, 20);
  }

  /**
   * Depth-first walk over fm and the child managers of every added fragment. found is overwritten
   * and the loop keeps going, so the last match in list order wins over earlier ones.
   */
  static DetailNewsFragment find(FragmentManager fm) {
    DetailNewsFragment found = null;
    for (Fragment f : fm.getFragments()) {
      // A DetailNewsFragment that is not visible, for example hidden behind a newer screen, falls
      // to the else branch, so only its children are searched.
      if (f instanceof DetailNewsFragment && f.isVisible()) found = (DetailNewsFragment) f;
      else if (f.isAdded() && find(f.getChildFragmentManager()) != null) found = find(f.getChildFragmentManager());
    }
    return found;
  }

  static DetailNewsFragment loaded(FragmentManager fm) throws InterruptedException {
    // Ready means more than one block is in the list, or the error view is visible. The error case
    // lets the missing-article test get the fragment back instead of timing out.
    DetailNewsFragment d = await(() -> {
      DetailNewsFragment f = find(fm);
      return f != null && f.getView() != null && (f.getListChildNews().size() > 1
          || f.getView().findViewById(R.id.tvDetailError).getVisibility() == View.VISIBLE) ? f : null;
    });
    assertNotNull("no article screen", d);
    return d;
  }

  /** The article's list, laid out tall enough to show every block. */
  static RecyclerView rows(DetailNewsFragment d) {
    RecyclerView rv = d.requireView().findViewById(R.id.rclDetailNews);
    // A height of 60000 px at width 1080 makes the list lay out every block as a child, so all()
    // can reach views that would otherwise be off screen. Callers call rows again after changes,
    // because blocks added later need a new measure and layout pass.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 60000);
    return rv;
  }

  static List<View> all(View v, int id) {
    List<View> out = new ArrayList<>();
    // v counts only if its own visibility is VISIBLE. The walk still goes into invisible groups,
    // so a visible child of a hidden parent is collected.
    if (v.getId() == id && v.getVisibility() == View.VISIBLE) out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), id));
    return out;
  }

  static String text(View root, int id) {
    List<View> v = all(root, id);
    // Returns the first match in depth-first order, or null when there is none. The match must be
    // a TextView.
    return v.isEmpty() ? null : ((TextView) v.get(0)).getText().toString();
  }

  @Test
  public void tappingAHomeArticleShowsHeaderBodyAndTags() throws Exception {
    main();
    // Waits for the timeline to have rows. item is then the first laid-out child that carries a
    // title view, which skips rows of other kinds.
    RecyclerView timeline = await(() -> {
      RecyclerView r = main.findViewById(R.id.rcl_timeline);
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
    });
    View item = null;
    for (int i = 0; i < timeline.getChildCount() && item == null; i++) {
      if (timeline.getChildAt(i).findViewById(R.id.tv_title_item_latest_new) != null) item = timeline.getChildAt(i);
    }
    String title = ((TextView) item.findViewById(R.id.tv_title_item_latest_new)).getText().toString();
    item.performClick();
    // The row's own click handler opens the article, so the fragment is found through the manager
    // rather than returned by open.
    RecyclerView rv = rows(loaded(main.getSupportFragmentManager()));
    assertEquals(title, text(rv, R.id.tv_title_header_detail));
    // The server's first article has at least three paragraphs, a subheading, a photo caption and
    // tags whose text starts with "# ".
    assertTrue(all(rv, R.id.tvP).size() >= 3);
    assertNotNull(text(rv, R.id.tvH2));
    assertNotNull(text(rv, R.id.tvCaption));
    assertTrue(text(rv, R.id.tv_item_trend_tag).startsWith("# "));
  }

  @Test
  public void webArticleShowsItsPageAndMissingArticleShowsTryAgain() throws Exception {
    DetailNewsFragment web = open("202406000105555", 1);
    WebView page = (WebView) all(rows(web), R.id.web_view_detail).get(0);
    assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/web/202406000105555.html"));
    // following a link to an image in the page opens the drag-to-close image viewer
    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server + "img/news/202406000105555-1.png"));
    idle(100);
    // The image viewer is a fragment rather than an activity, so it is read with top() and not
    // from the started-intent queue.
    Fragment viewer = top();
    assertEquals(1, ((ViewPager) viewer.requireView().findViewById(R.id.vpImage)).getAdapter().getCount());

    // The server does not know this id. loaded returns once the error view is visible, and that
    // view must show the try-again string.
    DetailNewsFragment missing = open("202406099999999", 0);
    TextView error = missing.requireView().findViewById(R.id.tvDetailError);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals(main.getString(R.string.try_again), error.getText().toString());
  }

  @Test
  public void scrollingToTheEndAppendsRelatedArticlesWhichOpenInTheChildPager() throws Exception {
    DetailNewsFragment d = open(ARTICLE, 0);
    RecyclerView rv = d.requireView().findViewById(R.id.rclDetailNews);
    rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
    // Scrolling to the last position starts loading related articles. Each poll idles briefly and
    // lays the list out again, until at least ten related titles exist as views.
    assertNotNull("no related articles", await(() -> { idle(10); return all(rows(d), R.id.tv_title_item_latest_new).size() >= 10 ? d : null; }));
    // The title is read before the click so it can be compared with the header of the screen that
    // opens.
    View first = all(rows(d), R.id.layoutParent_LatestNew).get(0);
    String title = text(first, R.id.tv_title_item_latest_new);
    first.performClick();
    idle(100);
    Fragment pager = top();
    assertEquals("ChildDetailNewsFragment", pager.getClass().getSimpleName());
    // Related articles open in a ChildDetailNewsFragment pager that holds its article in its own
    // child manager, so loaded searches that manager.
    assertEquals(title, text(rows(loaded(pager.getChildFragmentManager())), R.id.tv_title_header_detail));
  }

  @Test
  public void shareCarriesTheEncryptedTokenAndCommentOpensTheCommentPage() throws Exception {
    DetailNewsFragment d = open(ARTICLE, 0);
    d.requireView().findViewById(R.id.ivShareBT).performClick();
    // Each poll removes one started intent, so earlier intents are dropped until the chooser
    // arrives.
    Intent chooser = await(() -> {
      Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      return i != null && Intent.ACTION_CHOOSER.equals(i.getAction()) ? i : null; // past the permission request
    });
    String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.contains(ARTICLE + ".htm?utm_source="));
    // The token is everything after "pgclid=" (7 characters). The server's decode endpoint must
    // return a fixed prefix followed by the article id.
    String token = text.substring(text.indexOf("pgclid=") + 7);
    assertTrue(TestHost.http("link/decode?pgclid=" + token, null).contains("\"_5a1f0c3e9b7d2468_" + ARTICLE + "\""));

    // Lets pending work from the share tap run before the comment button is tapped.
    idle(1100);
    // The comment button is in the bottom block of the list. It opens a fragment whose WebView
    // loads /comments/<id>.html.
    all(rows(d), R.id.btn_bottom_share_comment).get(0).performClick();
    idle(100);
    Fragment comment = top();
    WebView web = comment.requireView().findViewById(R.id.webViewComment);
    assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/comments/" + ARTICLE + ".html"));
  }

  @Test
  public void tappingAGalleryImageOpensTheFullScreenGallery() throws Exception {
    DetailNewsFragment d = open("202406000102779", 0); // article 2 ends with a 3-image gallery
    RecyclerView album = (RecyclerView) all(rows(d), R.id.rclAlbum).get(0);
    View image = album.getChildAt(0);
    while (!image.hasOnClickListeners()) image = ((ViewGroup) image).getChildAt(0);
    image.performClick();
    // The gallery is its own activity, so its intent is taken from the application's queue and
    // built by hand.
    Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    FullImageActivity gallery = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    assertEquals(3, ((ViewPager) gallery.findViewById(R.id.vp_image)).getAdapter().getCount());
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.indicator).getVisibility());
  }

  @Test
  public void playHandsTheAudioToThePlayerWhichRefusesItAndTheVoiceChoiceChangesTheUrl() throws Exception {
    RecyclerView rv = rows(open(ARTICLE, 0));
    // Play must hand a player to the AudioController singleton, whose private urlAudio then ends
    // with -nu.mp3.
    all(rv, R.id.img_play_audio).get(0).performClick();
    AudioController audio = AudioController.Companion.getInstance(RuntimeEnvironment.getApplication());
    assertNotNull("play handed nothing to the player", await(() -> audio.getPlayer()));
    assertTrue(audioUrl(), audioUrl().endsWith(ARTICLE + "-nu.mp3"));
    // Allows a second for playback to start, so the isPlaying check is not made too early.
    idle(1000);
    // The player SDK's licence check stays in force and can't authenticate here: nothing plays.
    assertFalse(audio.isPlaying());
    Spinner voice = (Spinner) all(rv, R.id.spinner).get(0);
    voice.performClick();
    // Choosing the second voice changes the URL to the -nam.mp3 file, which the server must serve
    // with content.
    voice.setSelection(1);
    idle(100);
    assertTrue(audioUrl(), audioUrl().endsWith(ARTICLE + "-nam.mp3"));
    assertTrue(TestHost.http("audio/" + ARTICLE + "-nam.mp3", null).length() > 0);
  }

  static String audioUrl() throws Exception {
    // Reads the private field urlAudio by reflection from the same singleton the app uses, so
    // renaming that field breaks this helper.
    java.lang.reflect.Field url = AudioController.class.getDeclaredField("urlAudio");
    url.setAccessible(true);
    return (String) url.get(AudioController.Companion.getInstance(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void biggerTextInTheReadingSettingsReRendersAndIsKept() throws Exception {
    DetailNewsFragment d = open(ARTICLE, 0);
    // The size of the first paragraph is read before and after choosing alon in the shared popup.
    // The choice must be stored as "2" under the text-size preference, and the rebuilt paragraph
    // must be larger.
    float before = ((TextView) all(rows(d), R.id.tvP).get(0)).getTextSize();
    all(rows(d), R.id.btn_change_background).get(0).performClick();
    PopupWindowCommon.getInstance().getContentView().findViewById(R.id.alon).performClick();
    idle(200);
    assertEquals("2", PrefsUtil.getInstance(main).getPref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, ""));
    assertTrue(((TextView) all(rows(d), R.id.tvP).get(0)).getTextSize() > before);
  }
}
