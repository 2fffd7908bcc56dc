/*
 * Keeps process-wide state in a companion object: the application instance, the debug flag, the
 * current LoginBean and its token, which MainActivity fills at startup and other classes read.
 * onCreate stores the instance first, so that helpers such as ToastUtils can use it. It then
 * recomputes isDebugMode from the debuggable flag only when the current process name matches the
 * checked name; otherwise the flag keeps its default of true.
 */
package com.cq.gdql

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.cq.gdql.base.LoginBean
import kotlin.properties.Delegates

/**
 * The app's Application. It extends the older version's application.MyApplication, so that both
 * setups run: the Dagger graph, Fresco and Bugly there, the Kotlin setup here.
 */
class MyApplication : com.cq.gdql.application.MyApplication() {

    companion object {
        /**
         * Delegates.notNull throws if this is read before onCreate assigns it.
         */
        var instance: MyApplication by Delegates.notNull()
        var isDebugMode: Boolean = true
        var loginBean: LoginBean? = null
        var token: String = ""

        fun instance(): MyApplication = instance

        /**
         * Returns "" when no one is logged in; a logged-in bean with a null user or id gives the
         * text "null" instead.
         */
        val userId: String
            get() {
                if (loginBean == null) {
                    return ""
                } else {
                    return loginBean?.user?.userId.toString()
                }
            }

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MultiDex.install(this)
        if ("com.guangdaqianli" == getProcessName(
                this,
                android.os.Process.myPid()
            )
        ) {
            initDebug()
        }

    }

    private fun initDebug() {
        //是否调试版本
        isDebugMode = (instance.applicationInfo != null
                && instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)

    }

    private fun getProcessName(cxt: Context, pid: Int): String {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE)
        if (am is ActivityManager) {
            // Scans the running processes for the matching pid. If the service is not an
            // ActivityManager or no entry matches, "" is returned, which makes onCreate skip
            // initDebug.
            val runningApps = am.runningAppProcesses
            for (procInfo in runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName
                }
            }
        }
        return ""
    }
}
