// Stand-in for Anko's support-fragment startActivity, which is not served for the support library.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment

/**
 * Unlike Anko, no extras parameter.
 */
inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(activity, T::class.java))
