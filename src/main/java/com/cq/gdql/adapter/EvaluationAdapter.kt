/*
 * Binds each EvaluationBean to a review row. The row shows the user, date and text, an avatar
 * loaded from avatarAddress and cropped to a circle, and the score set on the project's RatingBar
 * view.
 */
package com.cq.gdql.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.EvaluationBean
import com.cq.gdql.util.RatingBar

class EvaluationAdapter : BaseQuickAdapter<EvaluationBean, BaseViewHolder> {
    constructor(layoutResId:Int, data:MutableList<EvaluationBean>):super(layoutResId,data){

    }

    override fun convert(holder:BaseViewHolder, item:EvaluationBean) {
       holder.setText(R.id.evaluationUser,item.evaluationUser)
           .setText(R.id.evaluationDate,item.evaluationDate)
           .setText(R.id.evaluationContent,item.evaluationContent)
        Glide.with(context).load(item.avatarAddress).apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.avatarAddress))
        // evaluationScore is passed to setSelectedNumber on every bind, so the value is reset for
        // each recycled row.
        holder.getView<RatingBar>(R.id.evaluationScore)
            .setSelectedNumber(item.evaluationScore)
    }
}
