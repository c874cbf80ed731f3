/*
 * Displays the parsed outcome of one plant recognition next to the user's own photo. onCreate
 * reads the raw JSON result string and the photo path from the launching Intent, parses the JSON
 * into BaiduPlantResult and fills the name, description, reference image, link and similarity
 * score from the first result entry alone. An empty result list, or a first entry whose name is
 * 非植物, hides the scroll area and shows the no-data view instead. The photo is shown whatever the
 * parse outcome, as long as its path is non-empty and the file still exists.
 */
package com.minetra.plantrecognize.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.bean.BaiduPlantResult
import com.minetra.plantrecognize.utils.GsonUtils
import com.minetra.plantrecognize.utils.ImageUtils

import java.io.File

import kotlinx.android.synthetic.main.activity_recognize_plant_result.*

class RecognizePlantResultActivity : AppCompatActivity() {

    private lateinit var recognizeResult: String
    private  var picPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recognize_plant_result)

        //返回
        rl_top_left.setOnClickListener { finish() }
        tv_top_center.text = "识别结果"
        // Both extras are cast with as String, so a caller must supply them as strings;
        // PlantHistoryActivity does this with putExtra.
        recognizeResult = intent.getSerializableExtra("recognize_string") as String
        picPath = intent.getSerializableExtra("outputFilePath") as String

        if (!TextUtils.isEmpty(recognizeResult)) {
            val result = GsonUtils.fromJson(
                recognizeResult,
                BaiduPlantResult::class.java
            )
            if (result != null && result.result != null && result.result.size > 0) {
                if (!result.result[0].name.equals("非植物")) {
                    tv_name.text = result.result[0].name
                    // Without baike_info, the description, link and reference image keep their
                    // layout defaults, while the name and score are still filled in.
                    if (result.result[0].baike_info != null) {
                        if (!TextUtils.isEmpty(result.result[0].baike_info.description)) {
                            tv_description.setText(result.result[0].baike_info.description)
                        }
                        if (!TextUtils.isEmpty(result.result[0].baike_info.baike_url)) {
                            tv_more.visibility = View.VISIBLE
                            // The link is opened with a VIEW intent, which hands the URL to
                            // whichever installed app handles it.
                            tv_more.setOnClickListener {
                                val intent = Intent()
                                intent.action = "android.intent.action.VIEW"
                                intent.data = Uri.parse(result.result[0].baike_info.baike_url)
                                startActivity(intent)
                            }
                        }
                        if (!TextUtils.isEmpty(result.result[0].baike_info.image_url)) {
                            ImageUtils.setImageRoundCorner(
                                this,
                                result.result[0].baike_info.image_url,
                                iv_plant,
                                5
                            )
                        }
                    }
                    // The score is a fraction scaled to a percent and truncated, not rounded:
                    // 0.876 becomes 87.6, then 87.
                    tv_score.text = "与以下植物相似度接近" + (result.result[0].score * 100).toInt() + "%"
                } else{
                    sv_result.visibility = View.GONE
                    tv_nodata.visibility = View.VISIBLE
                }
            } else{
                sv_result.visibility = View.GONE
                tv_nodata.visibility = View.VISIBLE
            }
        }
        // This runs outside the result checks, so the user's photo appears even when the no-data
        // view is shown.
        if(!TextUtils.isEmpty(picPath)) {
            if (File(picPath).exists()) {
                ImageUtils.setImageRoundCorner(
                    this,
                    File(picPath),
                    iv_plant_my,
                    5
                )
            }
        }
    }
}
