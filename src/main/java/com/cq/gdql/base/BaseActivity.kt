package com.cq.gdql.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cq.gdql.R
import com.cq.gdql.util.AppManager
import com.cq.gdql.util.StatusBarUtil

/**
 * Subclasses get the light status bar and registration with AppManager without repeating it.
 */
open class BaseActivity:AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar styling runs before super.onCreate so it is in place before the window
        // content is built.
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColor(this,R.color.white)
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so AppManager only tracks an activity that finished
        // creating.
        AppManager.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from AppManager when destroyed, pairing the add in onCreate.
        AppManager.getInstance().finishActivity(this)
    }
}
