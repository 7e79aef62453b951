/*
 * Read-only Gson model for one tag with Name and Url strings. It has no setters, so only parsing
 * fills them.
 */
package vcc.mobilenewsreader.mutilappnews.model;

import com.google.gson.annotations.SerializedName;

public class TagsInfo {
    @SerializedName("Name")
    private String name;
    @SerializedName("Url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
