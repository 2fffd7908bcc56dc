/*
 * Builds five TextView stars in a row and shows a score by marking the first round(score) stars
 * filled and coloured. A tap sets the score to that star's number and only then tells the
 * listener.
 */
package com.cq.gdql.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Five stars; tapping star n sets the score to n. Shows a score given with setSelectedNumber.
 */
class RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnStarChangeListener {
        fun onStarChanged(score: Float, pos: Int)
    }

    private var listener: OnStarChangeListener? = null

    init {
        orientation = HORIZONTAL
        for (i in 0 until 5) {
            val star = TextView(context)
            star.textSize = 22f
            star.gravity = Gravity.CENTER
            star.setPadding(4, 0, 4, 0)
            star.setOnClickListener {
                // The display is updated before the listener is called, so the listener sees the
                // new score already shown.
                setSelectedNumber(i + 1f)
                // The score is one-based and pos is zero-based: tapping the third star gives score
                // 3 and pos 2.
                listener?.onStarChanged(i + 1f, i)
            }
            addView(star)
        }
        // The bar starts with all stars empty.
        setSelectedNumber(0f)
    }

    fun setOnStarChangeListener(listener: OnStarChangeListener) {
        this.listener = listener
    }

    fun setSelectedNumber(score: Float) {
        for (i in 0 until childCount) {
            val star = getChildAt(i) as TextView
            // Rounds half up: a score of 3.5 fills four stars, while 3.4 fills three.
            val on = i < Math.round(score)
            star.text = if (on) "★" else "☆"
            star.setTextColor(if (on) Color.parseColor("#FFA200") else Color.GRAY)
        }
    }
}
