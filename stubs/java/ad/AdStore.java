/* Stand-in for the ads SDK's ad data as AdView loads it into a web page (missing). */
package ad;

import vcc.viv.ads.business.vcc.entity.ads.Detail;

public class AdStore {
    public String adId;
    public String placementId;
    public String requestId;
    public String lsn;
    public Detail detail;
    public Object rawData;
    public User user = new User();
    public Page page = new Page();

    public static class User {
        public String guid;
    }

    public static class Page {
        public String domain;
        public String url;
        public boolean isDetail;
    }
}
