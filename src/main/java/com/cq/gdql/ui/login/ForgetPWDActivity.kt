/*
 * A password-reset screen: tapping the button hides the get-code link and relabels the two inputs
 * so they ask for a new password and its confirmation.
 */
package com.cq.gdql.ui.login

import android.os.Bundle
import android.view.View
import com.cq.gdql.R
import com.cq.gdql.base.BaseActivity
import com.cq.gdql.base.BasePresenter
import kotlinx.android.synthetic.main.activity_forget_p_w_d.*

class ForgetPWDActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_p_w_d)
        btn.setOnClickListener {
            getCodeTV.visibility = View.INVISIBLE
            usernameET.hint = "请输入密码"
            codeET.hint = "确认新密码"
        }
    }
}
