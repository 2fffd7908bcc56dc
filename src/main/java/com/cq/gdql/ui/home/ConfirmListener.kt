/*
 * Resets the ID-card upload screen after a failed recognition by restoring both placeholder card
 * images and emptying the recognition map down to the user id.
 */
package com.cq.gdql.ui.home

import android.widget.ImageView

import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmListener(val activity: ResultObserver) : OnConfirmListener {
    override fun onConfirm() {
        activity.activity.findViewById<ImageView>(R.id.idcardIMG1).setImageResource(R.mipmap.idcard1)
        activity.activity.findViewById<ImageView>(R.id.idcardIMG2).setImageResource(R.mipmap.idcard2)
        activity.activity.ocrMap.clear()
        activity.activity.ocrMap["userId"] = MyApplication.userId
    }
}
