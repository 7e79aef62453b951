/*
 * Mutable Gson model for one block of article detail content. Annotated fields take text, image,
 * profile, metadata, media and counter values from lowercase JSON keys such as type, value, imgarr
 * or commentCount. The unannotated fields below size hold relation lists, video progress, ad
 * strings and display values that setters provide. Several fields have two accessor spellings that
 * reach the same storage, so either name reads or writes one value. All accessors are plain field
 * reads and writes with no copying or checks.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import vcc.mobilenewsreader.mutilappnews.model.Data;
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation;

public class ChildNewsDetailNative {
    /**
     * A raw string. Nothing in this class checks it against the other fields, so any mix of filled
     * fields can arrive with any type.
     */
    @SerializedName("type")
    private String type;
    /**
     * value and values are separate JSON keys held in separate string fields.
     */
    @SerializedName("value")
    private String value;
    @SerializedName("values")
    private String values;
    /**
     * Typed Object with no annotation, so Gson matches it only by the name valueContentV2. A value
     * read that way becomes whatever Gson builds for an untyped field, such as a map, list,
     * string, double or boolean.
     */
    private Object valueContentV2;
    /**
     * Primitive int, so an absent index key leaves 0, the same as an explicit 0.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("caption")
    private String caption;
    @SerializedName("quote")
    private String quote;
    @SerializedName("starNameCaption")
    private String starNameCaption;
    /**
     * img holds one image string, alongside imgarr (a list of Imgarr), imgobject (one Imgobject)
     * and imgListGrid (a list of Imgobject). None of these is derived from another.
     */
    @SerializedName("img")
    private String img;
    @SerializedName("imgarr")
    private List<Imgarr> imgarr;
    @SerializedName("imgobject")
    private Imgobject imgobject;
    @SerializedName("imgListGrid")
    private List<Imgobject> imgListGrid;
    @SerializedName("item")
    private List<Item> item;
    @SerializedName("profileName")
    private String profileName;
    @SerializedName("profileMainInfo")
    private String profileMainInfo;
    /**
     * A list of plain strings, unlike profileName and profileMainInfo, which are single strings.
     */
    @SerializedName("profileInfo")
    private List<String> profileInfo;
    @SerializedName("newsId")
    private String newsId;
    @SerializedName("title")
    private String title;
    @SerializedName("sapo")
    private String sapo;
    @SerializedName("avatar")
    private String avatar;
    /**
     * author, publishDate and distributionDate stay raw strings; no date parsing happens here.
     */
    @SerializedName("author")
    private String author;
    @SerializedName("publishDate")
    private String publishDate;
    @SerializedName("distributionDate")
    private String distributionDate;
    @SerializedName("zoneName")
    private String zoneName;
    @SerializedName("zoneUrl")
    private String zoneUrl;
    @SerializedName("url")
    private String url;
    /**
     * source maps to a Source object, while sourceObj is a separate string key. A payload may fill
     * either, and nothing here converts between them.
     */
    @SerializedName("source")
    private Source source;
    @SerializedName("sourceObj")
    private String sourceObj;
    @SerializedName("sourceUrl")
    private String sourceUrl;
    /**
     * The tags key is read as full Data items, not as TagsInfo, so each tag gets the Data field
     * set, with any key it lacks left null or zero.
     */
    @SerializedName("tags")
    private List<Data> tags;
    @SerializedName("commentUrl")
    private String commentUrl;
    /**
     * Boxed Integer counters that are null when their key is missing, so unboxing or arithmetic
     * needs a null check first.
     */
    @SerializedName("commentCount")
    private Integer commentCount;
    @SerializedName("shareCount")
    private Integer shareCount;
    @SerializedName("audioUrl")
    private String audioUrl;
    /**
     * Reached through two accessor pairs, getFilename/setFilename and getFileName/setFileName,
     * which all read or write this one field.
     */
    @SerializedName("filename")
    private String filename;
    @SerializedName("id")
    private String id;
    @SerializedName("size")
    private Size size;
    /**
     * From here down no field has an annotation. Gson fills one only from a key matching its Java
     * name; otherwise progressVideo stays 0 and the others stay 0, false or null until a setter
     * runs.
     */
    private long progressVideo;
    /**
     * Read through both isShowAds and getShowAds, which return this same field.
     */
    private boolean showAds;
    private String adsVideo;
    private String vast;
    /**
     * relationList, sameZone, detailHotNews and detailNewsPosition are independent lists with no
     * link kept between them.
     */
    private List<NewsRelation> relationList;
    private List<Data> sameZone;
    private List<Data> detailHotNews;
    private List<Data> detailNewsPosition;
    /**
     * font, sizeText, typeColorBackground and displayType are plain ints stored without range
     * checks.
     */
    private int font;
    private int sizeText;
    private int typeColorBackground;
    /**
     * Exposed through both isShowInpage and getShowInpage.
     */
    private boolean showInpage;
    private int displayType;
    /**
     * Data names its getter isFirstLog, but here it is getFirstLog, so Kotlin code sees this
     * property as firstLog.
     */
    private boolean firstLog;
    private int idAds;
    private String box;
    private String algid;

    /**
     * Each accessor below returns or stores its field exactly, with no default substituted for
     * null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    /**
     * Returns the untyped value as stored, so a caller must check its runtime type before casting.
     */
    public Object getValueContentV2() {
        return valueContentV2;
    }

    public void setValueContentV2(Object valueContentV2) {
        this.valueContentV2 = valueContentV2;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getStarNameCaption() {
        return starNameCaption;
    }

    public void setStarNameCaption(String starNameCaption) {
        this.starNameCaption = starNameCaption;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the held list itself, or null; changes made through it affect this block.
     */
    public List<Imgarr> getImgarr() {
        return imgarr;
    }

    public void setImgarr(List<Imgarr> imgarr) {
        this.imgarr = imgarr;
    }

    public Imgobject getImgobject() {
        return imgobject;
    }

    public void setImgobject(Imgobject imgobject) {
        this.imgobject = imgobject;
    }

    public List<Imgobject> getImgListGrid() {
        return imgListGrid;
    }

    public void setImgListGrid(List<Imgobject> imgListGrid) {
        this.imgListGrid = imgListGrid;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileMainInfo() {
        return profileMainInfo;
    }

    public void setProfileMainInfo(String profileMainInfo) {
        this.profileMainInfo = profileMainInfo;
    }

    public List<String> getProfileInfo() {
        return profileInfo;
    }

    public void setProfileInfo(List<String> profileInfo) {
        this.profileInfo = profileInfo;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSapo() {
        return sapo;
    }

    public void setSapo(String sapo) {
        this.sapo = sapo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getDistributionDate() {
        return distributionDate;
    }

    public void setDistributionDate(String distributionDate) {
        this.distributionDate = distributionDate;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneUrl() {
        return zoneUrl;
    }

    public void setZoneUrl(String zoneUrl) {
        this.zoneUrl = zoneUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public String getSourceObj() {
        return sourceObj;
    }

    public void setSourceObj(String sourceObj) {
        this.sourceObj = sourceObj;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * The tag items returned here are Data objects, so Data's accessors apply to them.
     */
    public List<Data> getTags() {
        return tags;
    }

    public void setTags(List<Data> tags) {
        this.tags = tags;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    /**
     * May return null, and unboxing it to int without a check throws NullPointerException.
     */
    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Reads the same field as getFilename; the two names differ only in the case of N.
     */
    public String getFileName() {
        return filename;
    }

    /**
     * Overwrites the same field as setFilename, so the last call of either one wins.
     */
    public void setFileName(String fileName) {
        this.filename = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    /**
     * Returns 0 until setProgressVideo stores a value, unless the JSON had a progressVideo key.
     */
    public long getProgressVideo() {
        return progressVideo;
    }

    public void setProgressVideo(long progressVideo) {
        this.progressVideo = progressVideo;
    }

    public boolean isShowAds() {
        return showAds;
    }

    /**
     * Duplicate of isShowAds; both read the same field.
     */
    public boolean getShowAds() {
        return showAds;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public String getAdsVideo() {
        return adsVideo;
    }

    public void setAdsVideo(String adsVideo) {
        this.adsVideo = adsVideo;
    }

    public String getVast() {
        return vast;
    }

    public void setVast(String vast) {
        this.vast = vast;
    }

    public List<NewsRelation> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<NewsRelation> relationList) {
        this.relationList = relationList;
    }

    public List<Data> getSameZone() {
        return sameZone;
    }

    public void setSameZone(List<Data> sameZone) {
        this.sameZone = sameZone;
    }

    public List<Data> getDetailHotNews() {
        return detailHotNews;
    }

    public void setDetailHotNews(List<Data> detailHotNews) {
        this.detailHotNews = detailHotNews;
    }

    public List<Data> getDetailNewsPosition() {
        return detailNewsPosition;
    }

    public void setDetailNewsPosition(List<Data> detailNewsPosition) {
        this.detailNewsPosition = detailNewsPosition;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public int getSizeText() {
        return sizeText;
    }

    public void setSizeText(int sizeText) {
        this.sizeText = sizeText;
    }

    public int getTypeColorBackground() {
        return typeColorBackground;
    }

    public void setTypeColorBackground(int typeColorBackground) {
        this.typeColorBackground = typeColorBackground;
    }

    public boolean isShowInpage() {
        return showInpage;
    }

    /**
     * Gives the same result as isShowInpage.
     */
    public boolean getShowInpage() {
        return showInpage;
    }

    public void setShowInpage(boolean showInpage) {
        this.showInpage = showInpage;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean getFirstLog() {
        return firstLog;
    }

    public void setFirstLog(boolean firstLog) {
        this.firstLog = firstLog;
    }

    public int getIdAds() {
        return idAds;
    }

    public void setIdAds(int idAds) {
        this.idAds = idAds;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getAlgid() {
        return algid;
    }

    public void setAlgid(String algid) {
        this.algid = algid;
    }
}
