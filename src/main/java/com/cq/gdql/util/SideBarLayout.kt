/*
 * Fills a vertical strip with one TextView per letter A to Z, and each tap passes that letter as a
 * string to the listener.
 */
package com.cq.gdql.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The A–Z index beside a list; a tapped letter is handed to the listener.
 */
class SideBarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnSideBarLayoutListener {
        fun onSideBarScrollUpdateItem(s: String)
    }

    private var listener: OnSideBarLayoutListener? = null

    init {
        orientation = VERTICAL
        for (c in 'A'..'Z') {
            val letter = TextView(context)
            letter.text = c.toString()
            letter.textSize = 11f
            letter.gravity = Gravity.CENTER
            letter.setTextColor(Color.parseColor("#426fff"))
            // Until setSideBarLayout is called, the listener is null and taps do nothing.
            letter.setOnClickListener { listener?.onSideBarScrollUpdateItem(c.toString()) }
            // A height of 0 with weight 1 shares the strip's height equally among the 26 letters.
            addView(letter, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    fun setSideBarLayout(listener: OnSideBarLayoutListener) {
        this.listener = listener
    }
}
