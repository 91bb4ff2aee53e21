/*
 * Builds one shared Retrofit instance on first use and hands out API interface implementations
 * from it. getRetrofit creates the instance under a class lock with Gson conversion, RxJava2 call
 * adapters and the client from getOkHttpClient. Each later call creates a proxy for the requested
 * interface from that cached instance.
 */
package com.ixtato.lib.http

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitUtil {

    /**
     * Null until the first getRetrofit call, then reused for the life of the process.
     */
    private var retrofit: Retrofit? = null

    private const val TIME_OUT_SECONDS = 20L

    /**
     * Unless given, the base URL comes from the api.base.url system property. It only matters on
     * the call that builds the instance, since later calls skip the builder and keep the first
     * URL.
     */
    fun <T> getRetrofit(clazz: Class<T>, baseUrl: String = System.getProperty("api.base.url") ?: "http://service.example/api/"): T {
        if (retrofit == null) {
            synchronized(RetrofitUtil::class.java) {
                retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient())
                    .build()
            }
        }
        // Each call returns a new proxy, but all proxies share the cached client and factories.
        return retrofit!!.create(clazz)
    }


    /**
     * Every client logs each request's method and URL and each response's status through Log.e
     * (no headers or bodies, which carry passwords and user data), with 20-second connect, read
     * and write timeouts.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("okGo", "message = $message")
            }
        })
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
        return builder.build()
    }

}
