/*
 * Shows AMap turn-by-turn navigation between two points passed in the Intent. onCreate reads the
 * start and end coordinates and the isDriver flag, then sets up the inherited mAMapNaviView. When
 * the navigator reports it is ready, onInitNaviSuccess plans a driving route for drivers or a
 * walking route otherwise. When planning succeeds, onCalculateRouteSuccess starts GPS navigation,
 * so the steps run in that fixed order.
 */
package com.cq.gdql

import android.os.Bundle
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.cq.gdql.base.BaseNviActivity

class NaviMapActivity : BaseNviActivity() {

    var startlatitude: Double = 0.0
    var startlongitude: Double = 0.0
    var endlatitude: Double = 0.0
    var endlongitude: Double = 0.0
    var isDriver:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        // Missing extras fall back to 0.0 and false, so an Intent with no extras plans a walking
        // route from the point 0,0 to itself.
        startlatitude = intent.getDoubleExtra("startlatitude",0.0)
        startlongitude = intent.getDoubleExtra("startlongitude",0.0)
        endlatitude = intent.getDoubleExtra("endlatitude",0.0)
        endlongitude = intent.getDoubleExtra("endlongitude",0.0)
        isDriver = intent.getBooleanExtra("isDriver",false)

        mAMapNaviView = findViewById(R.id.mapView)
        // The map view needs the activity's saved state for its own lifecycle, and the listener
        // set next routes the view's callbacks to this activity.
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNaviView.setAMapNaviViewListener(this);
        mAMapNaviView.setNaviMode(AMapNaviView.NORTH_UP_MODE);
    }

    override fun onInitNaviSuccess() {
        super.onInitNaviSuccess()
        if (isDriver){
            // Driving routing takes lists of start and end points, each holding a single point
            // here, and no waypoints.
            var sList = arrayListOf(NaviLatLng(startlatitude, startlongitude));
            var eList = arrayListOf(NaviLatLng(endlatitude, endlongitude));
            // 10: 驾车路线规划策略
            mAMapNavi.calculateDriveRoute(sList, eList, null, 10);
        }else{
            var mStartLatLng = NaviLatLng(startlatitude, startlongitude)
            var mEndLatLng = NaviLatLng(endlatitude, endlongitude)
            mAMapNavi.calculateWalkRoute(mStartLatLng, mEndLatLng)
        }
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult)
        // Navigation follows real GPS positions rather than a simulated run.
        mAMapNavi.startNavi(NaviType.GPS);
    }
}
