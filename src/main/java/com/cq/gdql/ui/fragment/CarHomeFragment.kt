/*
 * Drives the home tab of the car section. It requests the user's wallet, daily rental figures and
 * the activity list through CarMainViewModel, then binds each LiveData result to text views or the
 * news list. The same three requests run on every resume and on pull-to-refresh, and requestEnd
 * closes the refresh spinner. Both user-specific requests read mMap, which gets its userId only in
 * initListener. Tile clicks open the order, news, info, cash-out and dial screens, or switch the
 * host pager.
 */
package com.cq.gdql.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribelix.temp_monitoringkt.base.BaseVMFragment
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.NewsAdapter
import com.cq.gdql.base.NewsBean
import com.cq.gdql.ui.cars.CarMainActivity
import com.cq.gdql.ui.cars.CarOrderActivity
import com.cq.gdql.ui.cars.GetCashActivity
import com.cq.gdql.ui.cars.NewsCenterActivity
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.ui.home.InfoCenterActivity
import com.cq.gdql.util.NoSwipeViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CarHomeFragment : BaseVMFragment<CarMainViewModel>(R.layout.activity_car_main), View.OnClickListener {
    /**
     * Backing list for the news RecyclerView; the newsBean observer clears and refills this same
     * instance, then notifies the adapter.
     */
    private var mDataList = mutableListOf<NewsBean>()

    var adapter = NewsAdapter(R.layout.news_item, mDataList)

    /**
     * Holds the last income value received from carValue, a Double despite its name. It stays 0.0
     * until the first result arrives and is sent as the money extra to GetCashActivity.
     */
    var incomeStr = 0.0

    /**
     * Shared request parameters for the wallet and daily rental calls. The userId is put in during
     * initListener, so any request made before that carries only what getMap supplied.
     */
    val mMap: HashMap<String, Any> = getMap()

    override fun onResume() {
        super.onResume()
        mViewModel.selectCarUserWalletList(getRequest(mMap))
        mViewModel.selectDailyRentCarList(getRequest(mMap))
        // The activity list request is built from null rather than mMap, so it carries no userId.
        mViewModel.selectActivityCenterList(getRequest(null))
    }

    override fun initView(savedInstanceState: Bundle?) {
        isShowDialog = false
        requireView().findViewById<RecyclerView>(R.id.recv).layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.recv).adapter = adapter
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.getcash).setOnClickListener {
            startActivity(
                Intent(
                    context,
                    GetCashActivity::class.java
                ).putExtra("money", incomeStr)
            )
        }
        requireView().findViewById<LinearLayout>(R.id.carorder).setOnClickListener {
            startActivity(
                Intent(
                    context,
                    CarOrderActivity::class.java
                )
            )
        }
        requireView().findViewById<LinearLayout>(R.id.news).setOnClickListener {
            startActivity(
                Intent(
                    context,
                    NewsCenterActivity::class.java
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.infoIM).setOnClickListener {
            startActivity(Intent(context, InfoCenterActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.serviceIM).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:4000000000") // 联系电话格式
            intent.data = data
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.wzcx).setOnClickListener {
            ToastUtils.showShort("功能未开放")
        }

        // Casts the host to CarMainActivity and moves its pager to page 1, so this fragment must
        // sit inside that activity.
        requireView().findViewById<LinearLayout>(R.id.myCar).setOnClickListener {
            (activity as CarMainActivity).findViewById<NoSwipeViewPager>(R.id.view_pager).currentItem = 1
        }
        mMap["userId"] = MyApplication.userId
        // Repeats the three requests from onResume; the spinner this starts is stopped in
        // requestEnd.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartrl).setOnRefreshListener {
            mViewModel.selectCarUserWalletList(getRequest(mMap))
            mViewModel.selectDailyRentCarList(getRequest(mMap))
            mViewModel.selectActivityCenterList(getRequest(null))
        }
    }

    override fun initData() {
        mViewModel.carValue.observe(this, Observer {
            incomeStr = it.income
            requireView().findViewById<TextView>(R.id.income).text = "${it.income}"
            requireView().findViewById<TextView>(R.id.balance).text = "本金(元) ${it.balance}"
            requireView().findViewById<TextView>(R.id.depositAmount).text = "押金(元) ${it.depositAmount}"
        })
        mViewModel.carUserInfo.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.mileage).text = "${it.mileage}"
            requireView().findViewById<TextView>(R.id.onlineTime).text = "${it.onlineTime}"
            requireView().findViewById<TextView>(R.id.orderCount).text = "${it.orderCount}"
            requireView().findViewById<TextView>(R.id.profit).text = "${it.profit}"
        })

        mViewModel.newsBean.observe(this, Observer {
            mDataList.clear()
            // Keeps at most two news items. A list of five shows items 0 and 1, a list of one
            // shows that item, and an empty list leaves the panel empty.
            if (it.size >=2) {
                mDataList.add(it[0])
                mDataList.add(it[1])
            } else {
                mDataList.addAll(it)
            }
            adapter.notifyDataSetChanged()
        })
    }

    override fun onClick(v: View?) {

    }


    /**
     * Closes the pull-to-refresh indicator after the base handling, so the spinner started by the
     * refresh listener does not stay open.
     */
    override fun requestEnd() {
        super.requestEnd()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartrl).finishRefresh()
    }
}
