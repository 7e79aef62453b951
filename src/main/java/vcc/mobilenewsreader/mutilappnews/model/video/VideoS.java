/*
 * A video item as Gson reads it from capitalised JSON keys. It also has progressVideo, isShowAds,
 * isLoadFirst and adsVideo, which have no @SerializedName and start at 0, false, false and "" when
 * the object is built.
 */
package vcc.mobilenewsreader.mutilappnews.model.video;

import com.google.gson.annotations.SerializedName;

public class VideoS {
    @SerializedName("Id")
    public Long id;
    @SerializedName("ZoneId")
    public Integer zoneId;
    @SerializedName("NewsId")
    public String newsId;
    @SerializedName("Name")
    public String name;
    @SerializedName("Avatar")
    public String avatar;
    @SerializedName("FileName")
    public String fileName;
    @SerializedName("Url")
    public String url;
    /**
     * Nothing imports a Size type here, so Size resolves to the class in this file's own package.
     */
    @SerializedName("Size")
    public Size size;
    @SerializedName("DistributionDate")
    public String distributionDate;
    @SerializedName("ZoneName")
    public String zoneName;
    @SerializedName("ZoneUrl")
    public String zoneUrl;
    @SerializedName("TagAds")
    public String tagAds;
    @SerializedName("Source")
    public String source;
    @SerializedName("SourceLink")
    public String sourceLink;
    /**
     * The JSON key "Views" fills socialCount. Because it is a primitive int, a missing key reads
     * as 0 rather than null.
     */
    @SerializedName("Views")
    public int socialCount;
    /**
     * The fields from here down carry no serialized name, so Gson can only fill them from JSON
     * keys spelled exactly like the field.
     */
    public long progressVideo;
    public boolean isShowAds;
    public boolean isLoadFirst;
    public String adsVideo = "";

    /** The file name as the server sent it, the key of the video's analysis record. */
    public String getFileNameOrigin() {
        return fileName;
    }
}
