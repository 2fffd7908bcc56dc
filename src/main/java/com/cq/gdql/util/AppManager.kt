package com.cq.gdql.util

import android.app.Activity

/**
 * The stack of open activities, so that logging out can close them all.
 */
class AppManager private constructor() {

    private val activities = mutableListOf<Activity>()

    companion object {
        private val instance = AppManager()

        fun getInstance(): AppManager = instance
    }

    /** A copy of the open activities, oldest first. */
    fun activities(): List<Activity> = activities.toList()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishAllActivity() {
        for (activity in activities.toList()) {
            finishActivity(activity)
        }
    }
}
