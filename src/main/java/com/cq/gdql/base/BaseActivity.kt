package com.cq.gdql.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.cq.gdql.R
import com.cq.gdql.application.MyApplication
import com.cq.gdql.di.component.AppComponent
import com.cq.gdql.util.AppManager
import com.cq.gdql.util.StatusBarUtil
import javax.inject.Inject

/**
 * Subclasses get the light status bar and registration with AppManager without repeating it.
 * The older version's screens (Java, BaseActivity<XPresenter>) also get their layout from
 * setLayout(), their views bound by ButterKnife, their presenter injected in
 * setupActivityComponent() and then init() called; the Kotlin screens leave setLayout() at 0 and
 * set their content themselves.
 */
open class BaseActivity<P : BasePresenter<*, *>> : AppCompatActivity(), BaseView {

    @Inject
    @JvmField
    protected var mPresenter: P? = null

    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar styling runs before super.onCreate so it is in place before the window
        // content is built.
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColor(this,R.color.white)
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so AppManager only tracks an activity that finished
        // creating.
        AppManager.getInstance().addActivity(this)
        if (setLayout() != 0) {
            setContentView(setLayout())
            ButterKnife.bind(this)
            setupActivityComponent((application as MyApplication).appComponent)
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        // Removes this activity from AppManager when destroyed, pairing the add in onCreate.
        AppManager.getInstance().finishActivity(this)
    }

    /** The older screens' layout; 0 = the subclass sets its content itself. */
    protected open fun setLayout(): Int = 0

    protected open fun init() {}

    open fun setupActivityComponent(appComponent: AppComponent) {}

    override fun showProgress() {}

    override fun dismissProgress() {}

    override fun showError(msg: String?) {}

    fun showProgressDialog(string: String?) {
        if (isFinishing) return
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this).apply {
                setMessage(string ?: "请稍后")
                setCanceledOnTouchOutside(false)
            }
        }
        if (!mProgressDialog!!.isShowing) mProgressDialog!!.show()
    }

    fun dismissProgressDialog() {
        if (mProgressDialog?.isShowing == true) mProgressDialog!!.dismiss()
    }
}
