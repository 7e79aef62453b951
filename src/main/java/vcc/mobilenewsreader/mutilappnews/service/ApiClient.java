/*
 * Builds a single shared object the first time it is asked for, under a lock, and then hands out
 * one Retrofit instance per backend. All backends share the OkHttp client from AppModule except
 * the notify backend, whose client adds user and device headers to every request. Later calls to
 * getInstance ignore their Context. Callers take the Retrofit for the backend they need and create
 * service interfaces from it.
 */
package vcc.mobilenewsreader.mutilappnews.service;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;

public class ApiClient {
    /**
     * Created lazily by getInstance and guarded by the class lock.
     */
    private static ApiClient instance;
    private final Retrofit clientNew;
    private final Retrofit clientConfig;
    private final Retrofit clientNotify;
    private final Retrofit relationNews;
    private final Retrofit clientFormatLink;
    private final Retrofit clientVietID;
    private final Retrofit clientAds;
    private final Retrofit clientAnalysis;
    private final Retrofit clientBase;

    private ApiClient(Context context) {
        OkHttpClient okHttpClient = new AppModule().getRequestHeader();
        // The interceptor captures only the application context, so the singleton never keeps hold
        // of the caller's Activity or Service. A null argument stays null.
        final Context appContext = context == null ? null : context.getApplicationContext();
        // the notify service keeps one inbox per user, or per device when nobody is signed in
        OkHttpClient notifyClient = okHttpClient.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder()
                    .header("user-id", PrefsUtil.getInstance(appContext).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"));
            String deviceId = CommonUtils.getDeviceId(appContext);
            // device-id is left out of the request entirely when no device id is available.
            if (deviceId != null) request.header("device-id", deviceId);
            return chain.proceed(request.build());
        }).build();
        clientNew = build(AppConstants.BASE_URL_NEWS, okHttpClient);
        clientConfig = build(AppConstants.BASE_URL, okHttpClient);
        clientNotify = build(AppConstants.BASE_URL_NOTIFY, notifyClient);
        relationNews = build(AppConstants.BASE_URL_RELATION, okHttpClient);
        clientFormatLink = build(AppConstants.BASE_URL_FORMAT_LINK, okHttpClient);
        clientVietID = build(AppConstants.BASE_URL_CAR, okHttpClient);
        clientAds = build(AppConstants.BASE_URL_ADS, okHttpClient);
        // clientConfig, clientAnalysis and clientBase point at the same base URL with the same
        // client, but each is its own Retrofit instance.
        clientAnalysis = build(AppConstants.BASE_URL, okHttpClient);
        clientBase = build(AppConstants.BASE_URL, okHttpClient);
    }

    /**
     * synchronized so that two threads cannot both see null and build two instances. Only the
     * Context from the first call is ever used.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    /**
     * Retrofit tries converters in the order they were added. Scalars therefore comes first and
     * handles String and primitive bodies as plain text, and Gson takes everything else. Services
     * built from these instances return RxJava 1 Observables.
     */
    private static Retrofit build(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit getClientNew() {
        return clientNew;
    }

    public Retrofit getClientConfig() {
        return clientConfig;
    }

    public Retrofit getClientNotify() {
        return clientNotify;
    }

    public Retrofit getRelationNews() {
        return relationNews;
    }

    public Retrofit getClientFormatLink() {
        return clientFormatLink;
    }

    public Retrofit getClientVietID() {
        return clientVietID;
    }

    public Retrofit getClientAds() {
        return clientAds;
    }

    public Retrofit getClientAnalysis() {
        return clientAnalysis;
    }

    public Retrofit getClientBase() {
        return clientBase;
    }
}
