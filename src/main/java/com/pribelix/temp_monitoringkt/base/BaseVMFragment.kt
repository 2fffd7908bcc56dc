/*
 * Fragment version of the activity base. The constructor's layout id is inflated by Fragment
 * itself, and once the host activity is created the view model is resolved from the generic
 * argument. The loadingStatus observer is bound to the view lifecycle and registered before
 * initView, initListener and initData, so statuses set during those hooks reach it. Loading popup
 * handling and request-body building match the activity base, except that the popup closes with
 * smartDismiss.
 */
package com.pribelix.temp_monitoringkt.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.R
import com.cq.gdql.base.Header
import com.cq.gdql.base.RequestBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.yzq.coroutineretofitmvvm.util.LogUtil
import java.lang.reflect.ParameterizedType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

abstract class BaseVMFragment<VM : BaseViewModel>(intLayoutId: Int) : Fragment(intLayoutId) {
    var mActivity: Context? = null
    lateinit var mViewModel: VM


    /**
     * 初始化页面控件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化事件监听
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun initData()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Holds the host context from attach onward, for subclasses to use.
        this.mActivity = context
    }


    /**
     * Runs after onCreateView, so viewLifecycleOwner exists and initView can find views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createViewModel()
        // Because it is tied to viewLifecycleOwner, the observer is removed when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        mViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {

            LogUtil.v(it)
            when (it) {
                BaseViewModel.loading -> {
                    showDialog()
                }
                BaseViewModel.loadingFinish -> {
                    disDialog()
                }
                else -> {
                    ToastUtils.showShort(it)
                }
            }
        })
        initView(savedInstanceState)
        initListener()
        initData()

    }

    private fun createViewModel() {
        // Same resolution as the activity: the first generic argument of the direct superclass, or
        // BaseViewModel when that argument is not a concrete class. The ViewModelProvider scope
        // here is this fragment, not the activity.
        if (javaClass.genericSuperclass is ParameterizedType) {
            val modelClass: Class<VM>
            val type = (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0]

            modelClass = if (type is Class<*>) {
                type as Class<VM>
            } else {
                BaseViewModel::class.java as Class<VM>
            }
            mViewModel = ViewModelProvider(this).get(modelClass)

        }
    }


    var isShowDialog = true

    fun showDialog() {
        if (isShowDialog) {
            loadingDialog?.show()
        }
    }

    open fun requestEnd() {

    }

    /**
     * requestEnd runs for every finished request, even with isShowDialog false.
     */
    fun disDialog() {
        requestEnd()
        if (isShowDialog) {
            loadingDialog?.smartDismiss()
        }
    }

    /**
     * Lazy and built from context, so it must first be touched while the fragment is attached.
     */
    val loadingDialog: LoadingPopupView by lazy {

        XPopup.Builder(context)
            .hasShadowBg(false)
            .asLoading(
                "", R.layout.showdialog
            )
    }

    //post请求中的map
    fun getMap(): HashMap<String, Any> {
        return HashMap()
    }

    /**
     * 拼接参数
     */
    fun <T> getRequest(data: T): RequestBody {
        // Same envelope as the activity: a header with the fixed client string and the current
        // milliseconds, the data as body, serialized to JSON.
        val header = com.cq.gdql.base.Header(
            "androidPassenger",
            System.currentTimeMillis().toString()
        )
        val request = RequestBean(
            header,
            data
        )
        val nReq = JSON.toJSONString(request);
        return RequestBody.Companion.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            nReq
        )

    }
}
