/*
 * Holds the backend Retrofit instance and the web page base addresses built from the same server
 * address, with an OkHttp interceptor that adds the shared headers to each request.
 */
package com.velnomex.ddgs.helper

import com.mivono.data_core.interceptor.Common
import com.velnomex.ddgs.config.ProConfigs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend address comes from the system property ddgs.server.url, else ProConfigs.SERVER_URL.
 * Every request carries Common.headers.
 */
object RetrofitHelper {
    /**
     * This getter is read again on each access, but dataRetrofit captures it only once, so a later
     * change to the property reaches REMOTE_WEB_URL only.
     */
    private val baseUrl: String get() = System.getProperty("ddgs.server.url") ?: ProConfigs.SERVER_URL

    val REMOTE_WEB_URL: String get() = baseUrl + "h5/"

    const val LOCAL_WEB_URL = "file:///android_asset/h5/"

    val dataRetrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            // Headers with a null value are skipped, and header() replaces any value of the same
            // name.
            Common.headers.forEach { (k, v) -> if (v != null) builder.header(k, v.toString()) }
            chain.proceed(builder.build())
        }.build()
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
