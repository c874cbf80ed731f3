/*
 * Builds the home screen's entry points and wires each tile to an action. Two recognition tiles
 * check connectivity and hand off to the hosting MainActivity. Two more tiles open the history and
 * feedback screens, and a text link opens a web view on the privacy agreement. The layout is
 * inflated in onCreateView. Listeners are set in onViewCreated, after which the host activity is
 * cached for the recognition calls.
 */
package com.minetra.plantrecognize.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.base.BaseFragment
import com.minetra.plantrecognize.ui.activity.CommonWebViewActivity
import com.minetra.plantrecognize.ui.activity.FeedbackActivity
import com.minetra.plantrecognize.ui.activity.MainActivity
import com.minetra.plantrecognize.ui.activity.PlantHistoryActivity
import com.minetra.plantrecognize.utils.NetWorkUtils
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_home.*

import org.jetbrains.anko.support.v4.startActivity

class HomeFragment: BaseFragment() {
    /**
     * Cached host, read only inside click handlers, which cannot run before onViewCreated has
     * assigned it.
     */
    lateinit var mainActivity : MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Requires the fragment to be hosted by MainActivity; any other host makes this cast
        // throw.
        mainActivity = getActivity() as MainActivity
    }

    private fun initView() {
        ll_paishe.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Recognition starts only when a connection is available; otherwise a short toast
                // is shown and nothing else happens.
                if (NetWorkUtils.isNetWorkAvailable(activity)){
                    mainActivity.startRecognize(false)
                }else {
                    Toast.makeText(getActivity(),"无网络连接！",Toast.LENGTH_SHORT).show()
                }

                // Logged on every tap, whether or not recognition started; the album tile below
                // reports the same event id.
                MobclickAgent.onEvent(getActivity(), "UM_HOME_START")
            }
        })

        ll_xiangce.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (NetWorkUtils.isNetWorkAvailable(activity)){
                    mainActivity.startRecognize(true)
                }else {
                    Toast.makeText(getActivity(),"无网络连接！",Toast.LENGTH_SHORT).show()
                }
                MobclickAgent.onEvent(getActivity(), "UM_HOME_START")
            }
        })

        ll_history.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity<PlantHistoryActivity>()
            }
        })

        ll_feedback.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity<FeedbackActivity>()
            }
        })

        tv_private.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.setClass(getActivity(), CommonWebViewActivity::class.java)
                // The page address travels as the "url" extra of an explicit intent built against
                // the host activity.
                intent.putExtra("url", "http://privacy.example/content/agreement/privacy_agreement.html")
                startActivity(intent)
            }
        })
    }

}
