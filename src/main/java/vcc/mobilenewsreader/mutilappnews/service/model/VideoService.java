/*
 * Retrofit POST endpoints under video/. Each one sends a PostEntity as the JSON body and returns
 * an Observable of its own response type.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity;
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse;
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone;

public interface VideoService {

    /**
     * path fills the segment after video/, so "list" requests video/list. Retrofit URL-encodes the
     * value, so a slash inside path is sent as %2F rather than as a new segment.
     */
    @POST("video/{path}")
    Observable<VideoResponse> getListVideo(@Path("path") String path, @Body PostEntity postEntity);

    @POST("video/zone-video")
    Observable<ZoneVideoRespone> getListZoneVideo(@Body PostEntity postEntity);

    @POST("video/detail")
    Observable<FullVideoRespone> getListFullVideo(@Body PostEntity postEntity);
}
