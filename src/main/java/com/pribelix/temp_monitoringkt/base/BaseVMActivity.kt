/*
 * Base activity for MVVM screens. It restores the saved login into MyApplication, styles the
 * status bar, registers with AppManager, inflates the subclass layout and builds the view model
 * from the class's generic argument. Subclasses then get initView, initListener and initData in
 * that order. After that, the view model's loadingStatus drives a shared loading popup or a toast.
 * An optional MapView is passed every lifecycle callback, and getRequest wraps any payload in a
 * header envelope as a JSON request body.
 */
package com.pribelix.temp_monitoringkt.base

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.amap.api.maps.MapView
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.Header
import com.cq.gdql.base.LoginBean
import com.cq.gdql.base.RequestBean
import com.cq.gdql.util.AppManager
import com.cq.gdql.util.SPUtils
import com.cq.gdql.util.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.yzq.coroutineretofitmvvm.util.LogUtil
import java.lang.reflect.ParameterizedType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

abstract class BaseVMActivity<VM : BaseViewModel>() : AppCompatActivity() {


    /**
     * Receives the activity's lifecycle calls. To get onCreate it must be set by a subclass during
     * initView, initListener or initData, because that forwarding runs after those hooks.
     */
    var mMapView: MapView? = null

    lateinit var mViewModel: VM

    /**
     * Set to false to keep the loading popup hidden; requestEnd is still called each time loading
     * finishes.
     */
    var isShowDialog = true


    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty result, the default, means nothing is stored, so MyApplication keeps whatever
        // login and token it already holds.
        val loginJson = SPUtils.SPGetString(this, "loginBean", "")
        if (loginJson.isNotEmpty()) {
            MyApplication.loginBean = JSON.parseObject(loginJson, LoginBean::class.java)
            MyApplication.token = MyApplication.loginBean?.accessToken.toString()
        }
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(
            this,
            R.color.white
        );
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutResId())
        // Must come before the init hooks, since they may use mViewModel.
        createViewModel()
        initView(savedInstanceState)
        initListener()
        initData()
        // Observing starts after initData, so a status set there is delivered when the activity
        // becomes active; LiveData gives a new active observer only the current value.
        mViewModel.loadingStatus.observe(this, Observer {
            LogUtil.v(it)

            // Example: "showDialog" opens the popup, "disDialog" closes it, and any other text,
            // such as an error message, goes to ToastUtils.showShort.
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

        // In layouts without a view of id back, findViewById gives null and the resulting
        // exception is swallowed, so such screens still open.
        try {
            this.findViewById<ImageView>(R.id.back).setOnClickListener {
                finish()
            }
        } catch (e: Exception) {

        }



        mMapView?.onCreate(savedInstanceState)
        mMapView?.map?.uiSettings?.isZoomControlsEnabled = false

    }


    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 利用反射实例化ViewModel
     */
    private fun createViewModel() {

        // Example: for class MainActivity : BaseVMActivity<MainViewModel>(),
        // actualTypeArguments[0] is MainViewModel's Class. If the argument is a type variable or a
        // parameterized type, plain BaseViewModel is used instead.
        if (javaClass.genericSuperclass is ParameterizedType) {
            val modelClass: Class<VM>
            val type = (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0]

            modelClass = if (type is Class<*>) {
                type as Class<VM>
            } else {
                BaseViewModel::class.java as Class<VM>
            }
            // A ViewModelProvider scoped to this activity returns the same instance after a
            // configuration change instead of building a new one.
            mViewModel = ViewModelProvider(this).get(modelClass)

        }
    }

    abstract fun getLayoutResId(): Int

    abstract fun initListener()

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().finishActivity(this);
        loadingDialog.destroy()
        mMapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }


    fun showDialog() {
        if (isShowDialog) {
            loadingDialog?.show()
        }
    }

    open fun requestEnd() {

    }

    /**
     * Runs for every loadingFinish status. requestEnd comes first, so subclasses see the end of
     * each request even when the popup is disabled.
     */
    fun disDialog() {
        requestEnd()
        if (isShowDialog) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Built only on first use, with no shadow background and the showdialog layout as its content.
     */
    val loadingDialog: LoadingPopupView by lazy {

        XPopup.Builder(this)
            .hasShadowBg(false)
            .isViewMode(true)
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
        // Wraps data in a RequestBean whose Header carries a fixed client string and the current
        // epoch milliseconds as text. fastjson serializes the whole envelope into the UTF-8 JSON
        // body.
        val header = Header(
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
