/*
 * Shows the join screen; tapping the next-step button opens JoinCarInfoActivity to enter the car's
 * details, and no result is expected back.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.os.Bundle

import com.cq.gdql.R
import com.cq.gdql.base.BaseActivity
import com.cq.gdql.base.BasePresenter

import kotlinx.android.synthetic.main.activity_join_u_s.*

class JoinUSActivity : BaseActivity<BasePresenter<*, *>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_u_s)

        nextStep.setOnClickListener {
            startActivity(Intent(this, JoinCarInfoActivity::class.java))
        }
    }
}
