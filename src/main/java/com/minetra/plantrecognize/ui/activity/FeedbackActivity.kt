/*
 * Wires the feedback screen. The shared header closes it, and each tap on submit sends the current
 * text of both fields together with the phone model.
 */
package com.minetra.plantrecognize.ui.activity

import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast

import com.minetra.plantrecognize.databinding.ActivityFeedbackBinding
import com.minetra.plantrecognize.utils.ApiUtils

/**
 * Sends the user's feedback and contact to the app's API and shows its answer.
 */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutHeader.tvTopCenter.text = "意见反馈"
        binding.layoutHeader.ivTopRight.visibility = View.GONE
        binding.layoutHeader.rlTopLeft.setOnClickListener { finish() }

        binding.btSubmit.setOnClickListener {
            // Empty fields are sent as empty strings, nothing is checked first, and each tap makes
            // a new request.
            ApiUtils.feedBack(Build.MODEL, "Android", binding.etFeedbackContact.text.toString(),
                binding.etFeedbackContent.text.toString(), object : ApiUtils.OnApiResult {
                    override fun onSuccess(content: Any) = show(content.toString())

                    override fun onFailure(error: String) = show(error)
                })
        }
    }

    private fun show(msg: String) {
        // The API callbacks may arrive off the main thread, so the toast is posted to it; on the
        // main thread runOnUiThread runs it at once.
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }
}
