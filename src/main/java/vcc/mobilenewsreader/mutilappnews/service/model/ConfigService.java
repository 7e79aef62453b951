/*
 * Declares one Retrofit GET for the menu configuration; its leading-slash path resolves against
 * the base URL's host root, dropping any base path.
 */
package vcc.mobilenewsreader.mutilappnews.service.model;

import retrofit2.http.GET;

import rx.Observable;

import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse;

public interface ConfigService {
    @GET("/api_v2/menu/95.html")
    Observable<ConfigResponse> getConfig();
}
