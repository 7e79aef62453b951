package vcc.mobilenewsreader.mutilappnews.view.fragment.video;

import static vcc.mobilenewsreader.mutilappnews.TestHost.await;
import static vcc.mobilenewsreader.mutilappnews.TestHost.idle;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.util.function.Supplier;
import org.robolectric.android.controller.ActivityController;
import vcc.mobilenewsreader.mutilappnews.R;
import vcc.mobilenewsreader.mutilappnews.TestHost;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;

/** Shared steps of the video and account tests: start the app to its main screen, pick a tab, wait. */
public final class VideoAcctHost {
  static ActivityController<MainActivity> main;

  /** Splash then main, as in a fresh process: the app's player, click-guard and sign-in singletons start over. */
  public static MainActivity startMain() throws Exception {
    main = TestHost.startMain(null);
    return main.get();
  }

  /** Ends the main screen and leaves no app singleton pointing at it for the next test in this JVM. */
  public static void close() throws Exception {
    if (main != null) main.pause().stop().destroy();
    main = null;
    TestHost.freshProcess();
  }

  public static void tab(MainActivity a, int index) {
    TabLayout tabs = a.findViewById(R.id.tabs_layout);
    tabs.getTabAt(index).select();
    idle(300);
  }

  /** The list under root with id, once it shows at least n items. */
  public static RecyclerView list(Supplier<View> root, int id, int n) throws InterruptedException {
    return await(() -> {
      View r = root.get();
      RecyclerView l = r == null ? null : r.findViewById(id);
      return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= n ? l : null;
    }, 30);
  }

  /** The item view at position, or null while the list has none there. */
  public static View item(RecyclerView list, int position) {
    RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
    return h == null ? null : h.itemView;
  }

  public static String text(View root, int id) {
    TextView t = root == null ? null : root.findViewById(id);
    return t == null ? null : t.getText().toString();
  }

  @SuppressWarnings("unchecked")
  public static <T> T field(Object o, String name) throws Exception {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return (T) f.get(o);
  }
}
