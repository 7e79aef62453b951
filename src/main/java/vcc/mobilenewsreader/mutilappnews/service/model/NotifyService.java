/*
 * Declares the Retrofit endpoints for push notifications: listing, unseen count, marking read,
 * toggling delivery, registering and clearing on logout. Most replies come wrapped in a generic
 * BaseResult. Every method except registerNotify2 returns an RxJava 1 Observable that sends its
 * request on subscribe.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult;
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject;
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationResponse;
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationStatus;
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify;
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi;
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister;

public interface NotifyService {

    /**
     * Cursor-based paging: afterCursor marks where the previous page ended and limit sets the page
     * size; a null afterCursor is left out of the URL by Retrofit.
     */
    @POST("list")
    Observable<NotificationResponse> requestNotiListMore(@Query(value = "afterCursor") String afterCursor,
                                                         @Query(value = "limit") int limit, @Body JSONObject body);

    @GET("count-unseen")
    Observable<BaseResult<ResponseRegister>> requestNumberBadge();

    /**
     * The mark-read kind goes in the "type" header, while the ids to mark travel as a JSON array
     * body.
     */
    @POST("mark-read")
    Observable<Response<BaseResult<DataObject>>> requestMarkRead(@Header("type") String type, @Body String[]mapHeader);

    /**
     * The new on/off value travels only as the is-notify header; the request has no body.
     */
    @POST("status")
    Observable<BaseResult<NotificationStatus>> changeStatusNoti(@Header("is-notify") int status);

    @POST("register")
    Observable<BaseResult<ResponseRegister>> registerNotify(@Body RegisterNotify model);

    /**
     * Same endpoint as registerNotify, but it returns a Call, so a caller can run it with
     * execute() on its own thread or with enqueue() without RxJava.
     */
    @POST("register")
    Call<BaseResult<ResponseRegister>> registerNotify2(@Body RegisterNotify model);

    @POST("clear")
    Observable<BaseResult<DataObject>> requestNotiLogOut(@Body RequestClearNotifi body);
}
