package com.cq.gdql.http

import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.pribelix.temp_monitoringkt.http.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one ApiService. The base URL is the setting R.string.api_base_url, which the system
 * property gdql.api.url overrides; the login token goes along in the Authorization header.
 */
object ApiFactory {

    val api: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                if (MyApplication.token.isNotEmpty()) {
                    request.header("Authorization", MyApplication.token)
                }
                chain.proceed(request.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("gdql.api.url") ?: MyApplication.instance.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
