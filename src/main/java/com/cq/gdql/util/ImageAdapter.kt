/*
 * Banner adapter that binds each URL in the list to its page's ImageView through Glide, tied to
 * the page view's lifecycle.
 */
package com.cq.gdql.util

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages, one picture per advert URL.
 */
class ImageAdapter(imageUrls: MutableList<String>) : BannerImageAdapter<String>(imageUrls) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
    }
}
