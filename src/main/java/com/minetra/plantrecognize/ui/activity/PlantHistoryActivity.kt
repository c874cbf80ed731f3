/*
 * Shows the saved recognition records as a reversed list and lets the user open or delete each
 * one. onCreate loads the layout, wires the title bar in initView, then initData loads every
 * stored record from the database session, reverses it and hands it to PlantHistoryListAdapter.
 * The list field is shared by the adapter and the click callbacks, so a position the adapter
 * reports indexes the same reversed list. Deleting goes through a confirmation dialog, then
 * removes the record from both the database and the list before the adapter is refreshed.
 */
package com.minetra.plantrecognize.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.bean.BaiduPlantDBBean
import com.minetra.plantrecognize.db.DBRepository
import com.minetra.plantrecognize.ui.adapter.PlantHistoryListAdapter
import com.minetra.plantrecognize.ui.view.DeleteDialog
import com.minetra.plantrecognize.utils.UtilsHelp

import java.util.Collections

import kotlinx.android.synthetic.main.activity_history_plant.*

class PlantHistoryActivity : AppCompatActivity() {

    var historyListAdapter: PlantHistoryListAdapter? = null
    private var list = ArrayList<BaiduPlantDBBean>()
    // Set in onCreate and used as the Intent context when an item is opened.
    var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_plant)
        mContext = this
        initView()
        initData()
    }

    private fun initView() {
        tv_top_center.text = "历史记录"
        iv_top_right.visibility = View.GONE
        rl_top_left.setOnClickListener { finish() }
    }

    private fun initData() {
        list.clear()
        val bean =
            DBRepository.getDaoSession().baiduPlantDBBeanDao.loadAll()
        if (bean.size > 0) {
            UtilsHelp.log("", "query+++" + DBRepository.getDaoSession().baiduPlantDBBeanDao.loadAll().size)
            list = DBRepository.getDaoSession().baiduPlantDBBeanDao.loadAll() as ArrayList<BaiduPlantDBBean>
            // Reverses the loaded order, so rows loaded as A, B, C appear as C, B, A.
            Collections.reverse(list)  //集合List的翻转方法
            val linearLayoutManager = LinearLayoutManager(this)
            //设置布局管理器
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rv_list.layoutManager = linearLayoutManager
            historyListAdapter = PlantHistoryListAdapter(this, list)
            rv_list.adapter = historyListAdapter

            historyListAdapter?.setOnItemOnClick(object : PlantHistoryListAdapter.OnItemOnClick {
                override fun OnItemOnClick(pos: Int) {
                    val intent = Intent(mContext, RecognizePlantResultActivity::class.java)
                    // The photo path and the raw result string are passed under the keys that
                    // RecognizePlantResultActivity reads back in its onCreate.
                    intent.putExtra("outputFilePath", list[pos].picPath)
                    intent.putExtra("recognize_string", list[pos].result)
                    startActivity(intent)
                }

                override fun OnDeleteClick(pos: Int) {
                    deleteDialog = DeleteDialog(
                        this@PlantHistoryActivity,
                        object : DeleteDialog.OnClick {
                            override fun onLeftClick() {
                                deleteDialog.dismiss()
                            }

                            override fun onRight() {
                                // list[pos] must be read for the database delete before removeAt,
                                // because removing first would shift every later record down one
                                // position and the wrong row would be deleted.
                                DBRepository.getDaoSession().delete(list[pos])
                                list.removeAt(pos)
                                historyListAdapter?.notifyDataSetChanged()
                                deleteDialog.dismiss()
                                // When the last record is removed, the screen switches to the same
                                // empty state that initData shows for an empty table.
                                if (list.size == 0) {
                                    tv_no_data.visibility = View.VISIBLE
                                    rv_list.visibility = View.GONE
                                }
                            }
                        })
                    deleteDialog.show()
                }

            })

            tv_no_data.visibility = View.GONE
            rv_list.visibility = View.VISIBLE
        } else {
            tv_no_data.visibility = View.VISIBLE
            rv_list.visibility = View.GONE
        }
    }

    // Assigned again on each delete request; the dialog's button callbacks reach it through this
    // field to dismiss it.
    lateinit var deleteDialog: DeleteDialog

}
