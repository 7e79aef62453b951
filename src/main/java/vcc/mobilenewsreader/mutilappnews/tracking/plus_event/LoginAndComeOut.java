/*
 * Tracks the LOGIN_AND_OUT event for a given page. It sets no userId and adds no extras of its
 * own. Beyond what the base class supplies, only pageId, log type 1 and the page load id taken at
 * call time are written.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class LoginAndComeOut extends BaseData {
    public String pageId;

    public LoginAndComeOut(String pageId) {
        super(Data.Event.LOGIN_AND_OUT.getId());
        this.pageId = pageId;
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageId(pageId);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
