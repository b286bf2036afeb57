/*
 * Declares GET endpoints whose relative path and query arrive whole through @Url, so the strings
 * built in ApiRequests decide what is fetched. The Deferred methods feed ApiCall.apiCall.
 * requestDownloadFile returns a plain Call marked @Streaming, so its body is read as a stream
 * instead of being buffered in memory.
 */
package com.brateza.hdwallpapers.apis

import com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.pojoclasses.SearchCollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.SearchImagesPOJO
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiInterface {

    @GET
    fun reqImagesAsync(@Url url_part: String): Deferred<Response<List<ImagesPOJO>>>

    @GET
    fun reqCollectionsAsync(@Url url_part: String): Deferred<Response<List<CollectionsPOJO>>>

    @GET
    fun reqRandomImageAsync(@Url url_part: String): Deferred<Response<ImagesPOJO>>

    @GET
    fun reqSearchImagesAsync(@Url url_part: String): Deferred<Response<SearchImagesPOJO>>

    @GET
    fun reqSearchCollectionsAsync(@Url url_part: String): Deferred<Response<SearchCollectionsPOJO>>

    @GET
    fun reqImageDetailAsync(@Url url_part: String): Deferred<Response<ImageDetailPOJO>>

    @GET
    fun reqDownloadHotlinkAsync(@Url url_part: String): Deferred<Response<ImageDetailPOJO>>

    @Streaming
    @GET
    fun requestDownloadFile(@Url url_part: String): Call<ResponseBody>
}
