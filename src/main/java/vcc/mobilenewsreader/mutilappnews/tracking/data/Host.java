/*
 * Single tracking endpoint whose URL is AppConstants.SERVER followed by "tracking/", with a limit
 * of 20 and a time of 1 exposed to callers.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.data;

import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public enum Host {
    ADM("tracking/", 20, 1);

    private final String path;
    private final int limit;
    private final int time;

    Host(String path, int limit, int time) {
        this.path = path;
        this.limit = limit;
        this.time = time;
    }

    public String getUrl() {
        return AppConstants.SERVER + path;
    }

    public int getLimit() {
        return limit;
    }

    public int getTime() {
        return time;
    }
}
