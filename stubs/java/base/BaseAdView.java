/* Stand-in for the ads SDK's BaseAdView (missing), the base of AdView: a layout that loads one ad and can be shown, hidden and told how much of it is on screen. */
package base;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import ad.AdStore;
import data.AdRequest;
import info.AppInfo;
import info.DeviceIdRequest;
import vcc.viv.ads.business.vcc.entity.config.Config;

public abstract class BaseAdView extends ConstraintLayout {
    public BaseAdView(Context context) {
        super(context);
    }

    public abstract boolean isFullScreen();

    public abstract boolean loadAd(Context context, AppInfo app, DeviceIdRequest device, AdStore store, Config config,
            Object type, AdRequest request);

    public abstract void onTrueViewProgress(boolean hasFocus, double playhead);

    public boolean isSubChild() {
        return getParent() != null;
    }

    public void setVisible(boolean visible, int state) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
