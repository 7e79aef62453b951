/* Stand-in for the ads SDK's base of its full-screen ad activities (missing): an Activity with the SDK's logger. */
package base;

import android.app.Activity;

public class WelcomeActivityBase extends Activity {
    public final AdLogger logger = AdLogger.getInstance();
}
