/*
 * Retrofit call that fetches any absolute URL, streaming the response body instead of buffering
 * it.
 */
package com.landeto.redi.data.subtitles

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
