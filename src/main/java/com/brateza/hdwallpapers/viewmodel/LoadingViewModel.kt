/*
 * Every field starts with a set value (false, empty text or 0), so readers get a non-null value
 * before any request changes it. CommonViewModel passes this object into each ApiCall.
 */
package com.brateza.hdwallpapers.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View Model holding loading and error state
 */
class LoadingViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isError = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<String>().apply { value = "" }
    val errorType = MutableLiveData<Int>().apply { value = 0 }
    val isBackgroundError = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Unlike the others it is a var, so the whole LiveData can be replaced, not just its value.
     */
    var apiTag = MutableLiveData<String>().apply { value = "" }
}
