/*
 * Stand-in for the ads SDK's AdShowTask (missing), which puts a received ad into its layout. The
 * stand-in ads server sends no ad, so AdController never gets this far with one; there is nothing
 * to show.
 */
package task;

import android.view.ViewGroup;

import java.util.List;

import ad.AdDataSource;
import data.AdRequest;
import model.AdStore;
import popup.PopupPreferences;

public class AdShowTask {
    public AdShowTask(ViewGroup parent, ViewGroup layout, AdStore store, PopupPreferences preferences,
            AdDataSource listener, List<String> blackList, String tag, String requestId, String adId, AdRequest data) {
    }

    public void execute() {
    }
}
