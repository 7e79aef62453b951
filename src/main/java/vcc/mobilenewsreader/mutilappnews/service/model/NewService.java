/*
 * Declares the Retrofit endpoints for news content: home, zones, detail, menu, search, tags,
 * topics, car prices, recommendations, video and view counts. Most calls POST a PostEntity
 * serialized as the JSON body. The recommender calls instead send query parameters, and the
 * view-count call sends a form-encoded body. Paths have no leading slash, so Retrofit resolves
 * each one under the base URL's path. Each method returns an RxJava 1 Observable, and the HTTP
 * request runs only when a caller subscribes.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse;
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse;
import vcc.mobilenewsreader.mutilappnews.model.NewRespone;
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData;
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar;
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData;
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem;
import vcc.mobilenewsreader.mutilappnews.model.menu.CategoriesBoxResponse;
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel;
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity;
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse;
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone;
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysisResponse;
import vcc.mobilenewsreader.mutilappnews.model.views.TotalViewsResponse;

public interface NewService {

    @POST("box-mycafebiz")
    Observable<MyCafeBizResponse> getBoxMyCafeBiz(@Body PostEntity mySearchEntity);


    @POST("tag")
    Observable<TrendResponse> getTagData(@Body PostEntity mySearchEntity);

    @POST("get-notify")
    Observable<BreakingModel> getBreakingNews(@Body PostEntity mySearchEntity);

    @POST("car/company")
    Observable<ListCar> getlistCar(@Body PostEntity mySearchEntity);

    @POST("car/price")
    Observable<DetailCar> getDetailCar(@Body PostEntity mySearchEntity);


    @POST("topic-news")
    Observable<TrendResponse> getTopicData(@Body PostEntity mySearchEntity);

    @POST("thread-news")
    Observable<TrendResponse> getThreadNews(@Body PostEntity mySearchEntity);

    /**
     * Unpaged variant of the recommender call: it caps results with limit, while getRelationPage
     * hits the same path with pageSize and pageId instead.
     */
    @GET("recommender")
    Observable<NewsRelationData> getRelationNoPage(@Query("customerid") String userId
            , @Query("boxid") int boxId
            , @Query("deviceid") String deviceid
            , @Query("itemid") String category
            , @Query("limit") int limit
    );

    /**
     * Paged variant of the recommender call; pageId picks the page and pageSize its length, so the
     * caller advances pageId to load more.
     */
    @GET("recommender")
    Observable<NewsRelationData> getRelationPage(@Query("customerid") String userId
            , @Query("boxid") int boxId
            , @Query("deviceid") String deviceid
            , @Query("itemid") String category
            , @Query("pageSize") int pageSize
            , @Query("pageId") int pageId
    );

    @POST("zone")
    Observable<NewRespone> getZone(@Body PostEntity json);

    @POST("home")
    Observable<HomeItem> getHome(@Body PostEntity json);


    @POST("detail")
    Observable<DetailNews> getDetailData(@Body PostEntity json);

    @POST("menu")
    Observable<CategoriesBoxResponse> getCategories(@Body PostEntity json);

    @POST("config")
    Observable<ConfigNewsResponse> getConfigNews(@Body PostEntity json);

    @POST("search")
    Observable<RootSearchData> getDataSearch(@Body PostEntity json);

    /**
     * Takes and returns a raw Gson JsonObject, so no model class shapes the request or the reply.
     */
    @POST("encrypter")
    Observable<JsonObject> formatLink(@Body JsonObject json);

    @POST("lastest-news-paging")
    Observable<NewRespone> getNewData(@Body PostEntity json);

    /**
     * Wraps the body in Response, so subscribers also see the HTTP status and headers, and a
     * non-2xx reply arrives as a value rather than an error.
     */
    @POST("detail-native")
    Observable<Response<Object>> getNewsDetailNative(@Body PostEntity json);

    @POST("type-magazine")
    Observable<String> getTypeMagazine(@Body PostEntity json);

    @POST("video/zone")
    Observable<MenuZoneRespone> getVideoZoneChannel(@Body PostEntity jsonObject);

    /**
     * Sends the three fields as an application/x-www-form-urlencoded body; news_ids is one string,
     * so the caller joins several ids before calling.
     */
    @FormUrlEncoded
    @POST("viewsnet-api/viewsnews/total-views")
    Observable<TotalViewsResponse> getTotalViews(@Field("news_ids") String news_ids,
                                                 @Field("code") String code,
                                                 @Field("include_24h") Boolean include_24h);

    /**
     * Get video analysis data
     *
     * @param keys      video ids, vd: 149663,195834,214019
     * @param key_ims3  S3 access key
     * @return response of getting S3 data
     */
    @GET("api/vda/cms/v1/video")
    Observable<VideoAnalysisResponse> getVideoAnalysis(@Query(value = "keys", encoded = true) String keys,
                                                       @Query("key_ims3") String key_ims3);

}
