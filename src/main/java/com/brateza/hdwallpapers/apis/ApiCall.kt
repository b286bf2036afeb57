/*
 * Runs one Retrofit Deferred request on a coroutine and reports its progress and failure through
 * the LiveData flags of a LoadingViewModel. apiCall stores the loader and background flag in
 * fields that showLoader, hideLoader and showError read, so a later apiCall on the same instance
 * replaces them. On success the body is posted into baseJson. On failure an error type and message
 * are posted instead.
 */
package com.brateza.hdwallpapers.apis

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brateza.hdwallpapers.R
import com.brateza.hdwallpapers.pojoclasses.ErrorPOJO
import com.brateza.hdwallpapers.viewmodel.LoadingViewModel
import com.dawinderutilslib.MyUtils
import com.google.gson.Gson
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ApiCall {

    private lateinit var loader: LoadingViewModel
    private var isBackground: Boolean = false


    /**
     * When there is no connection it returns null and never awaits call. errorType is 0 for no
     * connection and 1 for any other failure.
     */
    fun <T> apiCall(mContext: Context, loader: LoadingViewModel, call: Deferred<Response<T>>, baseJson: MutableLiveData<T>, isBackground: Boolean = false): Job? {
        this.loader = loader
        this.isBackground = isBackground
        if (MyUtils.isInternetAvailable(mContext)) {
            showLoader()
            // postValue is used throughout because this block runs off the main thread.
            return GlobalScope.launch {
                try {
                    val response = call.await()
                    if (response.isSuccessful) {
                        baseJson.postValue(response.body())
                    } else {
                        // If the error body is missing, cannot be parsed or has no errors, the
                        // exception goes to the catch below, which shows the generic message.
                        val errorJson = response.errorBody()!!.string()
                        val errorPojo = Gson().fromJson(errorJson, ErrorPOJO::class.java)
                        showError(1, errorPojo.errors[0])
                    }
                } catch (e: Exception) {
                    MyUtils.showLog("Exception : " + e.localizedMessage)
                    showError(1, mContext.getString(R.string.something_went_wrong))
                }
                // Runs after both a success and a caught failure, so isLoading is cleared either
                // way.
                hideLoader()
            }
        } else {
            showError(0, mContext.getString(R.string.no_internet_message))
        }
        return null
    }


    private fun showLoader() {
        if (!isBackground) {
            loader.isLoading.postValue(true)
        }
        loader.isError.postValue(false)
        loader.isBackgroundError.postValue(false)
    }

    internal fun hideLoader() {
        if (!isBackground) {
            loader.isLoading.postValue(false)
        }
    }


    /**
     * Background calls leave isLoading, isError and errorType untouched and report only through
     * isBackgroundError and errorMessage.
     */
    internal fun showError(errorType: Int, errorMessage: String) {
        if (!isBackground) {
            loader.isError.postValue(true)
            loader.errorType.postValue(errorType)
        }
        loader.isBackgroundError.postValue(true)
        loader.errorMessage.postValue(errorMessage)
    }


}
