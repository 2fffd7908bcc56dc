package com.cq.gdql.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.pribelix.temp_monitoringkt.base.BaseVMFragment
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.CarListAdapter
import com.cq.gdql.base.CarInfo
import com.cq.gdql.base.ProgressingOrder
import com.cq.gdql.ui.home.CompanyCarActivity
import com.cq.gdql.ui.home.DayCarActivity
import com.cq.gdql.ui.home.DayCarDetailActivity
import com.cq.gdql.ui.home.FindCarActivity
import com.cq.gdql.ui.home.InfoCenterActivity
import com.cq.gdql.ui.home.ReservationActivity
import com.cq.gdql.ui.home.SelectCarActivity
import com.cq.gdql.ui.home.StartUseCarActivity
import com.cq.gdql.ui.home.WaitPayActivity
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.ui.mine.JoinCarInfoActivity
import com.cq.gdql.ui.mine.WebActivity
import com.cq.gdql.util.Constant
import com.cq.gdql.util.ImageAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.homefragment.*

class HomeFragment : BaseVMFragment<HomeViewModel>(R.layout.homefragment), View.OnClickListener {
    private val mDataList = ArrayList<CarInfo>()
    var imageUrls: MutableList<String> = ArrayList()
    private var progressingOrder: ProgressingOrder? = null
    var adapter: CarListAdapter = CarListAdapter(R.layout.homeitem, mDataList)
    // This stays 1 until user info arrives, so the cdz entry is refused until then.
    var userType = 1//用户类型1充电桩2政企用车

    override fun initView(savedInstanceState: Bundle?) {
        isShowDialog = false
        recv.layoutManager = LinearLayoutManager(context)
        recv.adapter = adapter
    }

    override fun initListener() {
        freecar.setOnClickListener(this)
        bytime.setOnClickListener(this)
        byInterval.setOnClickListener(this)
        dayCar.setOnClickListener(this)
        cdz.setOnClickListener(this)
        infoIM.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The message center needs a login. Guests are sent to the login screen instead.
                if (MyApplication.loginBean == null) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    startActivity(Intent(requireContext(), InfoCenterActivity::class.java))
                }
            }
        })
        adapter.showType = false
        adapter.setOnItemClickListener({ adapter, view, position ->
            if (MyApplication.loginBean == null) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                var intent = Intent()
                // Business model 4 is the day-rental car. It needs the extra description fields
                // that DayCarDetailActivity shows, while all other models go to reservation.
                if (mDataList[position].carBusinessModel == 4)//日租车
                {
                    intent.putExtra(
                        "phonenumber",
                        mDataList[position].phonenumber
                    )//400电话
                    intent.putExtra(
                        "overtimeDetail",
                        mDataList[position].overtimeDetail
                    )//超时说明
                    intent.putExtra(
                        "depositDes",
                        mDataList[position].depositDes
                    )
                    intent.putExtra(
                        "beCarefulDes",
                        mDataList[position].beCarefulDes
                    )
                    intent.setClass(requireContext(), DayCarDetailActivity::class.java)
                } else {
                    intent.setClass(requireContext(), ReservationActivity::class.java)
                }
                // "carId" and "type" are added for both targets after the class has been chosen.
                intent.putExtra("carId", mDataList[position].carId)
                intent.putExtra("type", mDataList[position].carBusinessModel)
                startActivity(intent)
            }
        })
        srl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getData()
            }
        })
        serviceIM.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ACTION_DIAL only opens the dialer with the service number filled in. It places
                // no call and needs no call permission.
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:${Constant.SERVICEPHONE}")
                intent.data = data
                startActivity(intent)
            }
        })

        progressOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // `orderStatus` maps to a screen: 0 opens find car, 1 or 2 opens start use car,
                // and 8 opens wait pay. Any other value opens nothing.
                var type = progressingOrder?.orderStatus?.toInt()
                var intent = Intent()
                if (type == 0)//待找车
                {
                    intent.setClass(requireContext(), FindCarActivity::class.java)
                } else if (type == 1 || type == 2)//待开始用车
                {
                    intent.setClass(requireContext(), StartUseCarActivity::class.java)
                } else if (type == 8)//待支付
                {
                    intent.setClass(requireContext(), WaitPayActivity::class.java)
                } else return
                intent.putExtra("carId", progressingOrder?.carId)
                intent.putExtra("orderNo", progressingOrder?.orderNo)
                startActivity(intent)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    fun getData() {
        val map = getMap()
        map["userId"] = MyApplication.userId
        map["nowLatitude"] = Constant.nowLatitude
        map["nowLongitude"] = Constant.nowLongitude
        // Without a login only the recommended car list is requested. The order, unread count and
        // user calls need a logged-in user.
        if (MyApplication.loginBean != null) {
            mViewModel.getProgressingOrder(getRequest(map))
            mViewModel.selectStationMsgUnreadCount(getRequest(map))
            mViewModel.getUserByAccount(getRequest(map))
        }
        mViewModel.selectCarRecommendResBody(getRequest(map))

    }

    override fun initData() {
        // `autoRefresh` fires the refresh listener, which calls `getData`. `onResume` also calls
        // it, so the first display can request the data twice.
        srl.autoRefresh()
        mViewModel.progressingOrder.observe(this) {
            progressingOrder = it
            // The progress entry is hidden when there is no ongoing order, so its click handler
            // only runs once `progressingOrder` is non-null.
            progressOrder.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        mViewModel.indexCarInfo.observe(this) {
            // The list is replaced as a whole on every emission, so click positions always refer
            // to the latest data.
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mViewModel.infoNum.observe(this) {
            infoNum.text = it.toString()
            // A count of 0 hides the badge. Any other value is shown as text.
            infoNum.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
        val map1 = getMap()
        // `advertSeat` "1" selects the home banner slot.
        map1["advertSeat"] = "1"
        mViewModel.selectAdvertList(getRequest(map1))

        mViewModel.bannerBean.observe(this) {
            // URLs are appended to `imageUrls` without clearing it first, so each emission adds to
            // the earlier ones.
            for (i in it) {
                imageUrls.add(i.imageUrl)
            }
            (banner as Banner<String, ImageAdapter>).addBannerLifecycleObserver(activity as LifecycleOwner)
                .setAdapter(ImageAdapter(imageUrls))
                .setOnBannerListener(object : OnBannerListener<String> {
                    override fun OnBannerClick(data: String?, position: Int) {
                        // `position` indexes the emitted advert list `it`, so clicks only work
                        // while `imageUrls` lists the same adverts in the same order.
                        if (it[position].advertType == 1) {
                            WebActivity.toWebActivity(
                                requireContext(),
                                it[position].advertContent,
                                it[position].advertTitle
                            )
                        } else if (it[position].advertType == 2) {
                            // For advertType 2, `advertContent` must be a plain integer. Otherwise
                            // `parseInt` throws NumberFormatException inside the click handler.
                            val type: Int = Integer.parseInt(it[position].advertContent)
                            // Values 1, 2 and 3 are passed on as the SelectCarActivity "type",
                            // matching the home buttons (1 by time, 2 by interval, 3 free car).
                            // Every other number opens DayCarActivity.
                            if (type == 1 || type == 2 || type == 3) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        SelectCarActivity::class.java
                                    ).putExtra("type", type)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        DayCarActivity::class.java
                                    )
                                )
                            }
                        } else if (it[position].advertType == 3) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    JoinCarInfoActivity::class.java
                                )
                            )
                        }

                    }

                })
        }
        mViewModel.userInfo.observe(this) {
            userType = it.userType
            // Only `userType` 2 counts as government and enterprise use. Every other value is
            // labelled charging pile.
            userTypeTV.text = if (it.userType == 2) "政企用车" else "充电桩"
        }
    }

    override fun onClick(v: View?) {
        var intent: Intent = Intent()
        when (v?.id) {
            R.id.freecar -> {
                // The "type" values are shared with SelectCarActivity: 3 free car, 1 by time, 2 by
                // interval.
                intent.putExtra("type", 3)
                context?.let {
                    intent.setClass(
                        it,
                        SelectCarActivity::class.java
                    )
                }
            }

            R.id.dayCar -> {
                context?.let { intent.setClass(it, DayCarActivity::class.java) }
            }

            R.id.bytime -> {
                intent.putExtra("type", 1)
                context?.let {
                    intent.setClass(
                        it,
                        SelectCarActivity::class.java
                    )
                }
            }

            R.id.byInterval -> {
                intent.putExtra("type", 2)
                context?.let {
                    intent.setClass(
                        it,
                        SelectCarActivity::class.java
                    )
                }
            }
            R.id.cdz -> {
                // Only government and enterprise users (type 2) reach CompanyCarActivity. Everyone
                // else gets a toast.
                if (userType == 2) {
                    intent.putExtra("type", 1)
                    context?.let {
                        intent.setClass(
                            it,
                            CompanyCarActivity::class.java
                        )
                    }
                } else {
                    ToastUtils.showShort("功能未开放")
                    // The early return keeps the empty intent from being started.
                    return
                }
            }
        }
        startActivity(intent)
    }

    override fun requestEnd() {
        // This runs when a request ends, so the pull-to-refresh indicator stops whether or not the
        // data arrived.
        srl.finishRefresh()
    }
}
