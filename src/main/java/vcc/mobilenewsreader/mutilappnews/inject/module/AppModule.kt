/*
 * Dagger module that supplies, once per singleton component, an OkHttpClient, the application as a
 * Context, and the default SharedPreferences for that application.
 */
package vcc.mobilenewsreader.mutilappnews.inject.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import vcc.mobilenewsreader.mutilappnews.MyApplication

@Module
class AppModule(val application: MyApplication? = null) {
    private var isDev = false

    @Provides
    @Singleton
    fun getRequestHeader(): OkHttpClient? {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers and full bodies of every request and response.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order they are added, so the language header is
        // attached before the logging interceptors record the request.
        return OkHttpClient.Builder().addInterceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder().addHeader("Accept-Language", "vn").build()
            chain.proceed(request)
        }.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).addInterceptor(interceptor)
            .addInterceptor(CurlLoggingInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun provideAppSharedPrefs(): Context? {
        // Null when the module was built with its default constructor argument.
        return application
    }

    @Provides
    @Singleton
    fun provideSharedPrefs(): SharedPreferences? {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }
}
