/*
 * Builds a one-line curl command from each outgoing request's method, headers, body and URL,
 * passes the text to LogUtils.d, and then forwards the unchanged request.
 */
package vcc.mobilenewsreader.mutilappnews.inject.module

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/** Logs each request as a curl command line. */
class CurlLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for (name in request.headers.names()) {
            // names() yields each header name once, and header(name) returns the last value, so a
            // repeated header appears with only that value.
            curl.append(" -H \"").append(name).append(": ").append(request.header(name)).append("\"")
        }
        val body = request.body
        if (body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            body.contentType()?.let { curl.append(" -H \"Content-Type: ").append(it).append("\"") }
            // Each single quote becomes '\'' so the body stays inside the shell's single quotes;
            // for example, it's becomes 'it'\''s'.
            curl.append(" --data '").append(buffer.readUtf8().replace("'", "'\\''")).append("'")
        }
        curl.append(" \"").append(request.url).append("\"")
        LogUtils.d(curl.toString())
        return chain.proceed(request)
    }
}
