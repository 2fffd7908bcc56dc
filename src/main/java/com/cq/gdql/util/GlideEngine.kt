/*
 * Image engine for the EasyPhotos album that loads each picture Uri into its ImageView through
 * Glide. It is used as a single shared instance from getInstance, because the constructor is
 * private.
 */
package com.cq.gdql.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * Loads the album's pictures with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val instance = GlideEngine()

        fun getInstance(): GlideEngine = instance
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }
}
