/*
 * Styles a TextView so that one or two substrings of its text are coloured, not underlined and
 * clickable, and reports taps through an optional TextViewClickLis with index 1 or 2. The shorter
 * overload passes an empty second substring, which makes the main method add only the first span.
 */
package com.cq.gdql.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cq.gdql.MyApplication

object TextViewStyle {
    /**
     * 设置 文字变色样式
     * @param allContent 内容
     * @param clickText1Color 点击文字颜色
     * @param lis 监听事件
     */
    fun setSpannableText( textView: TextView,
      allContent:String,clickText1: String,clickText1Color:Int,
      clickText2: String,clickText2Color:Int,lis: TextViewClickLis? = null
    ) {
        //加入样式
        val builder = SpannableStringBuilder()
        builder.append(allContent)
        // The first substring is matched at its first occurrence and the second at its last. For
        // example, with allContent "A and A" and both substrings "A", the first span covers index
        // 0 to 1 and the second covers index 6 to 7.
        val start1 = allContent.indexOf(clickText1)
        val end1 = start1 + (clickText1.length)
        var start2 = -1
        var end2 = 0
        // An empty second substring leaves start2 at -1, and the check before the second setSpan
        // then skips that span.
        if (clickText2!=""){
            start2= allContent.lastIndexOf(clickText2)
            end2 = start2 + clickText2.length
        }
        // 设置需要响应超链接文字的样式
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Reports which span was tapped: 1 for the first substring and 2 for the second.
                // Nothing happens when lis is null.
                lis?.myTextViewLis(1)

            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link drawing but removes the underline and uses the caller's
                // colour instead of the link colour.
                ds.isUnderlineText = false
                ds.color =  clickText1Color
            }
        },start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if(start2> -1){
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                   lis?.myTextViewLis(2)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color =  clickText2Color
                }
            },start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        //配置
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
        // A transparent highlight hides the background that LinkMovementMethod would otherwise
        // draw over a pressed span.
        textView.highlightColor = ContextCompat.getColor(
            MyApplication.instance(),
            android.R.color.transparent
        ) //设置点击背景颜色


    }

    fun setSpannableText( textView: TextView,
                          allContent:String,clickText1: String,clickText1Color:Int,lis: TextViewClickLis?
        ) {
        // The empty string skips the second span, so the colour 0 passed with it is never used.
        setSpannableText(textView,allContent,clickText1, clickText1Color, "",0,lis)
    }
}
