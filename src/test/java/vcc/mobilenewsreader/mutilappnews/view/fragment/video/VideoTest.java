/*
 * Robolectric tests that start the app's main screen and check the video features end to end: the
 * video tab's list and paging, the hand-off of the focused video to the player, the full video
 * page with its full-screen switch and back navigation, and a video zone's list. Lists are found
 * by polling until they hold enough items. The player's chosen source is read by reflection from
 * the PlayerController singleton, and the full-screen button is found by walking the view tree.
 * Every test ends through close() in tearDown, so the next one starts from a fresh app.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vcc.mobilenewsreader.mutilappnews.TestHost.await;
import static vcc.mobilenewsreader.mutilappnews.TestHost.idle;
import static vcc.mobilenewsreader.mutilappnews.view.fragment.video.VideoAcctHost.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.playercores.ui.PlayerView;
import com.solvevia.playerexts.VCCPlayer;
import com.solvevia.playerexts.entities.PlayerSource;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager;
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment;
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment;
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone.ListZoneVideoFragment;

/** Video tab, full video page, video zone list, full-screen player (licence check in force). */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
  @After
  public void tearDown() throws Exception {
    close();
  }

  private static String file(int id) {
    return System.getProperty("news.server", "http://127.0.0.1:8765/") + "videos/" + id + ".mp4";
  }

  /** Latest videos listed, the focused one handed to the player, which refuses it (no licence). */
  @Test
  public void videoTabHandsTheFocusedVideoToThePlayerAndPagesOnScroll() throws Exception {
    MainActivity a = startMain();
    tab(a, 2);
    // Polls the whole window until the video list holds at least 10 items; the check below then
    // requires exactly 10, the size of the first page.
    RecyclerView list = list(() -> a.getWindow().getDecorView(), R.id.rcl_video, 10);
    assertNotNull("the video tab lists nothing", list);
    assertEquals(10, list.getAdapter().getItemCount());
    String first = file(300100);
    // source returns null until the controller has a player with a source, so await keeps polling
    // up to its limit.
    PlayerSource source = await(() -> source(a), 10);
    assertNotNull("the focused video never reached the player", source);
    // The expected URI is built from the first listed video's id, so the focused video must be the
    // first one.
    assertEquals(first, source.getUri().toString());
    idle(3000);
    assertFalse("played without the player licence", PlayerController.getInstance(a).isPlaying());
    list.scrollToPosition(9);
    // The list itself serves as the root here because findViewById matches a view's own id first;
    // paging counts as done once at least 12 items are listed.
    assertNotNull("scrolling did not load page 2", list(() -> list, R.id.rcl_video, 12));
  }

  /** A tap opens the full video with its zone's videos; full screen opens and back returns. */
  @Test
  public void tapOpensFullVideoWhoseFullScreenSwitchOpensAndClosesTheLandscapePlayer() throws Exception {
    MainActivity a = startMain();
    tab(a, 2);
    RecyclerView list = list(() -> a.getWindow().getDecorView(), R.id.rcl_video, 10);
    // The first view holder may not be bound yet, so the click waits for it.
    await(() -> item(list, 0), 5).performClick();
    NavigationManager nav = a.getNavigationManager();
    // The supplier gives null until the navigation manager's current fragment is the full video
    // page, which keeps the poll going while that fragment opens.
    RecyclerView full = list(() -> nav.getCurrentFragment() instanceof FullVideoFragment
        ? nav.getCurrentFragment().getView() : null, R.id.rcl_video, 4);
    assertNotNull("no full video page with same-zone videos", full);
    assertEquals(4, full.getAdapter().getItemCount());
    // text gives null while item 0 is missing, so await keeps polling until the title is shown.
    assertEquals("Toàn cảnh lễ khánh thành cầu mới",
        await(() -> text(item(full, 0), R.id.tv_name_video), 5));
    // The button only exists once the player has put its PlayerView inside item 0.
    View button = await(() -> fullScreenButton(item(full, 0)), 10);
    assertNotNull("the player never took the full video's view", button);
    button.performClick();
    idle(500);
    assertTrue(nav.getCurrentFragment() instanceof FullScreenVideoFragment);
    // Back must close only the landscape player and leave the full video page on top.
    a.onBackPressed();
    idle(1000);
    assertTrue(nav.getCurrentFragment() instanceof FullVideoFragment);
  }

  /** A video zone opened as the (other flavour's) menu does shows the zone header and its videos. */
  @Test
  public void zoneVideoListShowsTheZoneAndItsVideos() throws Exception {
    MainActivity a = startMain();
    NavigationManager nav = a.getNavigationManager();
    // Opens the zone the way the menu would: zone id, zone name and a type, added over the main
    // screen.
    nav.openFragment(ListZoneVideoFragment.newInstance("2002", "Thể thao", 2), true,
        NavigationManager.LayoutType.ADD, true);
    RecyclerView list = list(() -> nav.getCurrentFragment() instanceof ListZoneVideoFragment
        ? nav.getCurrentFragment().getView() : null, R.id.rcl_video, 4);
    assertNotNull("the zone lists no videos", list);
    assertEquals(4, list.getAdapter().getItemCount());
    // The first row of the zone list is the header showing the zone's name.
    assertEquals("Thể thao", await(() -> text(item(list, 0), R.id.tvVideoInZoneName), 5));
  }

  private static PlayerSource source(MainActivity a) {
    try {
      // Reads the controller's private player and then that player's private source; a reflection
      // failure becomes an AssertionError, which fails the test instead of being polled again.
      VCCPlayer player = field(PlayerController.getInstance(a), "player");
      return player == null ? null : field(player, "source");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Depth-first search. Inside a PlayerView only its direct children are checked, for a visible
   * TextView reading "Full screen", and nothing deeper is searched; any other ViewGroup is
   * searched child by child and the first match wins.
   */
  private static View fullScreenButton(View v) {
    if (v == null) return null;
    if (v instanceof PlayerView) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View c = g.getChildAt(i);
        if (c instanceof TextView && "Full screen".contentEquals(((TextView) c).getText())
            && c.getVisibility() == View.VISIBLE) return c;
      }
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = fullScreenButton(((ViewGroup) v).getChildAt(i));
        if (f != null) return f;
      }
    }
    return null;
  }
}
