/*
 * Reports how much of each tracked ad view is on screen, for items whose store keys start with the
 * tracker's tag. trigger gathers the matching items and hands them to a single-thread executor,
 * skipping the call while a scan runs or within 500 ms of the last scan. scan adds each new key to
 * `reported` as not yet visible, builds a finder once from the parent view's type, and asks it to
 * find the items. The finder calls back into ViewVisibilityCallback, which sets the item's flag
 * and posts a delayed visibility computation on the main thread, or clears the flag and reports
 * zero progress when the item is hidden.
 */
package app.visibility;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import ads.sdk.ItemStore;
import ads.sdk.Logger;

import base.BaseAdView;

import data.TrackedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.finder.ListViewFinder;
import app.finder.RecyclerViewFinder;
import app.finder.ScrollViewFinder;
import app.finder.ViewFinder;
import app.finder.VisibilityListener;

import app.impression.ImpressionSource;

public final class ImpressionTracker implements ImpressionSource {
	public final Logger logger;
	public final ImpressionListener listener;
	public boolean scanning = false;
	public long lastScanTime = 0;
	public final ExecutorService executor = Executors.newFixedThreadPool(1);
	public final String tag;
	/**
	 * Maps each seen item key to whether it is currently flagged visible; scan adds entries as
	 * false and nothing in this class removes them.
	 */
	public final HashMap<String, Boolean> reported = new HashMap<>();
	/**
	 * Built on the first scan from the parent's type and reused after that, so a later trigger
	 * with a different parent type keeps the first finder.
	 */
	public ViewFinder finder;

	public ImpressionTracker(String tag, ItemStore listener) {
		logger = Logger.getInstance();
		this.tag = tag;
		this.listener = listener;
	}

	/**
	 * Trigger the impressions tracking calculation.
	 *
	 * @param parent the parent view, to determine what view we're looking at.
	 */
	public final void trigger(View parent) {
		final long currentTime = System.currentTimeMillis();
		if (scanning) {
			return;
		}
		// With lastScanTime 1000, a trigger at 1400 returns because 1500 > 1400, while one at 1500
		// goes ahead; zero means no scan has finished yet.
		if (lastScanTime != 0 && lastScanTime + 500 > currentTime) {
			return;
		}

		final ArrayList<TrackedItem> items = new ArrayList<>();
		final ImpressionListener listener = this.listener;
		if (listener == null) {
			logger.warning(String.format("%s : Value Null", "listener"));
			return;
		}
		if (executor == null) {
			logger.warning(String.format("%s : Value Null", "service"));
			return;
		}
		if (TextUtils.isEmpty(tag)) {
			logger.warning(String.format("%s : Value String Null", "tag"));
			return;
		}
		// The listener is cast to ItemStore to reach its store, and keys are matched to the tag by
		// prefix.
		HashMap<String, TrackedItem> store = ((ItemStore) listener).manager.adStores;
		if (store == null) {
			logger.warning(String.format("%s : Value Null", "store"));
			return;
		}
		for (String mKey : store.keySet()) {
			if (mKey.startsWith(tag)) {
				TrackedItem trackedItem = store.get(mKey);
				if (trackedItem != null && trackedItem.data != null) {
					items.add(trackedItem);
				}
			}
		}
		if (items.size() == 0) {
			logger.warning(String.format("%s : Empty", "items"));
			return;
		}
		// The time captured before the checks is stored as lastScanTime only when the scan ends.
		executor.execute(() -> scan(items, parent, currentTime));
	}

	/**
	 * Calculates the updated visible areas of tracked items.
	 *
	 * @param items              list of items to track
	 * @param scrollViewParent   scroll view
	 * @param updateTriggerTime  is current time that this scan is running
	 */
	private void scan(List<TrackedItem> items, View scrollViewParent, long updateTriggerTime) {
		// The flag is set on the worker thread, so a trigger that arrives before the task starts
		// is not stopped by it.
		scanning = true;
		try {
			for (int i = 0; i < items.size(); i++) {
				final TrackedItem item = items.get(i);
				// Keys already present keep their flag, so an item flagged visible stays true.
				if (reported.containsKey(item.key)) {
					continue;
				}
				reported.put(item.key, false);
			}

			if (finder == null) {
				final ViewVisibilityCallback callback = new ViewVisibilityCallback();
				if (scrollViewParent instanceof RecyclerView) {
					finder = new RecyclerViewFinder((RecyclerView) scrollViewParent, callback);
				} else if (scrollViewParent instanceof ScrollView) {
					finder = new ScrollViewFinder(callback);
				} else if (scrollViewParent instanceof ListView) {
					finder = new ListViewFinder((ListView) scrollViewParent, callback);
				} else {
					// No finder is kept for other parent types, so the next scan tries to build
					// one again.
					logger.warning(String.format(
							"%s[%s] : invalid type",
							"finder",
							scrollViewParent.getClass().getSimpleName()));
				}
			}
			if (finder != null) {
				finder.find(items);
			}
		} catch (Exception e) {
			logger.warning(e.getMessage());
		}
		// updates the last scan time
		lastScanTime = updateTriggerTime;
		scanning = false;
	}

	public final class ViewVisibilityCallback implements VisibilityListener {
		public final Handler handler = new Handler(Looper.getMainLooper());

		private void updateVisibility(TrackedItem item) {
			ItemStore listener = (ItemStore) ImpressionTracker.this.listener;
			BaseAdView view = null;
			if (item == null) {
				listener.manager.logger.warning(String.format("%s : Value Null", "item"));
			} else {
				// A view is looked up only for the provider with ordinal 0; for others view stays
				// null and the method returns.
				if (item.provider.ordinal() == 0) {
					view = listener.manager.adController.getStore(item.tag, item.requestId, item.adId);
				}
			}
			if (view == null) {
				logger.warning(String.format("%s : Value Null", "view"));
				return;
			}
			if (!view.isSubChild()) {
				logger.warning(String.format("%s : Value Null", "view.isSubChild"));
				return;
			}
			// Calculate viewable distance.
			final Rect out = new Rect();
			view.getLocalVisibleRect(out);
			final float totalHeight = view.getHeight();
			float visibility = 0f;
			// For a height of 200: top 50 gives (200-50)/200 = 0.75; top 0 with bottom 120 gives
			// 0.6; top 0 with bottom 200 gives 1; any other rect leaves 0.
			if (out.top > 0) {
				visibility = (totalHeight - out.top) / totalHeight;
			} else if (out.bottom > 0 && out.bottom < totalHeight) {
				visibility = out.bottom / totalHeight;
			} else if (out.top == 0 && out.bottom > 0 && out.bottom == totalHeight) {
				visibility = 1f;
			}
			view.onTrueViewProgress(true, visibility);
		}

		public final void scheduleVisibility(TrackedItem item) {
			Boolean status = reported.get(item.key);
			if (status != null && !status) {
				reported.put(item.key, true);
			}
			// The item is the token, so a pending update for it is cancelled and repeated calls
			// merge into one update 500 ms after the last call.
			handler.removeCallbacksAndMessages(item);
			handler.postAtTime(() -> this.updateVisibility(item), item, SystemClock.uptimeMillis() + 500);
		}

		public final void onItemHidden(TrackedItem item) {
			Boolean status = reported.get(item.key);
			// Only items flagged true are reset and given zero progress, so a second hidden call
			// for the same item does nothing.
			if (status != null && status) {
				reported.put(item.key, false);
				ItemStore listener = (ItemStore) ImpressionTracker.this.listener;
				BaseAdView view;
				if (item.provider.ordinal() != 0) {
					view = null;
				} else {
					view = listener.manager.adController.getStore(item.tag, item.requestId, item.adId);
				}
				if (view == null) {
					return;
				}
				view.onTrueViewProgress(false, 0.0F);
			}
		}
	}
}
