/* Stand-in for the ads SDK's AdInfo (missing): one ad request: the slot ids, tag, request id and the lsn AdController sets. */
package model;

import java.util.List;

public class AdInfo {
    public List<String> adIds;
    public String tag;
    public String requestId;
    public String lsn;

    public AdInfo(List<String> adIds, String tag, String requestId, String lsn) {
        this.adIds = adIds;
        this.tag = tag;
        this.requestId = requestId;
        this.lsn = lsn;
    }
}
