/*
 * Hosts the three-tab main screen: a ViewPager filled by MyPagerAdapter and a MagicIndicator tab
 * bar labelled from mDataList, which ViewPagerHelper keeps in step. initView restores the saved
 * login from SPUtils into MyApplication's shared loginBean and token before the pages are
 * attached. initListener asks for location, storage and phone-state permissions only once consent
 * has been stored. initData prompts the user to switch on GPS when it is off.
 */
package com.cq.gdql

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.adapter.MainIndicatorAdapter
import com.cq.gdql.adapter.MyPagerAdapter
import com.cq.gdql.base.LoginBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.permissionx.guolindev.PermissionX
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseVMActivity<HomeViewModel>() {
    private val mDataList = listOf("首页", "立即用车", "我的")
    private val mExamplePagerAdapter =
        MyPagerAdapter(supportFragmentManager)
    private fun initMagicIndicator() {
        // With three pages, keeping two off-screen means all three tabs stay alive once created,
        // so switching tabs does not rebuild their fragments.
        view_pager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting the
        // bar scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MainIndicatorAdapter(mDataList, view_pager)
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, view_pager)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }


    override fun initView(savedInstanceState: Bundle?) {
        val loginbean = SPUtils.SPGetString(this, "loginBean", "")

        // An empty string is the stored default and means no saved login. The JSON is parsed, and
        // its access token becomes the app-wide token, only when something is stored.
        if (loginbean!!.isNotEmpty()) {
            MyApplication.loginBean = JSON.parseObject(
                loginbean,
                LoginBean::class.java
            )
            // If accessToken is null, toString() yields the text "null" rather than an empty
            // token.
            MyApplication.token = MyApplication.loginBean?.accessToken.toString()
        }
        initMagicIndicator()
        view_pager.adapter = mExamplePagerAdapter
    }

    override fun onResume() {
        super.onResume()
    }

    fun addJpush() {
        // Uses the logged-in user's phone number as the push alias and leaves the tags unset.
        JPushInterface.setAliasAndTags(
            applicationContext,
            MyApplication.loginBean?.user?.phonenumber,
            null,
            null
        )
    }

    override fun initListener() {
        // The stored "agreePer" flag defaults to false, so nothing is requested until consent has
        // been saved.
        if (SPUtils.SPGetBoolean(this, "agreePer", false)) {
            requestQ()
        }
    }

    fun requestQ() {
        // For permissions the user denies, PermissionX shows the explanation dialog with agree and
        // refuse buttons before asking again.
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList, "示例出行需要您同意以下权限才能正常使用", "同意", "拒绝"
            )
        }
            .request { allGranted, grantedList, deniedList ->
            }
    }

    override fun initData() {
        // 判断是否开启了 GPS 定位功能
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so the dialog still appears when network location is
        // on but GPS is off.
        val mGpsStatus = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!mGpsStatus) {
            XPopup.Builder(this)
                .asConfirm("定位失败", "请打开定位权限", object : OnConfirmListener {
                    override fun onConfirm() {
                        //跳转到系统定位设置界面
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }).show()
        }
    }
}
