/*
 * Records the app being paused. It carries the user and page ids under the PAUSE_APP event id and
 * adds the advertising id as a JSON extra. It then fills the shared builder with log type 1, a
 * fresh timestamp and the stored ids.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class PauseApp extends BaseData {
    public String pageId;

    public PauseApp(String userId, String pageId) {
        super(Data.Event.PAUSE_APP.getId());

        this.userId = userId;
        this.pageId = pageId;
    }


    @Override
    public void createExtras() {
        JSONObject info = new JSONObject();

        try {
            // AppConstants.ifads is read when the extras are built, not when the event is
            // constructed, so a later change to it is picked up.
            info.put("ifa", AppConstants.ifads);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addExtra(info.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);

        builder.setPageLoadId(System.currentTimeMillis());
        builder.setLogType(1);

        builder.setPageId(pageId);
        builder.setUserId(userId);


        return builder;
    }
}
