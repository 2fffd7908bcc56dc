package com.cq.gdql.http

import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.pribelix.temp_monitoringkt.http.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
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
                // The setting is read on every call (like AliYunOssUploadHelper does), so a backend
                // moved to another address is reached without building the service again.
                val base = baseUrl().toHttpUrl()
                val request = chain.request().newBuilder().url(chain.request().url.newBuilder()
                    .scheme(base.scheme).host(base.host).port(base.port).build())
                if (MyApplication.token.isNotEmpty()) {
                    request.header("Authorization", MyApplication.token)
                }
                chain.proceed(request.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    private fun baseUrl() = System.getProperty("gdql.api.url") ?: MyApplication.instance.getString(R.string.api_base_url)
}
