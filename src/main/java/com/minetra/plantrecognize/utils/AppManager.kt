/*
 * Keeps a process-wide stack of registered activities through a lazily created singleton.
 * Activities can then be finished one at a time or all together, and the whole process can be
 * ended.
 */
package com.minetra.plantrecognize.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import java.util.Stack

class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    /**
     * Returns the most recently added activity; throws when nothing is registered.
     */
    fun getCurrentActivity(): Activity = activityStack.lastElement()

    fun finishAll() {
        activityStack.forEach {
            it.finish()
        }
        activityStack.clear()
    }

    fun finishApp(context: Context) {
        finishAll()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(context.packageName)
        // Terminates the process after the tracked activities are finished.
        System.exit(0)
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }
    }
}
