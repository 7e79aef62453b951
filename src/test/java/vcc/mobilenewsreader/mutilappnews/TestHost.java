package vcc.mobilenewsreader.mutilappnews;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the system does for the app's process and Robolectric leaves out: creating the manifest's content providers. */
public final class TestHost {
  @SuppressWarnings("unchecked")
  public static void startProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    if (pi.providers == null) return;
    for (ProviderInfo p : pi.providers) {
      Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
    }
  }
}
