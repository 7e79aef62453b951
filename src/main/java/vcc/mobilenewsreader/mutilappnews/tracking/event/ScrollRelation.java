/*
 * Logs scrolling through a related list under an event id the caller chooses. The constructor
 * stores the playlist, app and version ids that createExtras sends, and it sets the inherited
 * userId. It also keeps contentId, which params writes as the item id with log type fixed at 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ScrollRelation extends BaseData {
    public String contentId, playlistId, appId, appVersion;

    public ScrollRelation(int event, String contentId, String playlistId, String userId, String appId, String appVersion) {
        super(event);
        this.contentId = contentId;
        this.playlistId = playlistId;
        this.userId = userId;
        this.appId = appId;
        this.appVersion = appVersion;
    }

    @Override
    public void createExtras() {
        putExtras("playlistId", playlistId, "appId", appId, "appVersion", appVersion);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
