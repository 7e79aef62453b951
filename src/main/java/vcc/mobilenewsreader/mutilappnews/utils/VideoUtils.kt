/*
 * Turns a video address into an HLS stream address when the server publishes one, on the IO
 * dispatcher. Only addresses ending in .mp4, .mov or .json and starting with http trigger a
 * network call. cutMp4 builds a JSON URL, a blocking OkHttp request fetches it, and Gson parses it
 * as VideoDataNewLink. A non-empty mhls field is returned. In every other outcome (other input, a
 * failed response, an empty field, any exception) the original string comes back.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import vcc.mobilenewsreader.mutilappnews.model.video.VideoDataNewLink

object VideoUtils {
    private fun checkLinkNewOrOld(url: String): Boolean {
        return url.endsWith(".mp4") || url.endsWith(".json") || url.endsWith(".mov")
    }

    // Keeps the URL up to the video extension and appends ".json"
    private fun cutMp4(url: String): String {
        var index = url.lastIndexOf(".mp4")
        if (index == -1) {
            index = url.lastIndexOf(".mov")
        }
        if (index == -1) return "${url}.json"

        index += 4
        return "${url.substring(0, index)}.json"
    }

    suspend fun fetchLinkVideo(fileName: String): String = withContext(Dispatchers.IO) {
        try {
            LogUtils.d("VideoUtils => fetchLinkVideo $fileName")
            if (checkLinkNewOrOld(fileName)) {
                val check = fileName.startsWith("http")
                return@withContext if (check) {
                    val urlRequest = cutMp4(fileName)
                    LogUtils.d("VideoUtils => urlRequest $urlRequest")
                    val client = OkHttpClient()
                    val request = Request.Builder().url(urlRequest).build()
                    // execute blocks the calling thread, which is why the whole function runs
                    // inside withContext(Dispatchers.IO).
                    val response = client.newCall(request).execute()
                    if (!response.isSuccessful) {
                        LogUtils.e("VideoUtils => fetchLinkVideo fail")
                        // Closing the unsuccessful response frees its connection before falling
                        // back to the original link.
                        response.close()
                        return@withContext fileName
                    }
                    // string() reads the body fully and closes it. A null result from Gson makes
                    // the next line throw, and the catch returns fileName.
                    val linkNew = Gson().fromJson(response.body?.string(), VideoDataNewLink::class.java)
                    val mHls = linkNew.mhls
                    if (!mHls.isNullOrEmpty()) {
                        return@withContext mHls
                    } else {
                        return@withContext fileName
                    }
                } else {
                    return@withContext fileName
                }
            }
            return@withContext fileName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fileName
    }
}
