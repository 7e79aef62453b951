/*
 * Logs a menu selection under the fixed CLICK_MENU_ITEM event id. The item string is sent twice:
 * as the item extra and as the builder's category id. The page id is always the literal "10023",
 * whatever the caller passes.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class ClickMenuItem extends BaseData {
    public String item;

    public ClickMenuItem(String item, String userId) {
        super(Data.Event.CLICK_MENU_ITEM.getId());
        this.item = item;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        putExtras("item", item);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setCategoryId(item);
        builder.setPageId("10023");
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
