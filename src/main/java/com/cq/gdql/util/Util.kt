/*
 * Holds shared lookup tables that turn numeric codes for orders, cars, invoices and reimbursements
 * into Chinese labels, along with filter lists of DayCarSX entries. It also provides helpers for
 * exact division, joining a list, opening the camera, and drawing car markers and service-area
 * circles on an AMap. Util is an object, so each table and list is a single mutable instance
 * shared by every caller in the process. The map helpers hold no state and act only on the AMap or
 * options they are given.
 */
package com.cq.gdql.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.cq.gdql.base.DayCarSX
import com.cq.gdql.base.OnlineAreaBean
import com.huantansheng.easyphotos.EasyPhotos

import java.math.BigDecimal

object Util {


    /**
     * There is one process-wide holder for a payment result code, because Util is an object.
     */
    var payResult = PublicMutableLiveData<Int>()

    //1分时订单，2区间分时，3免费用车，4日租订单
    var bType = HashMap<Int, String>()
        .apply {
            // Each HashMap here maps a code to a label, and get returns null for any code that
            // isn't listed.
            put(1,"分时订单")
            put(2,"区间分时")
            put(3,"免费用车")
            put(4,"日租订单")
        }
    //1 手动挡 2 自动挡 3 手自一体
    var carControlModelList: MutableList<DayCarSX> = ArrayList<DayCarSX>()
        .apply {
            // The third DayCarSX argument is true only for the first entry of each of the three
            // filter lists.
            add(DayCarSX(1,"手动挡",true))
            add(DayCarSX(2,"自动挡",false))
            add(DayCarSX(3,"手自一体",false))
        }

    //1 汽油 2 纯电动 3 混动 4 柴油
    var carEnergyModelList: MutableList<DayCarSX> = ArrayList<DayCarSX>()
        .apply {
            add(DayCarSX(1,"汽油",true))
            add(DayCarSX(2,"纯电动",false))
            add(DayCarSX(3,"混动",false))
            add(DayCarSX(4,"柴油",false))
        }

    //2 2座，4...
    var carSeatList: MutableList<DayCarSX> = ArrayList<DayCarSX>()
        .apply {
            add(DayCarSX(2,"2座",true))
            add(DayCarSX(4,"4座",false))
            add(DayCarSX(5,"5座",false))
            add(DayCarSX(6,"6座",false))
            add(DayCarSX(7,"7座",false))
            add(DayCarSX(8,"8座以上",false))
        }
    //轿车、SUV、越野、房车、MPV、跑车
    var carType = HashMap<Int, String>()
        .apply {
            put(1,"轿车")
            put(2,"SUV")
            put(3,"越野")
            put(4,"房车")
            put(5,"MPV")
            put(6,"跑车")
        }
    //小型 中型 大型
    var carLevel = HashMap<Int, String>()
        .apply {
            put(1,"小型")
            put(2,"中型")
            put(3,"大型")
        }
    //    1.手动挡 2.自动挡 3.手自一体
    var carControlModel = HashMap<Int, String>()
        .apply {
            put(1,"手动挡")
            put(2,"自动挡")
            put(3,"手自一体")
        }
    //    1.汽油 2.纯电动 3.混动 4.柴油
    var carEnergyModel = HashMap<Int, String>()
        .apply {
            put(1,"汽油")
            put(2,"纯电动")
            put(3,"混动")
            put(4,"柴油")
        }

    /**
     * The position of each reason in the array is its index.
     */
    var cancelStr = arrayOf("行程有变", "车辆无法启动", "车辆没电或没油", "车辆距离太远", "车辆被锁", "未找到车辆", "其他原因")

    //1 分时订单 2 区间分时 3车辆归位订单 4日租订单 5长租订单 6政企订单 7 押金充值 8 余额充值
    var orderTypeMap = HashMap<Int,String>()
        .apply {
        // Code 0 has its own label, and codes 2 and 9 share one label, so a label can't be traced
        // back to a single code.
        put(0,"未知订单")
        put(1,"分时订单")
        put(2,"区间分时")
        put(3,"车辆归位订单")
        put(4,"日租订单")
        put(5,"长租订单")
        put(6,"政企订单")
        put(7,"押金充值")
        put(8,"余额充值")
        put(9,"区间分时")
    }
    // 0 取车中 1行驶中 2 待更新停车位置 3 待评价 4 已取消 5 已评价 6 充值待支付 7 充值已支付 8 待支付
    var orderStatusMap = HashMap<Int,String>()
        .apply {
            put(0,"取车中")
            put(1,"行驶中")
            put(2,"待更新停车位置")
        put(3,"待评价")
            put(4,"已取消")
            put(5,"已评价")
            put(6,"充值待支付")
            put(7,"充值已支付")
            put(8,"待支付")

    }
    //    报销单状态 ：1.申请中 2.已确认（待转账） 3 拒绝 4 已经转账（报销完成）
    var bxStatusMap = HashMap<Int,String>()
        .apply {
            put(1,"申请中")
            put(2,"已确认（待转账）")
            put(3,"拒绝")
            put(4,"已转账（报销完成）")
        }

    //  开票状态:0.申请中、1：待开票、2：开票成功、3：开票驳回
    var billStatusMap = HashMap<Int,String>()
        .apply {
            put(0,"申请中")
            put(1,"待开票")
            put(2,"开票成功")
            put(3,"开票驳回")
        }

    // 0:空闲中(保留使用)1:空闲中 2:预约中 3:行驶中 4:异常中
    var carUseStatusMap = HashMap<Int,String>()
        .apply {
            // Codes 0 and 1 share the same label.
            put(0,"空闲中")
            put(1,"空闲中")
            put(2,"预约中")
            put(3,"行驶中")
            put(4,"异常中")
        }


//    车辆业务模式：1=分时订单 2=分时区间订单  3=免费订单 4=日租订单 5=长租订单 6=政企订单

    var carBusinessModelMap = HashMap<Int,String>()
        .apply {
            put(0,"未设置业务")
            put(1,"用车-分时订单")
            put(2,"用车-区间分时订单")
            put(3,"用车-免费订单")
            put(4,"用车-日租订单")
            put(5,"用车-长租订单")
            put(6,"用车-政企订单")
        }


    /**
     * 两个整数相除
     *
     * @param valueOne     被除数
     * @param valueTwo     除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个整数的商
     */
    fun divide(valueOne: Int, valueTwo: Int, scale: Int): Double {
        // A zero divisor makes BigDecimal.divide throw ArithmeticException.
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }

        // Each int goes through its Double text form, so 7 becomes "7.0". For example, 7 / 2 at
        // scale 2 gives 3.50, which is returned as 3.5, and 2 / 3 at scale 2 rounds half up to
        // 0.67.
        val b1 = BigDecimal(valueOne.toDouble().toString())
        val b2 = BigDecimal(valueTwo.toDouble().toString())
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()

    }

     fun listToString(list: List<Any>, separator: String): String {
        // The separator goes only between items, so [1, 2, 3] with "," gives "1,2,3", and an empty
        // list gives an empty string.
        val str = StringBuilder()
        for (i in list.indices) {
            str.append(list[i])
            if (i < list.size - 1) {
                str.append(separator)
            }
        }
        return str.toString()
    }

    //拍照录像
    fun startPhoto(requestCode: Int,con:Activity){
        EasyPhotos.createCamera(con, false)
            .setFileProviderAuthority("com.cq.gdql.fileprovider") //参数说明：上下文，是否使用新版的相机(注意使用新版相机必须在EasyPhotosInit中配置好fileProviderAuthoriry才可以使用)
            .start(requestCode )

    }

fun addMarke(la: LatLng,img:Int,con:Context,carid:String):MarkerOptions{
    var options =  MarkerOptions()
    // The car id is stored as the marker snippet. The options are returned without being added to
    // a map.
    options.snippet(carid)
    options.position(la)
    options.icon(BitmapDescriptorFactory
        .fromBitmap(
            BitmapFactory.decodeResource(con.getResources(),img)))
    return options

}

    fun setMapAre(it: List<OnlineAreaBean>, aMap: AMap, bitmap: Bitmap? = null){
        // Returning early on an empty list means LatLngBounds.build is never called without any
        // points.
        if (it.isNullOrEmpty() )return

        val latLngBounds = LatLngBounds.Builder()
        it.forEach {
            val la = LatLng(it.latitude,it.longitude)
            // A marker is drawn at an area centre only when a bitmap is supplied, while circles
            // are drawn either way.
            bitmap?.let { it1 ->
                var options =  MarkerOptions()
                options.position(la)
                    options.icon(BitmapDescriptorFactory.fromBitmap(it1))
                    aMap.addMarker(options)
                }

            // The camera moves to each centre in turn and rests on the last one until the final
            // step below.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(la))
            latLngBounds.include(la)
            aMap.addCircle(  CircleOptions().center(la).radius(it.radius.toDouble())
                .fillColor(Color.argb(122, 79,120,254)).strokeColor(Color.argb(122, 79,120,254))
                .strokeWidth(0F)
            )
        }

        // A single area gets a fixed zoom of 14. Several areas animate so that all centres fit
        // with 8 pixels of padding, and the bounds include only the centres, not the circle edges.
        if (it.size ==1){
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
        }else{
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(),8))
        }



    }
}
