package vcc.mobilenewsreader.mutilappnews;

import static org.junit.Assert.assertNotNull;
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
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import com.solvevia.vietidsdk.VietIdController;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController;
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.activity.splash.SplashActivity;

/**
 * What the system does for the app's process and Robolectric leaves out: creating the manifest's
 * content providers (in a fresh process), giving the device an id, and creating the app's own services when they are
 * first started or bound (their binders are registered up front: Robolectric binds only to those).
 */
public final class TestHost {
  /** The device id the host gives the app (Settings.Secure.ANDROID_ID). */
  public static final String DEVICE_ID = "5a1f0c3e9b7d2468";
  private static final Map<String, ServiceController<Service>> services = new HashMap<>();
  private static final Map<String, ServiceController<Service>> bindable = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static void startProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    freshProcess();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
    if (pi.providers != null) {
      for (ProviderInfo p : pi.providers) {
        Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
      }
    }
    services.clear();
    bindable.clear();
    if (pi.services == null) return;
    for (ServiceInfo s : pi.services) {
      if (!s.name.startsWith("vcc.mobilenewsreader.")) continue;
      ComponentName cn = new ComponentName(app, s.name);
      ServiceController<Service> service = Robolectric.buildService((Class<Service>) Class.forName(s.name));
      IBinder binder = service.get().onBind(new Intent().setComponent(cn));
      if (binder != null) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(cn), cn, binder);
        bindable.put(s.name, service);
      }
      services.put(s.name, service);
    }
  }

  /** A new process: no singleton of the app keeps the last test's application, activity or looper. */
  public static void freshProcess() throws Exception {
    PrefsUtil.Companion.setInstance(null);
    for (String f : new String[] {"playerManager", "videosCurrentDuration", "showedAdsVideo"}) {
      setStatic(PlayerController.class, f);
    }
    setStatic(ViewUtils.class, "instance");
    setStatic(AudioController.class, "instance");
    setStatic(VietIdController.class, "sharedInstance");
  }

  private static void setStatic(Class<?> c, String name) throws Exception {
    Field f = c.getDeclaredField(name);
    f.setAccessible(true);
    f.set(null, null);
  }

  /** Waits up to the given seconds for what to give a value, letting background work and the main looper run. */
  public static <T> T await(Supplier<T> what, int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 10; i++) {
      T t = what.get();
      if (t != null) return t;
      Thread.sleep(100);
      idle(100);
    }
    return null;
  }

  /** Lets the main looper run for ms. */
  public static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Asks the stand-in server (-Dnews.server) for path as this device; a body makes it a POST. */
  public static String http(String path, String body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
    c.setRequestProperty("device-id", DEVICE_ID);
    c.setRequestProperty("Content-Type", "application/json");
    if (body != null) {
      c.setDoOutput(true);
      try (OutputStream o = c.getOutputStream()) {
        o.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * Splash (config saved) then main, the way the app gets there, in a fresh process; extra data goes
   * on main's intent. The finished splash is taken down as the system would.
   */
  public static ActivityController<MainActivity> startMain(Uri data) throws Exception {
    TestServer.start();
    startProviders();
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 30);
    assertNotNull("the splash started nothing", next);
    if (data != null) next.setData(data);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    idle(1100);
    if (splash.get().isFinishing()) splash.pause().stop().destroy();
    return main;
  }

  /** Creates the services the app bound or started, once, and hands the started ones to their onStartCommand. */
  public static void runStartedServices() {
    Application app = RuntimeEnvironment.getApplication();
    if (!shadowOf(app).getBoundServiceConnections().isEmpty()) {
      for (ServiceController<Service> c : bindable.values()) created(c);
    }
    Intent i;
    while ((i = shadowOf(app).getNextStartedService()) != null) {
      ServiceController<Service> c = i.getComponent() == null ? null : services.get(i.getComponent().getClassName());
      if (c != null) created(c).onStartCommand(i, 0, 1);
    }
  }

  private static Service created(ServiceController<Service> c) {
    if (c.get().getApplication() == null) c.create();
    return c.get();
  }
}
