package vcc.mobilenewsreader.mutilappnews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.provider.Settings;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;

/**
 * What the system does for the app's process and Robolectric leaves out: creating the manifest's
 * content providers (in a fresh process), giving the device an id, and running the app's own services when they are
 * started or bound.
 */
public final class TestHost {
  private static final Map<String, Service> services = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static void startProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PrefsUtil.Companion.setInstance(null); // a new process: no singleton holds the last test's preferences
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c3e9b7d2468");
    PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
    if (pi.providers != null) {
      for (ProviderInfo p : pi.providers) {
        Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
      }
    }
    services.clear();
    if (pi.services == null) return;
    for (ServiceInfo s : pi.services) {
      if (!s.name.startsWith("vcc.mobilenewsreader.")) continue;
      ComponentName cn = new ComponentName(app, s.name);
      Service service = Robolectric.buildService((Class<Service>) Class.forName(s.name)).create().get();
      IBinder binder = service.onBind(new Intent().setComponent(cn));
      if (binder != null) shadowOf(app).setComponentNameAndServiceForBindService(cn, binder);
      services.put(s.name, service);
    }
  }

  /** Hands the services the app started to their onStartCommand. */
  public static void runStartedServices() {
    Intent i;
    while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
      Service s = i.getComponent() == null ? null : services.get(i.getComponent().getClassName());
      if (s != null) s.onStartCommand(i, 0, 1);
    }
  }
}
