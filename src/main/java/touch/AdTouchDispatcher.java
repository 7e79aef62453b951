/*
 * Forwards touches on a scrolling list or scroll view to the in-page web ad under the finger, so
 * the ad gets gestures the parent would otherwise take. handleTouch picks a finder for the scroll
 * container once and rebuilds this page's ad set on each ACTION_DOWN. It then routes every event
 * through dispatchScrollTouch or dispatchRecyclerTouch to dispatchTouchToAd. adItems and
 * visibleRect are reused between calls, so the ad set chosen at DOWN holds for the following MOVE
 * and UP events.
 */
package touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import webview.AdWebView;
import base.BaseAdView;
import app.finder.ListViewFinder;
import app.finder.RecyclerViewFinder;
import app.finder.ScrollViewFinder;
import app.finder.ViewFinder;
import gesture.TouchHandler;
import data.TrackedItem;
import ads.sdk.Logger;
import vcc.viv.ads.common.logger.core.AbstractLogger;
import sdk.AdTouchListenerImpl;

import vcc.viv.ads.R;

public final class AdTouchDispatcher implements TouchHandler {
	public final String pagePrefix;
	public final AbstractLogger logger;
	public final AdTouchListener adHolder;
	public final ViewGroup parentGroup;
	public final Rect visibleRect;
	/**
	 * Maps an item position to its AdItem for the current page, refilled on each ACTION_DOWN.
	 */
	public final HashMap adItems;

	public ViewFinder viewFinder;
	public boolean finderPending = true;

	public AdTouchDispatcher(String pagePrefix, AdTouchListenerImpl adHolder, ViewGroup parentGroup) {
		this.pagePrefix = pagePrefix;
		this.logger = Logger.getInstance();
		this.adHolder = adHolder;
		this.parentGroup = parentGroup;
		this.visibleRect = new Rect();
		this.adItems = new HashMap();
	}

	@SuppressLint("ClickableViewAccessibility")
	public final boolean handleTouch(View scrollTarget, MotionEvent motionEvent) {
		if (this.adHolder == null) {
			this.logger.warning(String.format("%s : Value Null", "listener"));
			return false;
		} else {
			if (this.finderPending) {
				// The finder is chosen only on the first call because finderPending is then
				// cleared. An unsupported container therefore leaves viewFinder null, and every
				// later call returns false.
				this.viewFinder = scrollTarget instanceof RecyclerView ? new RecyclerViewFinder((RecyclerView)scrollTarget) : (scrollTarget instanceof ScrollView ? new ScrollViewFinder() : (scrollTarget instanceof ListView ? new ListViewFinder((ListView)scrollTarget) : null));
				this.finderPending = false;
			}

			ViewFinder finder = this.viewFinder;
			if (finder == null) {
				this.logger.warning(String.format("%s : Value Null", "finder"));
				return false;
			} else {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					HashMap store = ((AdTouchListenerImpl)this.adHolder).manager.adStores;
					if (store == null) {
						this.logger.warning(String.format("%s : Value Null", "store"));
						return false;
					}

					this.adItems.clear();
					HashMap items = this.adItems;
					HashMap temps = new HashMap();

					// collect the in-page ads of this page, keyed by their position
					Set keys = store.keySet();
					if (keys.size() != 0) {
						// Keys without the page prefix are skipped. An item counts only if its
						// layout tag equals the built name: zone z, page p and slot 2 give
						// "vcc_ad_in_page_z_p_2". Two items with the same position keep the later
						// one.
						for (String key : (Set<String>) keys) {
							if (!key.startsWith(this.pagePrefix)) {
								continue;
							}

							TrackedItem item = (TrackedItem)store.get(key);
							if (item != null && item.data != null && item.layout != null) {
								String adsLocation = String.format("%s_%s_%s_%s", "vcc_ad_in_page", item.tag, item.requestId, item.adId);
								if (Objects.equals(item.layout.getTag(R.id.vcc_ads_type), adsLocation)) {
									temps.put(item.position, item);
								}
							}
						}
					}
					items.putAll(temps);
				}

				if (this.adItems.isEmpty()) {
					return false;
				} else {
					// ListView and RecyclerView finders both take the range-based path.
					return this.viewFinder instanceof ScrollViewFinder ? this.dispatchScrollTouch(motionEvent) : this.dispatchRecyclerTouch(motionEvent);
				}
			}
		}
	}

	/**
	 * Walks the visible positions in order and uses the first one that has an ad, so range 3..7
	 * with ads at 5 and 12 picks 5. A missing item, web frame or frame child ends the whole event
	 * with false.
	 */
	public final boolean dispatchRecyclerTouch(MotionEvent event) {
		ViewFinder.Range range = viewFinder.visibleRange();
		if (range == null) return false;

		int start = range.first;
		int end = range.last;
		if (end < start) return false;

		ViewGroup adView = null;
		AdWebView adWeb = null;

		for (int pos = start; pos <= end; pos++) {
			if (!adItems.containsKey(pos)) continue;
			TrackedItem item = (TrackedItem) adItems.get(pos);
			if (item == null) {
				logger.warning("%s : Value Null", "item");
				return false;
			}
			adView = item.layout;
			AdTouchListenerImpl holder = (AdTouchListenerImpl)adHolder;
			// only the first ad type is backed by a web frame
			BaseAdView base = (item.provider.ordinal() != 0 ? null : holder.manager.adController.getStore(item.tag, item.requestId, item.adId));
			if (base == null) {
				logger.warning("%s : Value Null", "adWeb");
				return false;
			}
			if (base.getChildCount() == 0) {
				logger.warning("%s : Value Null", "adWeb.getChildCount");
				return false;
			}
			adWeb = (AdWebView)base.getChildAt(0);
			if (adView == null || adWeb == null) {
				continue;
			}

			break;
		}
		return (adView != null && adWeb != null ? this.dispatchTouchToAd(adView, adWeb, event) : false);
	}

	/**
	 * Only the vertical position is checked against the ad's on-screen rectangle: top 400 and
	 * bottom 900 accept rawY 650 and ignore 950. The result is true only for a MOVE while the ad
	 * is marked as touching; DOWN and UP are forwarded but report false.
	 */
	public final boolean dispatchTouchToAd(ViewGroup adView, AdWebView adWeb, MotionEvent event) {
		adView.getGlobalVisibleRect(this.visibleRect);
		float rawY = event.getRawY();
		int action = event.getAction();

		boolean handled = false;
		// only touches inside the visible area of the ad are forwarded to it
		if (rawY >= (float)this.visibleRect.top && rawY <= (float)this.visibleRect.bottom) {
			switch(action) {
			case MotionEvent.ACTION_DOWN:
				adWeb.touching = true;
				// DOWN marks the ad as touched and stops both the ad and the parent from
				// intercepting, so the following moves reach the ad instead of scrolling the list.
				adWeb.requestDisallowInterceptTouchEvent(true);
				adWeb.dispatchTouchEvent(event);
				if (this.parentGroup != null) {
					this.parentGroup.requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				handled = adWeb.touching;
				if (!handled) {
					// A move with no prior DOWN on the ad gives interception back to the parent so
					// it can scroll.
					if (this.parentGroup != null) {
						this.parentGroup.requestDisallowInterceptTouchEvent(false);
					}
					break;
				}
				adWeb.dispatchTouchEvent(event);
				break;
			case MotionEvent.ACTION_UP:
				adWeb.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
		}

		return handled;
	}

	/**
	 * Iterates the map in HashMap order, not by position, and stops at the first null or invisible
	 * item, so entries after it are not examined. The same frame rules as dispatchRecyclerTouch
	 * apply.
	 */
	public final boolean dispatchScrollTouch(MotionEvent event) {
		ViewGroup layout = null;
		AdWebView adWeb = null;

		for (Object key : adItems.keySet()) {
			int position = (Integer) key;
			TrackedItem item = (TrackedItem) adItems.get(position);
			if (item == null) break;

			if (!viewFinder.isVisible(item)) break;
			layout = item.layout;
			AdTouchListenerImpl holder = (AdTouchListenerImpl)adHolder;
			BaseAdView base = (item.provider.ordinal() != 0 ? null : holder.manager.adController.getStore(item.tag, item.requestId, item.adId));
			if (base == null) {
				logger.warning("%s : Value Null", "adWeb");
				return false;
			}
			if (base.getChildCount() == 0) {
				logger.warning("%s : Value Null", "adWeb.getChildCount");
				return false;
			}
			adWeb = (AdWebView)base.getChildAt(0);
			if (layout == null || adWeb == null) {
				continue;
			}
			break;
		}

		if (!(layout != null && adWeb != null)) {
			return false;
		}

		return dispatchTouchToAd(layout, adWeb, event);
	}
}
