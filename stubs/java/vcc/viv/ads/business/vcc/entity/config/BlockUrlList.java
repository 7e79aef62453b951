/* Stand-in for the ads SDK's BlockUrlList (missing): Config's default list of blocked URLs, empty. */
package vcc.viv.ads.business.vcc.entity.config;

import java.util.ArrayList;

public class BlockUrlList extends ArrayList<String> {
}
