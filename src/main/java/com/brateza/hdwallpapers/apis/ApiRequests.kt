/*
 * Turns each request into an @Url string for ApiInterface, with Const.ACCESS_KEY as client_id, and
 * returns the Deferred for ApiCall.apiCall to await. Page and id values are inserted without
 * encoding, so callers must pass plain values. Only the search text is encoded.
 */
package com.brateza.hdwallpapers.apis

import com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.pojoclasses.SearchCollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.SearchImagesPOJO
import com.brateza.hdwallpapers.utils.Const
import kotlinx.coroutines.Deferred
import retrofit2.Response
import java.net.URLEncoder

class ApiRequests {

    /**
     * Each instance holds its own client built by ApiClient.apis.
     */
    private val mApis = ApiClient.apis()

    fun apiHomeImagesAsync(page: String): Deferred<Response<List<ImagesPOJO>>> {
        // The home feed is fixed to the latest order at 20 per page, so page "2" requests the
        // second block of 20.
        return mApis.reqImagesAsync("photos?client_id=" + Const.ACCESS_KEY + "&order_by=latest&per_page=20&page=" + page)
    }

    fun apiCollectionsAsync(page: String): Deferred<Response<List<CollectionsPOJO>>> {
        return mApis.reqCollectionsAsync("collections?page=$page&client_id=" + Const.ACCESS_KEY)
    }

    fun apiImagesAsync(collectionID: String, page: String): Deferred<Response<List<ImagesPOJO>>> {
        return mApis.reqImagesAsync("collections/$collectionID/photos?page=$page&client_id=" + Const.ACCESS_KEY)
    }

    fun apiRandomImageAsync(): Deferred<Response<ImagesPOJO>> {
        return mApis.reqRandomImageAsync("photos/random?client_id=" + Const.ACCESS_KEY)
    }

    /**
     * Uses reqImagesAsync because this call expects a list back, unlike apiRandomImageAsync, which
     * reads a single ImagesPOJO. The count of 30 and the portrait orientation are fixed.
     */
    fun apiPortraitRandomImageAsync(): Deferred<Response<List<ImagesPOJO>>> {
        return mApis.reqImagesAsync("photos/random?client_id=" + Const.ACCESS_KEY + "&count=30&orientation=portrait")
    }

    /**
     * text is the raw typed search, so it is URL-encoded here; characters such as &, # or ? then
     * stay inside the query value instead of breaking the request.
     */
    fun apiSearchImageAsync(text: String): Deferred<Response<SearchImagesPOJO>> {
        // For example, "red car" is sent as query=red+car, and "a&b" is sent as query=a%26b.
        return mApis.reqSearchImagesAsync("search/photos?query=" + URLEncoder.encode(text, "UTF-8") + "&per_page=30&client_id=" + Const.ACCESS_KEY)
    }

    fun apiSearchCollectionAsync(text: String): Deferred<Response<SearchCollectionsPOJO>> {
        // Uses the same encoding and the same page size of 30 as the image search.
        return mApis.reqSearchCollectionsAsync("search/collections?query=" + URLEncoder.encode(text, "UTF-8") + "&per_page=30&client_id=" + Const.ACCESS_KEY)
    }

    fun apiImageDetailAsync(id: String): Deferred<Response<ImageDetailPOJO>> {
        return mApis.reqImageDetailAsync("photos/$id?client_id=" + Const.ACCESS_KEY)
    }

    fun apiHotlinkAsync(id: String): Deferred<Response<ImageDetailPOJO>> {
        // Here id forms the whole path before the query, unlike apiImageDetailAsync, which
        // prefixes photos/.
        return mApis.reqDownloadHotlinkAsync("$id?client_id=" + Const.ACCESS_KEY)
    }


}
