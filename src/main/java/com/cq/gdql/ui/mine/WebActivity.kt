/*
 * Opens a URL in a WebView with JavaScript, file access and zoom controls on, and toWebActivity
 * passes the title and URL as intent extras.
 */
package com.cq.gdql.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.base.NoViewModel
import com.cq.gdql.R

class WebActivity :BaseVMActivity<NoViewModel>(){
    companion object{
        /**
         * The title defaults to the user-agreement heading when only a URL is given.
         */
        fun toWebActivity(context: Context, url: String,title:String="用户协议") {
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra("title",title)
                .putExtra("url",url))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text=intent.getStringExtra("title")
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled=true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess=true
        findViewById<WebView>(R.id.webView).settings.builtInZoomControls=true
        // A missing url extra leaves the WebView blank.
        intent.getStringExtra("url")?.let { findViewById<WebView>(R.id.webView).loadUrl(it) }
        // Constructs the nested webViewClient class below.
        findViewById<WebView>(R.id.webView).webViewClient = webViewClient()
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun getLayoutResId(): Int {
       return R.layout.activity_web
    }


    class webViewClient:WebViewClient(){
        /**
         * Loads each clicked link in this same WebView, and returning true marks the navigation as
         * handled here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
