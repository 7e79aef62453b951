/*
 * Mutable Gson model for one list item. Annotated fields take article, zone, game and social
 * values from JSON keys such as NewsId, ZoneId or DownloadUrl. The remaining fields, including the
 * nested box objects, the five VideoS slots and the boolean flags, have no annotation, so Gson
 * matches them only by their Java names; otherwise only setters change them. Every accessor reads
 * or writes its field directly with no checks or copying. A missing key leaves reference fields
 * null and primitive fields at zero or false.
 */
package vcc.mobilenewsreader.mutilappnews.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import vcc.mobilenewsreader.mutilappnews.model.home.BoxGame;
import vcc.mobilenewsreader.mutilappnews.model.home.BoxInvestors;
import vcc.mobilenewsreader.mutilappnews.model.home.BoxMyCafeBiz;
import vcc.mobilenewsreader.mutilappnews.model.home.CategoriesBox;
import vcc.mobilenewsreader.mutilappnews.model.home.LastestNews;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS;

public class Data {
    @SerializedName("NewsId")
    private String newsId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Sapo")
    private String sapo;
    @SerializedName("Avatar")
    private String avatar;
    @SerializedName("Url")
    private String url;
    @SerializedName("UrlShare")
    private String urlShare;
    /**
     * Boxed Integer, like ZoneId, ObjectType and DspId. An absent key leaves null, so unboxing it
     * to int throws NullPointerException unless null is checked first.
     */
    @SerializedName("Type")
    private Integer type;
    @SerializedName("ZoneId")
    private Integer zoneId;
    @SerializedName("ZoneName")
    private String zoneName;
    @SerializedName("ZoneShortURL")
    private String zoneShortURL;
    @SerializedName("Source")
    private String source;
    /**
     * Kept as the raw string from JSON; no date parsing happens in this class.
     */
    @SerializedName("DistributionDate")
    private String distributionDate;
    @SerializedName("LabelValue")
    private String labelValue;
    /**
     * Id is mapped separately from NewsId. Which one a payload fills depends on its keys, and the
     * other stays null; neither is copied into the other.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Logo")
    private String logo;
    @SerializedName("ObjectType")
    private Integer objectType;
    @SerializedName("ObjectId")
    private String objectId;
    @SerializedName("DownloadUrl")
    private String downloadUrl;
    @SerializedName("AvatarGame")
    private String avatarGame;
    @SerializedName("ReviewPoint")
    private String reviewPoint;
    @SerializedName("SocialType")
    private String socialType;
    /**
     * Primitive long, unlike the boxed ids, so an absent SocialCount key leaves 0 and a zero count
     * looks the same as a missing one. The getter and setter follow the field spelling
     * socicalCount, while the JSON key stays SocialCount.
     */
    @SerializedName("SocialCount")
    private long socicalCount;
    @SerializedName("DspId")
    private Integer dspId;
    @SerializedName("Order")
    private String order;
    /**
     * The lowercase keys company, box, algid and alg_id sit beside the capitalised ones. Gson
     * matches names exactly, so the case must agree with the payload.
     */
    @SerializedName("company")
    private String company;
    @SerializedName("box")
    private String box;
    /**
     * algid and alg_id are two distinct JSON keys kept in two fields. Nothing here copies one into
     * the other, so a reader must check the one its payload uses.
     */
    @SerializedName("algid")
    private String algid;
    @SerializedName("alg_id")
    private String alg_id;
    /**
     * Tags here are TagsInfo objects with a name and url, unlike ChildNewsDetailNative, whose tags
     * key holds full Data items.
     */
    @SerializedName("Tags")
    private List<TagsInfo> tags;
    /**
     * Null until a NewsRelation key is parsed or the setter runs. loadedRelation and showRelation
     * are separate flags that this list does not set.
     */
    @SerializedName("NewsRelation")
    private List<NewsRelation> newsRelation;
    @SerializedName("notificationID")
    private String notificationID;
    private int positionLog2;
    private int typeOpenVideo;
    private int boxID;
    /**
     * idZone is an int distinct from the boxed zoneId mapped from ZoneId; setting one never
     * updates the other.
     */
    private int idZone;
    /**
     * Primitive int, so it reads 0 both before any setIdAds call and after setting 0.
     */
    private int idAds;
    private int typeData;
    private String note;
    /**
     * Plain ints stored as given; no range is checked here.
     */
    private int sizeText;
    private int typeColorBackground;
    /**
     * The only field with an initializer. It starts as an empty string rather than null, because
     * both Gson and callers build Data through the implicit no-argument constructor.
     */
    private String videoZoneType = "";
    /**
     * One nested box object per kind, each held independently; nothing in the class stops several
     * from being set at once.
     */
    private CategoriesBox categoriesBox;
    private BoxGame boxGame;
    private BoxMyCafeBiz boxMyCafeBiz;
    private LastestNews lastestNews;
    private BoxInvestors boxInvestors;
    /**
     * A self-referencing list of Data, so an item can carry child items of the same type, each
     * with its own fields and flags.
     */
    private List<Data> listGameData;
    /**
     * Five separate VideoS slots rather than a list; each getter and setter pair touches only its
     * own numbered slot.
     */
    private VideoS videoStreamS1;
    private VideoS videoStreamS2;
    private VideoS videoStreamS3;
    private VideoS videoStreamS4;
    private VideoS videoStreamS5;
    /**
     * All flags start false. Each setter just overwrites its flag, and none is derived from the
     * JSON-mapped fields above.
     */
    private boolean firstLog;
    private boolean loadedRelation;
    private boolean showRelation;
    private boolean showTitleNews;
    private boolean showlog;
    private boolean newZone;
    private boolean carCost;
    private boolean caring;
    private boolean dontForget;
    private boolean embedVideo;
    private boolean plus;
    private boolean plusVideo;
    private boolean showAdsNative;
    private boolean style2;
    /**
     * style2 and style3 are independent booleans, so both can be true at once; nothing here picks
     * between them.
     */
    private boolean style3;
    private boolean end;
    private boolean adsNewZone;
    private boolean firstItemNewZone;

    /**
     * None of the accessors below validate or transform anything, so values come back exactly as
     * Gson or a setter left them.
     */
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlShare() {
        return urlShare;
    }

    public void setUrlShare(String urlShare) {
        this.urlShare = urlShare;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneShortURL() {
        return zoneShortURL;
    }

    public void setZoneShortURL(String zoneShortURL) {
        this.zoneShortURL = zoneShortURL;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDistributionDate() {
        return distributionDate;
    }

    public void setDistributionDate(String distributionDate) {
        this.distributionDate = distributionDate;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAvatarGame() {
        return avatarGame;
    }

    public void setAvatarGame(String avatarGame) {
        this.avatarGame = avatarGame;
    }

    public String getReviewPoint() {
        return reviewPoint;
    }

    public void setReviewPoint(String reviewPoint) {
        this.reviewPoint = reviewPoint;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    /**
     * The accessor names keep the socical spelling, so Kotlin code sees this property as
     * socicalCount.
     */
    public long getSocicalCount() {
        return socicalCount;
    }

    public void setSocicalCount(long socicalCount) {
        this.socicalCount = socicalCount;
    }

    public Integer getDspId() {
        return dspId;
    }

    public void setDspId(Integer dspId) {
        this.dspId = dspId;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getAlg_id() {
        return alg_id;
    }

    public void setAlg_id(String alg_id) {
        this.alg_id = alg_id;
    }

    /**
     * Returns the held list itself, so edits through it change this item. It is null when Tags was
     * absent.
     */
    public List<TagsInfo> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setTags(List<TagsInfo> tags) {
        this.tags = tags;
    }

    public List<NewsRelation> getNewsRelation() {
        return newsRelation;
    }

    public void setNewsRelation(List<NewsRelation> newsRelation) {
        this.newsRelation = newsRelation;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public int getPositionLog2() {
        return positionLog2;
    }

    public void setPositionLog2(int positionLog2) {
        this.positionLog2 = positionLog2;
    }

    public int getTypeOpenVideo() {
        return typeOpenVideo;
    }

    public void setTypeOpenVideo(int typeOpenVideo) {
        this.typeOpenVideo = typeOpenVideo;
    }

    public int getBoxID() {
        return boxID;
    }

    public void setBoxID(int boxID) {
        this.boxID = boxID;
    }

    public int getIdZone() {
        return idZone;
    }

    public void setIdZone(int idZone) {
        this.idZone = idZone;
    }

    public int getIdAds() {
        return idAds;
    }

    public void setIdAds(int idAds) {
        this.idAds = idAds;
    }

    public int getTypeData() {
        return typeData;
    }

    public void setTypeData(int typeData) {
        this.typeData = typeData;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    /**
     * Can still return null after setVideoZoneType(null), even though the field starts as an empty
     * string.
     */
    public String getVideoZoneType() {
        return videoZoneType;
    }

    public void setVideoZoneType(String videoZoneType) {
        this.videoZoneType = videoZoneType;
    }

    public CategoriesBox getCategoriesBox() {
        return categoriesBox;
    }

    public void setCategoriesBox(CategoriesBox categoriesBox) {
        this.categoriesBox = categoriesBox;
    }

    public BoxGame getBoxGame() {
        return boxGame;
    }

    public void setBoxGame(BoxGame boxGame) {
        this.boxGame = boxGame;
    }

    public BoxMyCafeBiz getBoxMyCafeBiz() {
        return boxMyCafeBiz;
    }

    public void setBoxMyCafeBiz(BoxMyCafeBiz boxMyCafeBiz) {
        this.boxMyCafeBiz = boxMyCafeBiz;
    }

    public LastestNews getLastestNews() {
        return lastestNews;
    }

    public void setLastestNews(LastestNews lastestNews) {
        this.lastestNews = lastestNews;
    }

    public BoxInvestors getBoxInvestors() {
        return boxInvestors;
    }

    public void setBoxInvestors(BoxInvestors boxInvestors) {
        this.boxInvestors = boxInvestors;
    }

    /**
     * Returns the stored list reference, or null if it was never set; callers that iterate it need
     * a null check.
     */
    public List<Data> getListGameData() {
        return listGameData;
    }

    public void setListGameData(List<Data> listGameData) {
        this.listGameData = listGameData;
    }

    public VideoS getVideoStreamS1() {
        return videoStreamS1;
    }

    public void setVideoStreamS1(VideoS videoStreamS1) {
        this.videoStreamS1 = videoStreamS1;
    }

    public VideoS getVideoStreamS2() {
        return videoStreamS2;
    }

    public void setVideoStreamS2(VideoS videoStreamS2) {
        this.videoStreamS2 = videoStreamS2;
    }

    public VideoS getVideoStreamS3() {
        return videoStreamS3;
    }

    public void setVideoStreamS3(VideoS videoStreamS3) {
        this.videoStreamS3 = videoStreamS3;
    }

    public VideoS getVideoStreamS4() {
        return videoStreamS4;
    }

    public void setVideoStreamS4(VideoS videoStreamS4) {
        this.videoStreamS4 = videoStreamS4;
    }

    public VideoS getVideoStreamS5() {
        return videoStreamS5;
    }

    public void setVideoStreamS5(VideoS videoStreamS5) {
        this.videoStreamS5 = videoStreamS5;
    }

    /**
     * The boolean getters use the is prefix, so Kotlin code sees these properties as isFirstLog,
     * isShowlog and so on.
     */
    public boolean isFirstLog() {
        return firstLog;
    }

    public void setFirstLog(boolean firstLog) {
        this.firstLog = firstLog;
    }

    public boolean isLoadedRelation() {
        return loadedRelation;
    }

    public void setLoadedRelation(boolean loadedRelation) {
        this.loadedRelation = loadedRelation;
    }

    public boolean isShowRelation() {
        return showRelation;
    }

    public void setShowRelation(boolean showRelation) {
        this.showRelation = showRelation;
    }

    public boolean isShowTitleNews() {
        return showTitleNews;
    }

    public void setShowTitleNews(boolean showTitleNews) {
        this.showTitleNews = showTitleNews;
    }

    /**
     * Spelled isShowlog with a lowercase l, matching the field showlog.
     */
    public boolean isShowlog() {
        return showlog;
    }

    public void setShowlog(boolean showlog) {
        this.showlog = showlog;
    }

    public boolean isNewZone() {
        return newZone;
    }

    public void setNewZone(boolean newZone) {
        this.newZone = newZone;
    }

    public boolean isCarCost() {
        return carCost;
    }

    public void setCarCost(boolean carCost) {
        this.carCost = carCost;
    }

    public boolean isCaring() {
        return caring;
    }

    public void setCaring(boolean caring) {
        this.caring = caring;
    }

    public boolean isDontForget() {
        return dontForget;
    }

    public void setDontForget(boolean dontForget) {
        this.dontForget = dontForget;
    }

    public boolean isEmbedVideo() {
        return embedVideo;
    }

    public void setEmbedVideo(boolean embedVideo) {
        this.embedVideo = embedVideo;
    }

    public boolean isPlus() {
        return plus;
    }

    public void setPlus(boolean plus) {
        this.plus = plus;
    }

    public boolean isPlusVideo() {
        return plusVideo;
    }

    public void setPlusVideo(boolean plusVideo) {
        this.plusVideo = plusVideo;
    }

    public boolean isShowAdsNative() {
        return showAdsNative;
    }

    public void setShowAdsNative(boolean showAdsNative) {
        this.showAdsNative = showAdsNative;
    }

    public boolean isStyle2() {
        return style2;
    }

    public void setStyle2(boolean style2) {
        this.style2 = style2;
    }

    public boolean isStyle3() {
        return style3;
    }

    public void setStyle3(boolean style3) {
        this.style3 = style3;
    }

    /**
     * end is a plain flag; isEnd only reports what setEnd last stored.
     */
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isAdsNewZone() {
        return adsNewZone;
    }

    public void setAdsNewZone(boolean adsNewZone) {
        this.adsNewZone = adsNewZone;
    }

    public boolean isFirstItemNewZone() {
        return firstItemNewZone;
    }

    public void setFirstItemNewZone(boolean firstItemNewZone) {
        this.firstItemNewZone = firstItemNewZone;
    }
}
