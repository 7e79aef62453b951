/*
 * Reports reading progress inside an article under the SCROLL_NEW_DETAIL event id. The constructor
 * keeps the item, checkpoint, duration, algorithm and box ids as strings. createExtras turns the
 * checkpoint, duration and algorithm id into a JSON extra. params writes the item, user and box
 * ids to the builder, plus a fixed page id, log type 1, a timestamp and the OS version.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;

public class ScrollNewDetail extends BaseData {
    public String itemId;
    public String checkpointId;
    public String duration;
    public String algId;
    public String boxId;


    public ScrollNewDetail(String itemId,
                           String checkpointId,
                           String duration,
                           String userId,
                           String algId,
                           String boxId) {
        super(Data.Event.SCROLL_NEW_DETAIL.getId());

        this.itemId = itemId;
        this.checkpointId = checkpointId;
        this.duration = duration;
        this.userId = userId;
        this.algId = algId;
        this.boxId = boxId;
    }


    @Override
    public void createExtras() {
        JSONObject info = new JSONObject();

        try {
            info.put("checkpoint", checkpointId);
            info.put("duration", duration);
            info.put("algId", algId);
            // addExtra sits inside the try, so if any put throws, no extra is added for this event
            // at all.
            addExtra(info.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);

        if (!MyUtil.isEmpty(itemId)) {
            builder.setItemId(itemId);
        }
        builder.setUserId(userId);
        builder.setBoxId(boxId);
        builder.setLogType(1);
        builder.setPageId("10010");
        builder.setPageLoadId(System.currentTimeMillis());
        // Concatenating with "" turns the OS version into the string the setter takes.
        builder.setOsVersion("" + config.osVersion);
        return builder;
    }
}
