/*
 * Holds the app's shared screen state as LiveData and starts the network requests that fill it.
 * Each api method reads its inputs (a page number, the selected collection id, an image id or a
 * search text), gets a deferred request from ApiRequests, and hands it to ApiCall together with a
 * LoadingViewModel and the LiveData that should receive the result. Screens then observe those
 * LiveData fields. The two search methods also keep the Job that ApiCall returns, so the next
 * search can cancel it. The zoom helpers and onMenuClick handle view animation and navigation.
 */
package com.brateza.hdwallpapers.viewmodel

import android.app.Application
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.apis.ApiCall
import com.brateza.hdwallpapers.apis.ApiRequests
import com.brateza.hdwallpapers.pojoclasses.CollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.ImageDetailPOJO
import com.brateza.hdwallpapers.pojoclasses.ImagesPOJO
import com.brateza.hdwallpapers.pojoclasses.SearchCollectionsPOJO
import com.brateza.hdwallpapers.pojoclasses.SearchImagesPOJO
import com.dawinderutilslib.MyUtils
import kotlinx.coroutines.Job

/**
 * As an AndroidViewModel it keeps the Application, so getApplication() can be passed to ApiCall
 * without holding an activity or view context.
 */
class CommonViewModel(application: Application) : AndroidViewModel(application) {

    //Search jobs to cancel previous call
    var searchImageJob: Job? = null
    var searchCollectionJob: Job? = null

    val changeFragment = MutableLiveData<Boolean>()

    //Images at home screen
    val homeImagesResponse = MutableLiveData<List<ImagesPOJO>>()
    /**
     * Page sent by apiHomeImages; set it before calling, because the string template turns an
     * unset value into the text "null".
     */
    val homeImagesPageNo = MutableLiveData<Int>()

    //Collections response
    val collectionsResponse = MutableLiveData<List<CollectionsPOJO>>()
    /**
     * Page sent by apiCollections, with the same rule that an unset value becomes "null".
     */
    val collectionPageNo = MutableLiveData<Int>()
    /**
     * Collection id read by apiImages with !!, so calling apiImages while this is unset throws
     * NullPointerException.
     */
    val selectedCollection = MutableLiveData<String>()

    //Images of the selected collection
    val imagesResponse = MutableLiveData<List<ImagesPOJO>>()
    val imagesPageNo = MutableLiveData<Int>()

    //Selected image
    val selectedImage = MutableLiveData<ImagesPOJO>()

    //Random image
    val randomImageResponse = MutableLiveData<ImagesPOJO>()

    //Image search result
    val searchImageResponse = MutableLiveData<SearchImagesPOJO>()

    //Collection search result
    val searchCollectionResponse = MutableLiveData<SearchCollectionsPOJO>()

    /**
     * Filled by apiImageDetail; this class never writes selectedImageDetail below.
     */
    val imageDetailResponse = MutableLiveData<ImageDetailPOJO>()

    //Selected image detail
    val selectedImageDetail = MutableLiveData<ImageDetailPOJO>()

    //Selected image option
    val selectedImageOption = MutableLiveData<Int>()

    //Background image detail from the hotlink call
    val bgImageDetailResponse = MutableLiveData<ImageDetailPOJO>()

    //Random portrait images
    val randomPortImagesResponse = MutableLiveData<List<ImagesPOJO>>()

    //All images
    val allImagesResponse = MutableLiveData<List<ImagesPOJO>>()

    //Auto wallpaper state
    val isAutoWall = MutableLiveData<Boolean>()

    /**
     * Common zoom in
     */
    fun zoomIn(vararg view: View?) {
        // The safe call skips null entries, and each view loads its own animation from its own
        // context, so views do not share one Animation object.
        for (v in view) {
            v?.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.anim_zoom_in))
        }
    }

    /**
     * Common zoom out
     */
    fun zoomOut(vararg view: View?) {
        // Same loop as zoomIn but with the zoom-out animation; with no arguments nothing runs.
        for (v in view) {
            v?.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.anim_zoom_out))
        }
    }

    /**
     * Navigate to home options dialog
     */
    fun onMenuClick(v: View) {
        // The tapped view starts its zoom-out before navigation begins.
        zoomOut(v)
        MyUtils.navigateFragment(v, R.id.homeOptionsDialog, R.id.action_home_to_homeOptionsDialog, null)
    }

    fun apiHomeImages(loadingPOJO: LoadingViewModel, isBackground: Boolean) {
        // Example: if homeImagesPageNo holds 3, the request is sent with "3", and
        // homeImagesResponse is the target.
        val deferred = ApiRequests().apiHomeImagesAsync("${homeImagesPageNo.value}")
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, homeImagesResponse, isBackground)
    }

    fun apiCollections(loadingPOJO: LoadingViewModel, isBackground: Boolean) {
        val deferred = ApiRequests().apiCollectionsAsync("${collectionPageNo.value}")
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, collectionsResponse, isBackground)
    }

    fun apiImages(loadingPOJO: LoadingViewModel, isBackground: Boolean) {
        val deferred = ApiRequests().apiImagesAsync(selectedCollection.value!!, "${imagesPageNo.value}")
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, imagesResponse, isBackground)
    }

    fun apiRandomImage(loadingPOJO: LoadingViewModel) {
        val deferred = ApiRequests().apiRandomImageAsync()
        // No isBackground argument is given here, so the four-argument form of apiCall is used.
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, randomImageResponse)
    }

    fun apiRandomPortraitImage(loadingPOJO: LoadingViewModel) {
        val deferred = ApiRequests().apiPortraitRandomImageAsync()
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, randomPortImagesResponse)
    }

    fun apiSearchImage(loadingPOJO: LoadingViewModel, text: String) {
        // Cancel comes first, then searchImageJob is replaced. Typing "sea" and then "sunset"
        // cancels the "sea" job before the "sunset" request is built, so only the newest job stays
        // referenced.
        searchImageJob?.cancel()
        val deferred = ApiRequests().apiSearchImageAsync(text)
        searchImageJob = ApiCall().apiCall(getApplication(), loadingPOJO, deferred, searchImageResponse)
    }

    fun apiSearchCollection(loadingPOJO: LoadingViewModel, text: String) {
        // Uses the same cancel-then-replace order as apiSearchImage, but its own Job, so image and
        // collection searches never cancel each other.
        searchCollectionJob?.cancel()
        val deferred = ApiRequests().apiSearchCollectionAsync(text)
        searchCollectionJob = ApiCall().apiCall(getApplication(), loadingPOJO, deferred, searchCollectionResponse)
    }

    fun apiImageDetail(loadingPOJO: LoadingViewModel, id: String) {
        val deferred = ApiRequests().apiImageDetailAsync(id)
        // Always runs with isBackground true, as apiHotlink does, while the listing calls let the
        // caller choose.
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, imageDetailResponse, true)
    }

    fun apiHotlink(loadingPOJO: LoadingViewModel, id: String) {
        val deferred = ApiRequests().apiHotlinkAsync(id)
        // Results go to bgImageDetailResponse, not imageDetailResponse, so the two detail requests
        // fill separate LiveData.
        ApiCall().apiCall(getApplication(), loadingPOJO, deferred, bgImageDetailResponse, true)
    }
}
