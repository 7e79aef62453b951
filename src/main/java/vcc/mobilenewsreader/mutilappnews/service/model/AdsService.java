/*
 * Retrofit GET endpoints for video and audio ad data, returned as Observables. The caller supplies
 * the query parameters as a map, and the video call also appends a separate integer type
 * parameter.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds;

public interface AdsService {

    @GET("video")
    Observable<ResponseVideoAds> requestAdsVideo(@QueryMap HashMap<String, String> params, @Query("type") int type);

    @GET("audio")
    Observable<ResponseVideoAds> requestAdsAudio(@QueryMap HashMap<String, String> params);
}
