/*
 * Shows the signed-in user's profile and sends taps on its rows to other screens. The name is
 * first filled from the cached login in MyApplication. Each onResume then asks MineViewModel for
 * fresh user data, but only while a login is cached. The userInfo observer replaces the name,
 * phone and avatar with that data and keeps the user type. Logout clears the cached login and
 * stored preferences, closes every activity through AppManager and opens LoginActivity.
 */
package com.cq.gdql.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pribelix.temp_monitoringkt.base.BaseVMFragment
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.AboutUsActivity
import com.cq.gdql.ui.mine.InviteFriendsActivity
import com.cq.gdql.ui.mine.MyOrderActivity
import com.cq.gdql.ui.mine.MyWalletActivity
import com.cq.gdql.ui.mine.UserCenterActivity
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.AppManager
import com.cq.gdql.util.SPUtils
import com.tencent.bugly.beta.Beta

class MineFragment : BaseVMFragment<MineViewModel>(R.layout.minfragment),
    View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        // Shows "nickname(account)" from the cached login straight away; once the view model
        // reports user info, the observer in initData replaces it with the nickname alone.
        requireView().findViewById<TextView>(R.id.usernameTV).text =
            MyApplication.loginBean?.user?.userNickname + "(" + MyApplication.loginBean?.user?.userAccount + ")"
        isShowDialog = false
    }

    override fun initListener() {

        requireView().findViewById<RelativeLayout>(R.id.aboutus).setOnClickListener {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.join).setOnClickListener {
            startActivity(Intent(context, CarMainActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.wzcx).setOnClickListener {
            ToastUtils.showShort("功能未开放")
        }
        requireView().findViewById<LinearLayout>(R.id.order0).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.order1).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.order2).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.order3).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.usercenter).setOnClickListener {
            startActivity(Intent(context, UserCenterActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.mywallet).setOnClickListener {
            startActivity(Intent(context, MyWalletActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.update).setOnClickListener {
            Beta.checkUpgrade()
        }
        requireView().findViewById<RelativeLayout>(R.id.yqhy).setOnClickListener {
            startActivity(Intent(context, InviteFriendsActivity::class.java))
        }
        // The steps run in order: in-memory login and token first, then both preference stores,
        // then all open activities are finished before the login screen starts, so no earlier
        // screen is left behind it.
        requireView().findViewById<TextView>(R.id.loginOutTV).setOnClickListener {
            MyApplication.loginBean = null
            MyApplication.token = ""
            SPUtils.SPutString(context, "loginBean", "")
            com.cq.gdql.utils.SPUtils.clearData()
            AppManager.getInstance().finishAllActivity()
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle, so updates arrive only while it is
        // active; each emission is a user object from getUserByAccount.
        mViewModel.userInfo.observe(this) {
            requireView().findViewById<TextView>(R.id.usernameTV).text =
                it.userNickname + " "
            requireView().findViewById<TextView>(R.id.phoneTV).text =
                it.phonenumber.toString()
            userType = it.userType
            // CircleCrop turns the avatar loaded from the userImage URL into a circle before it
            // goes into headImg.
            Glide.with(this)
                .load(it.userImage).apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                )
                .into(requireView().findViewById<ImageView>(R.id.headImg))
        }
    }
    override fun onResume() {
        super.onResume()
        // The request map holds only the userId; it is built before the login check but is sent
        // only when loginBean is set.
        val map = hashMapOf<String,Any?>()
        map["userId"] = MyApplication.userId
        // With no cached login, no request is made and the screen keeps the text set in initView.
        if(MyApplication.loginBean==null){
            return
        }
        mViewModel.getUserByAccount(getRequest(map))
    }
    /**
     * Stays 0 until the first user info arrives in initData.
     */
    private var userType = 0
    /**
     * Only the four order rows use this listener, so each click carries a "type" of 0 to 3 for the
     * matching order tab in MyOrderActivity.
     */
    override fun onClick(v: View) {
        val intent = Intent(context, MyOrderActivity::class.java)
        when(v.id){
            R.id.order0->{
                intent.putExtra("type",0)
            }
            R.id.order1->{
                intent.putExtra("type",1)
            }
            R.id.order2->{
                intent.putExtra("type",2)
            }
            R.id.order3->{
                intent.putExtra("type",3)
            }
        }
        startActivity(intent)
    }
}
