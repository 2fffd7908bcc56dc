/*
 * Binds each NewsBean to a news row with its title, activity time and source, then uses Glide to
 * load its image into the row's imageUrl view.
 */
package com.cq.gdql.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.NewsBean

class NewsAdapter(layoutResId: Int, data: MutableList<NewsBean>) :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        holder.setText(R.id.title, item.title)
            .setText(R.id.activityTime, item.activityTime)
            .setText(R.id.activitySource, item.activitySource)
        // Glide shows the carbot placeholder until the image loads and crops it with 10-pixel
        // rounded corners; loading into the view replaces any earlier request for that recycled
        // view.
        Glide.with(context).load(item.imageUrl).placeholder(R.mipmap.carbot)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(10)
                )
            ).into(holder.getView<ImageView>(R.id.imageUrl))
    }
}
