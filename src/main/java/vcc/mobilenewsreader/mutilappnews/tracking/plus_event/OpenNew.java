/*
 * Records an article being opened. The constructor stores the item, category, box and page ids and
 * the recommendation context under the OPEN_NEW event id. createExtras packs the algorithm id,
 * parent, list position and topic into one JSON extra. params copies the identifiers onto the
 * shared builder and skips the empty ones.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;

public class OpenNew extends BaseData {
    public String tagId;
    public String itemId;
    public String categoryId;
    public String boxId;
    public String pageId;
    public int dspid;
    public String alpid;
    public Boolean isNative;
    public String parentId;
    public String parentUrl;
    public int itemIndex;

    public OpenNew(String itemId,
                   String tagId,
                   String categoryId,
                   String boxId,
                   String pageId,
                   int dspid,
                   String alpid,
                   String userId,
                   Boolean isNative,
                   String parentId,
                   String parentUrl,
                   int itemIndex) {

        super(Data.Event.OPEN_NEW.getId());

        this.itemId = itemId;
        this.tagId = tagId;
        this.categoryId = categoryId;
        this.boxId = boxId;
        this.pageId = pageId;
        this.dspid = dspid;
        this.alpid = alpid;
        this.userId = userId;
        this.isNative = isNative;
        this.parentId = parentId;
        this.parentUrl = parentUrl;
        this.itemIndex = itemIndex;
    }

    @Override
    public void createExtras() {
        JSONObject info = new JSONObject();

        try {
            // dspId is always sent as the string "-1". itemIndex is sent as text, so 3 becomes
            // "3".
            info.put("dspId", "-1");
            info.put("algId", alpid);
            info.put("parentId", parentId);
            info.put("parentUrl", parentUrl);
            info.put("itemIndex", "" + itemIndex);
            info.put("topicID", categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addExtra(info.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);

        if (!MyUtil.isEmpty(tagId)) {
            builder.setTagId(tagId);
        }

        if (!MyUtil.isEmpty(itemId)) {
            builder.setItemId(itemId);
        }

        if (!MyUtil.isEmpty(categoryId)) {
            builder.setCategoryId(categoryId);
        }

        if (!MyUtil.isEmpty(boxId)) {
            // A box id of "0" is sent as "-1"; any other non-empty value, such as "12", passes
            // through unchanged.
            builder.setBoxId(boxId.equals("0") ? "-1" : boxId);
        }

        builder.setLogType(1);
        // Each params call takes a new millisecond timestamp as the page-load id, so repeated
        // calls give different ids.
        builder.setPageLoadId(System.currentTimeMillis());
        // The user and page ids are set without the emptiness check used for the fields above.
        builder.setUserId(userId);
        builder.setPageId(pageId);

        return builder;
    }
}
