/*
 * Builds the Retrofit implementation of ApiInterface against Const.BASE_URL. Gson converts the
 * bodies, and the coroutine call adapter lets interface methods return Deferred. Each apis() call
 * creates a new Retrofit and OkHttpClient instead of sharing one.
 */
package com.brateza.hdwallpapers.apis

import com.brateza.hdwallpapers.utils.Const
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {


        internal fun apis(): ApiInterface {
            return Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
                    .create(ApiInterface::class.java)
        }

        /**
         * Connect, write and read each time out after 40 seconds. The logging interceptor is added
         * with no level set here.
         */
        private fun okHttpClient(): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor()

            return OkHttpClient.Builder()
                    .connectTimeout(40, TimeUnit.SECONDS)
                    .writeTimeout(40, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .build()
        }
    }
