/*
 * Plays ads inside a player's container by switching between two views: a UserInfo view for VAST
 * and a VpaidWebView for VPAID. The constructor loads the native library, resolves the container
 * and creates both views. setUrlRequest stores the URL or inline data and the ad type; requestAds
 * then picks the mode, pushes the time offset and listener into the matching view, and
 * startRequest attaches that view and starts loading. The vastMode flag, set only in requestAds,
 * routes later control and query calls to one view. Most calls do nothing or return a default
 * unless both views exist, which needs a non-null container when the manager is built.
 */
package com.solvevia.playerads.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.MarkerComparator;
import com.example.MuteTask;
import com.example.PauseBeforeLoadTask;
import com.example.PauseTask;
import com.example.ResumeBeforeLoadTask;
import com.example.ResumeTask;
import com.example.ShownComparator;
import com.example.TimeFormatter;
import com.example.UserInfo;
import com.example.VpaidWebView;
import com.solvevia.playerads.events.AdsEvent;
import com.solvevia.playerads.events.IPlayer;
import com.solvevia.playerads.events.OnAdsEventListener;
import com.solvevia.playerads.models.AdsModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SHAdsManager implements ISHAdsManager {
    public final String VAST = "vast";
    public final String VPAID = "vpaid";
    public Context context;
    public IPlayer player;
    public UserInfo vastView;
    public VpaidWebView vpaidView;

    /**
     * True routes calls to vastView and false to vpaidView; it starts false, so before the first
     * requestAds with a type the VPAID view is the active one.
     */
    public boolean vastMode;
    public AdsEvent.AdType adType;
    /**
     * Offset in seconds, the same unit seekVideo passes to TimeFormatter after dividing
     * milliseconds by 1000; values below 6 are sent to the views as "start".
     */
    public int timeOffsetDefault = 0;
    // containerview for ads
    public FrameLayout container;

    /**
     * Holds either a valid URL or inline ad data; startRequest decides how to load it by testing
     * URLUtil.isValidUrl again.
     */
    public String urlRequest;
    public OnAdsEventListener adsEventListener;


    /**
     * Passes a null container, so the container comes only from player.getAdsContainer().
     */
    public SHAdsManager(Context context, IPlayer player, OnAdsEventListener listener) {
        this(context, player, listener, null, 0);
    }

    public SHAdsManager(Context context, IPlayer player,
                        OnAdsEventListener listener, FrameLayout container) {
        this(context, player, listener, container, 0);
    }

    /**
     * If the library fails to load, the listener gets a LibraryLoadErrorEvent and the constructor
     * returns with every field at its default, so no views exist and most methods do nothing.
     */
    public SHAdsManager(Context context, IPlayer player, OnAdsEventListener listener, FrameLayout container, int timeOffsetDefault) {
        // UnsatisfiedLinkError is an Error, not an Exception, so it has to be caught by name next
        // to Exception.
        try {
            System.loadLibrary("APIRequest");
        } catch (Exception | UnsatisfiedLinkError e) {
            if (listener != null) {
                listener.onAdsEventListener(new LibraryLoadErrorEvent());
            }
            return;
        }
        
        // The player's container is taken first and an explicit non-null container then replaces
        // it.
        if (player != null) {
            this.container = player.getAdsContainer();
        }
        if (container != null) {
            this.container = container;
        }
        this.player = player;
        this.context = context;
        this.timeOffsetDefault = timeOffsetDefault;
        // Starting empty makes requestAds report EmptyUrlEvent until setUrlRequest is called.
        this.urlRequest = "";
        // The listener must be set before createViews, which copies it into the new VAST view.
        this.setOnAdsEventListener(listener);
        this.createViews();
    }

    @Override
    public void setUrlRequest(String url, AdsEvent.AdType adType) {
        if (URLUtil.isValidUrl(url)) {
            urlRequest = url;
        } else {
            urlRequest = url.replace("\\\"", "\"");
            if (adType == AdsEvent.AdType.vpaid) {
                byte[] bytes = urlRequest.getBytes(StandardCharsets.UTF_8);
                urlRequest = new String(bytes, StandardCharsets.UTF_8);
            }
        }
        // Stored even for inline data; requestAds reads it to choose the view.
        this.adType = adType;
    }

    @Override
    public void requestAds() {
        requestAds(true);
    }

    @Override
    public void requestAds(boolean
                                   resetAds) {
        // With no URL the listener gets EmptyUrlEvent and nothing is loaded.
        if (TextUtils.isEmpty(urlRequest)) {
            if (adsEventListener != null) {
                adsEventListener.onAdsEventListener(new EmptyUrlEvent());
            }
            return;
        }
        // A null adType leaves vastMode, the offset text and the listeners as they were, and the
        // request still starts on the previously active view.
        if (adType != null) {
            switch (adType) {
                case vast:
                    vastMode = true;
                    break;
                case vpaid:
                    vastMode = false;
                    break;
            }
            // Same mapping as setTimeOffsetDefault, reapplied because vastMode may have just
            // changed; for example 3 gives "start" and 30 gives TimeFormatter.format(30).
            int timeOffsetDefaultTemp = timeOffsetDefault;
            if (vastView != null && vpaidView != null) {
                if (vastMode) {
                    if (timeOffsetDefaultTemp < 6) {
                        vastView.timeOffsetText = "start";
                    } else {
                        vastView.timeOffsetText = TimeFormatter.format(timeOffsetDefaultTemp);
                    }
                } else {
                    if (timeOffsetDefaultTemp < 6) {
                        vpaidView.currentOffset = "start";
                    } else {
                        vpaidView.currentOffset = TimeFormatter.format(timeOffsetDefaultTemp);
                    }
                }
            }
            // Only the view for the current mode gets the listener.
            OnAdsEventListener listener = adsEventListener;
            if (vastView != null && vpaidView != null) {
                if (vastMode) {
                    vastView.listener = listener;
                } else {
                    vpaidView.adsEventListener = listener;
                }
            }
        }
        startRequest(urlRequest);
    }

    /**
     * Without a container it logs and leaves both views null, which makes nearly every public
     * method a no-op. Each view is built once and kept on later calls. Neither view is attached
     * here; startRequest attaches the active one. The VPAID view gets its listener only in
     * requestAds.
     */
    public final void createViews() {
        if (container == null) {
            Log.e("PlayerAdManager", "No container view for advert.");
            return;
        }
        if (vastView == null) {
            vastView = new UserInfo(context, 0);
            vastView.player = player;
            vastView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            if (adsEventListener != null) {
                vastView.listener = adsEventListener;
            }
        }
        if (vpaidView == null) {
            vpaidView = new VpaidWebView(context);
            vpaidView.init();
            vpaidView.player = player;
            if (this.player != null) {
                this.player.getAdsContainer();
            }
            vpaidView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The context must be an Activity because it is cast for runOnUiThread. When this runs off the
     * UI thread, attaching the view is queued and may happen after the VAST request thread has
     * started.
     */
    public final void startRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (vastMode) {
            if (vastView != null) {
                ((Activity) context).runOnUiThread(this::addVastView);
                // The new URL is set and the previous ad is released and reset before a fresh
                // request thread is started.
                vastView.url = url;
                vastView.release();
                vastView.reset();
                // A failure here, such as a null handler, is swallowed so that the new request
                // still starts.
                try {
                    vastView.handler.removeCallbacks(vastView.durationRunnable);
                    vastView.removeCallbacks(vastView.viewRunnable);
                } catch (Exception e) {
                }
                (vastView.requestThread = new Thread(vastView.requestRunnable, "ThreadRequestAds")).start();
            }
        } else if (vpaidView != null) {
            ((Activity) context).runOnUiThread(this::addVpaidView);
            // A valid URL is URL-encoded and sent as the vast parameter of the embed page, loaded
            // with urlVAST true; for example a?b=c&d becomes a%3Fb%3Dc%26d. Inline data is loaded
            // unchanged with urlVAST false.
            boolean urlVAST = false;
            String vastData = url;
            if (URLUtil.isValidUrl(url)) {
                urlVAST = true;
                // A VAST URL is loaded through the embed page, passed as an encoded parameter
                String embedPrefix = "https://embed.example/public/html/embed.html?vast=";
                // UTF-8 is always supported, so in practice this never fails; if it did, the raw
                // URL would be appended unencoded.
                try {
                    vastData = URLEncoder.encode(vastData, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                url = embedPrefix + vastData;
            }
            vpaidView.load(url, urlVAST);
        }
    }

    /**
     * A View can have only one parent and addView throws if it already has one, so the view is
     * detached first; it runs on the UI thread through startRequest.
     */
    private void addVpaidView() {
        if (vpaidView.getParent() != null) {
            ((ViewGroup) vpaidView.getParent()).removeView(vpaidView);
        }
        container.addView(vpaidView);
    }

    /**
     * Same detach-then-add step for the VAST view.
     */
    private void addVastView() {
        if (vastView.getParent() != null) {
            ((ViewGroup) vastView.getParent()).removeView(vastView);
        }
        container.addView(vastView);
    }

    @Override
    public void setAdType(AdsEvent.AdType adType) {
    }

    /**
     * Returns an empty list unless VAST mode has a current ad; otherwise it returns that ad's
     * tracking entry for expand as it is.
     */
    @Override
    public List<String> getExpandUrlTracking() {
        List<String> list = new ArrayList<>();
        if (vastView != null && vpaidView != null && vastMode) {
            list = new ArrayList<>();
            if (vastView.currentAds != null) {
                list = vastView.currentAds.getTrackingUrls().get(AdsEvent.AdsEventType.expand);
            }
        }
        return list;
    }

    /**
     * Same lookup as getExpandUrlTracking, keyed by collapse.
     */
    @Override
    public List<String> getCollapseUrlTracking() {
        List<String> list = new ArrayList<>();
        if (vastView != null && vpaidView != null && vastMode) {
            list = new ArrayList<>();
            if (vastView.currentAds != null) {
                list = vastView.currentAds.getTrackingUrls().get(AdsEvent.AdsEventType.collapse);
            }
        }
        return list;
    }

    /**
     * Same lookup as getExpandUrlTracking, keyed by rewind.
     */
    @Override
    public List<String> getRewindUrlTracking() {
        List<String> list = new ArrayList<>();
        if (vastView != null && vpaidView != null && vastMode) {
            list = new ArrayList<>();
            if (vastView.currentAds != null) {
                list = vastView.currentAds.getTrackingUrls().get(AdsEvent.AdsEventType.rewind);
            }
        }
        return list;
    }

    /**
     * Same lookup as getExpandUrlTracking, keyed by fullscreen.
     */
    @Override
    public List<String> getFullScreenUrlTracking() {
        List<String> list = new ArrayList<>();
        if (vastView != null && vpaidView != null && vastMode) {
            list = new ArrayList<>();
            if (vastView.currentAds != null) {
                list = vastView.currentAds.getTrackingUrls().get(AdsEvent.AdsEventType.fullscreen);
            }
        }
        return list;
    }

    /**
     * Scans the current ad's impressions in order and returns the first campaign id found. An id
     * is the text before the first ";" in the p query parameter, taken only when the URI authority
     * equals the fixed tracking host; for example p=12345;x gives "12345". Parse errors are
     * ignored for that impression, and "" is returned when nothing matches or VAST mode is off.
     */
    @Override
    public String getCampaignAdmicro() {
        if (vastView != null && vpaidView != null && vastMode && vastView.currentAds != null) {
            for (String impression : vastView.currentAds.getImpressions()) {
                String campaignId = null;
                if (!TextUtils.isEmpty(impression)) {
                    try {
                        Uri uri = Uri.parse(impression);
                        String par = uri.getQueryParameter("p");
                        if (par != null && !TextUtils.isEmpty(par)) {
                            int index = par.indexOf(";");
                            if (index != -1 && uri.getAuthority() != null &&
                                    uri.getAuthority().equals("tracking.ads.example")) {
                                campaignId = par.substring(0, index);
                            }
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                    }
                }
                if (campaignId != null) {
                    return campaignId;
                }
            }
        }
        return "";
    }

    /**
     * Returns the id of the ad at adsIndex, or "" when VAST mode is off, the list is empty or the
     * index is out of range, since that lookup's exception is caught.
     */
    @Override
    public String getAdsId() {
        if (vastView != null && vpaidView != null && vastMode) {
            if (vastView.adsList != null && vastView.adsList.size() > 0) {
                try {
                    return vastView.adsList.get(vastView.adsIndex).getIdAds();
                } catch (Exception e) {
                }
            }
        }
        return "";
    }

    /**
     * In VAST mode it returns the time offset of the ad at adsIndex, in VPAID mode null, and ""
     * when views are missing or the lookup fails.
     */
    @Override
    public String getType() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                if (vastView.adsList != null && vastView.adsList.size() > 0) {
                    try {
                        return vastView.adsList.get(vastView.adsIndex).getTimeOffset();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                return null;
            }
        }
        return "";
    }

    /**
     * Returns the formatted duration of the ad at adsIndex. In VAST mode it gives "0" when the
     * list is empty or the lookup fails, and "" outside VAST mode.
     */
    @Override
    public String getDurationAds() {
        if (vastView != null && vpaidView != null && vastMode) {
            if (vastView.adsList != null && vastView.adsList.size() > 0) {
                try {
                    return String.valueOf(TimeFormatter.format(vastView.adsList.get(vastView.adsIndex).getDuration()));
                } catch (Exception ignored) {
                }
            }
            return "0";
        }
        return "";
    }

    /**
     * Returns a fixed 20 whenever both views exist, whatever was stored by setTimeOffsetDefault,
     * and 0 otherwise.
     */
    @Override
    public int getTimeOffsetDefault() {
        if (vastView != null && vpaidView != null) {
            // Both ad types use the same default offset
            if (vastMode) {
                return 20;
            } else {
                return 20;
            }
        }
        return 0;
    }

    /**
     * Stores the offset and updates only the currently active view; requestAds applies the stored
     * value again to whichever view it activates. For example 5 gives "start" and 6 gives
     * TimeFormatter.format(6).
     */
    @Override
    public void setTimeOffsetDefault(int timeOffsetDefault) {
        this.timeOffsetDefault = timeOffsetDefault;
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                if (timeOffsetDefault < 6) {
                    vastView.timeOffsetText = "start";
                } else {
                    vastView.timeOffsetText = TimeFormatter.format(timeOffsetDefault);
                }

            } else {
                if (timeOffsetDefault < 6) {
                    vpaidView.currentOffset = "start";
                } else {
                    vpaidView.currentOffset = TimeFormatter.format(timeOffsetDefault);
                }
            }
        }
    }

    /**
     * VAST mutes directly; VPAID posts a MuteTask to the view's handler and drops the change if
     * that handler is null.
     */
    @Override
    public void setMuteAds(boolean mute) {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                vastView.setMute(mute);
            } else {
                Handler handler = vpaidView.handler;
                if (handler != null) {
                    handler.post(new MuteTask(vpaidView, mute));
                }
            }
        }
    }

    /**
     * Toggles the VAST volume with no argument and does nothing in VPAID mode.
     */
    @Override
    public void setVolumeAds() {
        if (vastView != null && vpaidView != null && vastMode) {
            vastView.toggleVolume();
        }
    }

    /**
     * Set on both views whatever the mode, so the setting holds after a mode switch.
     */
    @Override
    public void setSkipAllAds(boolean skipAll) {
        if (vastView != null && vpaidView != null) {
            vastView.skipAll = skipAll;
            vpaidView.skipAll = skipAll;
        }
    }

    /**
     * Only the VAST view receives this flag.
     */
    @Override
    public void setPlayMultiAds(boolean playMulti) {
        if (vastView != null && vpaidView != null) {
            vastView.playMultiAds = playMulti;
        }
    }

    /**
     * This and the next two getters read the VAST view only and return zero in VPAID mode or
     * without views.
     */
    @Override
    public float getVolumeAds() {
        if (vastView != null && vpaidView != null && vastMode) {
            return vastView.getVolume();
        }
        return 0.0f;
    }

    @Override
    public int getCurrentTimeAds() {
        if (vastView != null && vpaidView != null && vastMode) {
            return vastView.getCurrentTime();
        }
        return 0;
    }

    @Override
    public int getProgressAds() {
        if (vastView != null && vpaidView != null && vastMode) {
            return vastView.getProgress();
        }
        return 0;
    }

    /**
     * Prefers the ad currently playing and falls back to the entry at adsIndex.
     */
    @Override
    public AdsModel getCurrentAds() {
        if (vastView != null && vpaidView != null && vastMode) {
            if (vastView.currentAds != null) return vastView.currentAds;
            else if (vastView.adsList != null && vastView.adsList.size() > 0) {
                return vastView.adsList.get(vastView.adsIndex);
            }
        }
        return null;
    }

    /**
     * Reads the flag directly, so it is false before any typed request.
     */
    @Override
    public boolean isVastAds() {
        return vastMode;
    }

    /**
     * Reports the flag of the view for the current mode.
     */
    @Override
    public boolean isPrepareAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                return vastView.prepared;
            } else return vpaidView.prepared;
        }
        return false;
    }

    @Override
    public boolean isPlayingAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                return vastView.playing;
            } else {
                return vpaidView.playing;
            }
        }
        return false;
    }

    /**
     * Returns the active view; both view types are RelativeLayout subclasses.
     */
    @Override
    public RelativeLayout getViewAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                return vastView;
            } else {
                return vpaidView;
            }
        }
        return null;
    }

    /**
     * In VPAID mode, playState becomes 2 only when resume is enabled (pauseAds sets 1). Before
     * load a ResumeBeforeLoadTask runs on the UI thread of the view's Activity. After load a
     * ResumeTask is posted only when the player is ready and pendingTime is negative; otherwise
     * nothing is posted.
     */
    @Override
    public void resumeAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                vastView.resume();
            } else {
                if (vpaidView.resumeEnabled) {
                    vpaidView.playState = 2;
                }
                if (!vpaidView.loaded) {
                    ((Activity) vpaidView.getContext()).runOnUiThread(new ResumeBeforeLoadTask(vpaidView));
                } else if (vpaidView.playerReady && vpaidView.pendingTime < 0) {
                    Handler handler = vpaidView.handler;
                    if (handler != null) {
                        handler.post(new ResumeTask(vpaidView));
                    }
                }
            }
        }
    }

    /**
     * VPAID sets playState 1 unconditionally and posts the pre-load or loaded pause task by the
     * loaded flag, both through the view's handler; a null handler drops the pause.
     */
    @Override
    public void pauseAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                vastView.pause();
            } else {
                vpaidView.playState = 1;
                if (!vpaidView.loaded) {
                    Handler handler = vpaidView.handler;
                    if (handler != null) {
                        handler.post(new PauseBeforeLoadTask(vpaidView));
                    }
                } else {
                    Handler handler = vpaidView.handler;
                    if (handler != null) {
                        handler.post(new PauseTask(vpaidView));
                    }
                }
            }
        }
    }

    /**
     * Releases only the view for the current mode.
     */
    @Override
    public void releaseAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                vastView.release();
            } else {
                vpaidView.release();
            }
        }
    }

    /**
     * With skipAll in VAST mode, adsIndex moves one past the last ad (three ads gives 3) before
     * the skipped event is sent and the view is closed.
     */
    @Override
    public void skipAds() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                if (vastView.skipAll) {
                    if (vastView.adsList != null) {
                        vastView.adsIndex = vastView.adsList.size();
                    }
                }
                vastView.notifyEvent(AdsEvent.AdsEventType.skipped);
                vastView.close();
            } else {
                if (vpaidView.skipAll) {
                    if (vpaidView.scheduledAds != null) {
                        vpaidView.scheduledAds.size();
                    }
                }
                vpaidView.skip();
            }
        }
    }

    /**
     * VAST sorts shownAds in place and returns that same list rather than a copy; without views a
     * new empty list is returned.
     */
    @Override
    public List<String> getListAdsShowed() {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                Collections.sort(vastView.shownAds, new ShownComparator());
                return vastView.shownAds;
            } else {
                return vpaidView.getShownAds();
            }
        }
        return new CopyOnWriteArrayList<String>();
    }

    /**
     * Unlike most methods it checks only the view it uses. VAST returns a sorted copy of the
     * marker keys; otherwise, including when vastView is null, the VPAID markers are returned.
     */
    @Override
    public List<String> getMarkerShowAds() {
        if (vastView != null && vastMode) {
            if (vastView.markerMap == null) {
                return new CopyOnWriteArrayList<String>();
            }
            List<String> markers = new ArrayList<>(vastView.markerMap.keySet());
            Collections.sort(markers, new MarkerComparator());
            return markers;
        } else if (vpaidView != null) {
            return vpaidView.getMarkers();
        } else {
            return new CopyOnWriteArrayList<String>();
        }

    }

    /**
     * VAST delegates the seek. VPAID sets endOffset from currentOffset, or "end" when that equals
     * the formatted player duration, then collects the seconds from the current time down to the
     * target that match it. For example current 30000 ms and seek 10000 ms scan 30 down to 10; a
     * forward seek scans nothing.
     */
    @Override
    public void seekVideo(int seek) {
        if (vastView != null && vpaidView != null) {
            if (vastMode) {
                vastView.seekTo(seek);
            } else {
                vpaidView.endOffset = vpaidView.currentOffset;
                if (vpaidView.endOffset.equals(TimeFormatter.format(vpaidView.player.getDurationPlayer() / 1000))) {
                    vpaidView.endOffset = "end";
                }
                if (vpaidView.pending == null) {
                    vpaidView.pending = new ArrayList<>();
                } else {
                    vpaidView.pending.clear();
                }
                int dst = seek / 1000;
                int src = vpaidView.player.getCurrentTime() / 1000;
                for (int i = src; i >= dst; i--) {
                    String time = TimeFormatter.format(i);
                    if (vpaidView.endOffset.equals(time))
                        vpaidView.pending.add(TimeFormatter.format(i));
                }
                if (vpaidView.pending != null && vpaidView.pending.size() > 0) {
                    vpaidView.pending.get(0).toString();
                }
            }
        }
    }


    /**
     * Moves only the VAST view into target, which must be non-null; the container field is not
     * changed.
     */
    @Override
    public void switchTargetView(FrameLayout target) {
        if (vastView != null) {
            ViewGroup parentView = ((ViewGroup) vastView.getParent());
            if (parentView != null) {
                parentView.removeView(vastView);
            }
            target.addView(vastView);
            target.bringChildToFront(vastView);
            vastView.refreshView();
        }
    }

    public OnAdsEventListener getOnAdsEventListener() {
        return adsEventListener;
    }

    /**
     * Views keep their old listener until the next createViews or requestAds copies this one in.
     */
    @Override
    public void setOnAdsEventListener(OnAdsEventListener listener) {
        adsEventListener = listener;
    }
}
