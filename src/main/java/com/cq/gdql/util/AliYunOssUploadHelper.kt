package com.cq.gdql.util

import com.cq.gdql.MyApplication
import com.cq.gdql.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

/**
 * Puts a picture into the object storage named by the setting R.string.oss_base_url (the system
 * property gdql.oss.url overrides it). Blocking: call it off the main thread.
 */
object AliYunOssUploadHelper {

    private val client = OkHttpClient()

    /** The picture's public URL, or null when the upload failed. */
    fun uploadImage(path: String): String? {
        val base = System.getProperty("gdql.oss.url") ?: MyApplication.instance.getString(R.string.oss_base_url)
        val url = base + UUID.randomUUID().toString() + "." + File(path).extension.ifEmpty { "jpg" }
        val request = Request.Builder()
            .url(url)
            .put(File(path).asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        return try {
            client.newCall(request).execute().use { if (it.isSuccessful) url else null }
        } catch (e: Exception) {
            null
        }
    }
}
