package com.cq.gdql.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult

/**
 * A navigation screen: holds the navigator and its view, forwards the lifecycle to the view and
 * stops navigating when the screen closes. Subclasses set mAMapNaviView, then route from
 * onInitNaviSuccess and start from onCalculateRouteSuccess.
 */
open class BaseNviActivity : AppCompatActivity(), AMapNaviListener, AMapNaviViewListener {

    lateinit var mAMapNaviView: AMapNaviView

    lateinit var mAMapNavi: AMapNavi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAMapNavi = AMapNavi.getInstance(applicationContext)
        mAMapNavi.addAMapNaviListener(this)
    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAMapNaviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAMapNaviView.onDestroy()
        mAMapNavi.stopNavi()
        mAMapNavi.removeAMapNaviListener(this)
    }

    override fun onInitNaviSuccess() {
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
    }

    override fun onNaviCancel() {
        finish()
    }
}
