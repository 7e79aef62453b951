/*
 * Robolectric smoke test that inflates every generated binding class and every layout file found
 * under the source tree named by the news.root system property. Binding classes are found by
 * listing the databinding source folder and loaded by reflection. Each one is inflated, then
 * measured and laid out at 1080 by 1920. Layouts are looked up by file name in R.layout and
 * inflated. Failures are collected instead of stopping at the first one, and all of them are
 * thrown together in a single AssertionError.
 */
package vcc.mobilenewsreader.mutilappnews;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsTest {
  /**
   * Walks to the innermost cause, so a reflection wrapper is replaced by the exception thrown
   * inside inflate itself.
   */
  static String root(Throwable t) {
    while (t.getCause() != null) t = t.getCause();
    return t.toString();
  }

  @Test
  public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
    // Wrapped in AppTheme so that theme attributes used by the layouts can resolve.
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inf = LayoutInflater.from(ctx);
    List<String> fails = new ArrayList<>();
    // If news.root is unset, the path starts with "null", listFiles returns null and the loop
    // below throws.
    String base = System.getProperty("news.root") + "/src/main/";
    for (File f : new File(base + "java/vcc/mobilenewsreader/mutilappnews/databinding").listFiles()) {
      String cn = "vcc.mobilenewsreader.mutilappnews.databinding." + f.getName().replace(".java", "");
      try {
        Class<?> c = Class.forName(cn);
        Object b = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inf, new FrameLayout(ctx), false);
        View r = (View) c.getMethod("getRoot").invoke(b);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
      } catch (Throwable t) {
        fails.add("binding " + cn + ": " + root(t));
      }
    }
    for (File f : new File(base + "res/layout").listFiles()) {
      String n = f.getName().replace(".xml", "");
      try {
        // The file name must match an R.layout field; if it does not, getField throws and the
        // failure is recorded.
        int id = R.layout.class.getField(n).getInt(null);
        inf.inflate(id, new FrameLayout(ctx), false);
      } catch (Throwable t) {
        fails.add("layout " + n + ": " + root(t));
      }
    }
    if (!fails.isEmpty()) throw new AssertionError(String.join("\n", fails));
  }
}
