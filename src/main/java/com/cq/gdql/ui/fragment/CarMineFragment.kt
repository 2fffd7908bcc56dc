/*
 * Runs the account tab of the car section. On each resume it asks MineViewModel for the logged-in
 * user, and the userInfo observer then shows the nickname, phone and a circle-cropped avatar. Most
 * tiles open a screen directly, while the four order tiles share onClick, which passes their
 * position as the type extra to CarOrderActivity. Logout clears login state in memory and in both
 * preference stores, closes all tracked activities, then opens the login screen.
 */
package com.cq.gdql.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMFragment
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.cq.gdql.MainActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.cars.CarOrderActivity
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.AboutUsActivity
import com.cq.gdql.ui.mine.InviteFriendsActivity
import com.cq.gdql.ui.mine.MyWalletActivity
import com.cq.gdql.ui.mine.UserCenterActivity
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.AppManager
import com.cq.gdql.util.SPUtils

class CarMineFragment : BaseVMFragment<MineViewModel>(R.layout.carminfragment), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        isShowDialog = false
    }

    override fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.wzcx).setOnClickListener {
            ToastUtils.showShort("功能未开放")
        }
        // Opens MainActivity and finishes the host, which must be a CarMainActivity for the cast
        // to succeed.
        requireView().findViewById<RelativeLayout>(R.id.join).setOnClickListener {
            startActivity(Intent(context, MainActivity::class.java))
            (activity as CarMainActivity).finish()
        }
        // Clears the token and login bean in memory, blanks the saved loginBean entry and wipes
        // the second SPUtils store. It then finishes every activity AppManager tracks before
        // starting LoginActivity.
        requireView().findViewById<TextView>(R.id.loginOutTV).setOnClickListener {
            MyApplication.loginBean = null
            MyApplication.token = ""
            SPUtils.SPutString(context, "loginBean", "")
            com.cq.gdql.utils.SPUtils.clearData()
            AppManager.getInstance().finishAllActivity()
            startActivity(Intent(context, LoginActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.mywallet).setOnClickListener {
            startActivity(Intent(context, MyWalletActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.usercenter).setOnClickListener {
            startActivity(Intent(context, UserCenterActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.yqhy).setOnClickListener {
            startActivity(Intent(context, InviteFriendsActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.aboutus).setOnClickListener {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.order0).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.order1).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.order2).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.order3).setOnClickListener(this)
    }

    override fun initData() {
        mViewModel.userInfo.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.usernameTV).text = it.userNickname + " "
            requireView().findViewById<TextView>(R.id.phoneTV).text = "${it.phonenumber}"

            // Glide is bound to this fragment's lifecycle, and CircleCrop turns the loaded
            // userImage into a round avatar.
            Glide.with(this).load(it.userImage).apply(RequestOptions.bitmapTransform(CircleCrop())).into(requireView().findViewById<ImageView>(R.id.headImg))
        })
    }

    override fun onResume() {
        super.onResume()
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = MyApplication.userId
        // Skips the request when nobody is logged in, for example right after logout, so the
        // profile views keep what they last showed.
        if (MyApplication.loginBean == null) return
        mViewModel.getUserByAccount(getRequest(map))
    }

    /**
     * Maps each order tile to a type extra: tapping order2 starts CarOrderActivity with type 2. A
     * view with any other id starts it with no type extra.
     */
    override fun onClick(v: View?) {
        val intent = Intent(context, CarOrderActivity::class.java)
        when (v?.id) {
            R.id.order0 -> intent.putExtra("type", 0)
            R.id.order1 -> intent.putExtra("type", 1)
            R.id.order2 -> intent.putExtra("type", 2)
            R.id.order3 -> intent.putExtra("type", 3)
        }
        startActivity(intent)
    }
}
