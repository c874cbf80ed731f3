/*
 * Shows the settings screen, relabelling the shared top bar and hiding its left control, then
 * routes the about and feedback rows to their activities.
 */
package com.minetra.plantrecognize.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.base.BaseFragment
import com.minetra.plantrecognize.ui.activity.AboutActivity
import com.minetra.plantrecognize.ui.activity.FeedbackActivity
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_setting.*

import org.jetbrains.anko.support.v4.startActivity

class SettingFragment: BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    private fun initView() {
        // These title-bar views are set every time the view is created, so whatever text and
        // visibility the layout gives them are overridden.
        tv_top_center.text = "设置"
        rl_top_left.visibility = View.GONE
        ll_about.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity<AboutActivity>()
            }
        })

        ll_feedback.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity<FeedbackActivity>()
                // The analytics event is sent after the feedback activity is requested, on every
                // tap; the about row sends none.
                MobclickAgent.onEvent(getActivity(), "UM_SETTING_FEEDBACK")
            }
        })
    }

}
