/*
 * An activity that only inflates the code-login layout when it is created; it attaches no
 * listeners and runs no presenter logic.
 */
package com.cq.gdql.ui.login

import android.os.Bundle
import com.cq.gdql.R
import com.cq.gdql.base.BaseActivity
import com.cq.gdql.base.BasePresenter

class CodeLoginActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_login)

    }
}
