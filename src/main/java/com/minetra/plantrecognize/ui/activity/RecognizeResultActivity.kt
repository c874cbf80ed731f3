/*
 * Shows a recognition result as editable text and lets the user copy or share it. onCreate reads
 * the result string and photo path from the Intent, puts the text into et_result with the cursor
 * at the end, and wires copy and share buttons. Both buttons read the field's current text rather
 * than the original result, so any edits the user makes are what gets copied or shared.
 */
package com.minetra.plantrecognize.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.utils.UtilsHelp
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_recognize_result.*

class RecognizeResultActivity : AppCompatActivity() {
    private var recognizeResult = ""
    private  var picPath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recognize_result)

        //返回
        rl_top_left.setOnClickListener { finish() }
        tv_top_center.text = "识别结果"
        recognizeResult = intent.getSerializableExtra("recognize_string") as String
        picPath = intent.getSerializableExtra("outputFilePath") as String
        if (!TextUtils.isEmpty(recognizeResult)) {
            et_result.setText(recognizeResult)
            // recognizeResult is non-empty here, so lastIndex is at least 0 and setSelection gets
            // a valid index.
            et_result.setSelection(recognizeResult.lastIndex)
        }

        //复制
        iv_copy.setOnClickListener {
            if (!TextUtils.isEmpty(et_result.text.toString())) {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = et_result.text.toString()
                ToastUtils.showShort("复制成功！")
            } else {
                ToastUtils.showShort("内容不能为空！")
            }
            //友盟
            MobclickAgent.onEvent(this, "UM_HOME_COPY")
        }
        //分享
        iv_share.setOnClickListener {
            if (!TextUtils.isEmpty(et_result.text.toString())) {
                UtilsHelp.share(this, et_result.text.toString())
            } else {
                ToastUtils.showShort("内容不能为空！")
            }
            //友盟
            MobclickAgent.onEvent(this, "UM_HOME_SHARE")
        }
    }
}
