/*
 * Shows the saved recognition records from the database in reverse load order and lets the user
 * open one, delete one after a confirmation dialog, or tick several and merge their text into one
 * result screen. onCreate calls initView first, which wires the back and merge buttons, and then
 * initData, which loads the records and binds the list adapter. The `list` field is shared by all
 * of these steps: adapter callbacks use their position argument as an index into it, and the merge
 * button reads its checked flags when clicked.
 */
package com.minetra.plantrecognize.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.minetra.plantrecognize.R
import com.minetra.plantrecognize.bean.RecognizeDBBean
import com.minetra.plantrecognize.db.DBRepository
import com.minetra.plantrecognize.ui.adapter.HistoryListAdapter
import com.minetra.plantrecognize.ui.view.DeleteDialog
import com.minetra.plantrecognize.utils.UtilsHelp

import java.util.Collections

/**
 * Description: 历史记录页面
 */
class HistoryActivity : AppCompatActivity() {
    /**
     * Starts empty and is replaced by initData rather than filled. Listeners read this field when
     * they fire, so they see the loaded records.
     */
    private var list: ArrayList<RecognizeDBBean>  = ArrayList()

    var historyListAdapter: HistoryListAdapter? = null
    lateinit var deleteDialog: DeleteDialog
    var mergeList : ArrayList<String> = ArrayList()
    var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        mContext = this
        initView()
        initData()

    }

    /**
     * 初始化控件
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_top_center).text ="历史记录"
        val iv_top_right = findViewById<ImageView>(R.id.iv_top_right)
        iv_top_right.visibility = View.GONE

        // The top-left area only closes this screen.
        findViewById<RelativeLayout>(R.id.rl_top_left).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                this@HistoryActivity.finish()
            }
        })

        findViewById<RelativeLayout>(R.id.ll_merge).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {


                // Cleared on every click so ticks from an earlier attempt do not pile up.
                mergeList.clear()
                for (bean in list){
                    if (bean.checked){
                        mergeList.add(bean.wordsResult)
                    }

                }
                // Merging needs at least two checked rows. For example, with three rows ticked the
                // buffer holds their three texts in list order, each followed by a newline.
                // Otherwise a short toast asks for at least two records.
                if (mergeList != null&&mergeList.size >=2){
                    val buffer = StringBuffer()
                    for (merge in mergeList){
                        buffer.append(merge +"\n")
                    }
                    val intent = Intent(mContext, RecognizeResultActivity::class.java)
                    // The picture path comes from the first checked row.
                    intent.putExtra("outputFilePath", list.first { it.checked }.picPath)
                    // Uses the same extras as opening a single record, so the result screen
                    // handles both cases.
                    intent.putExtra("recognize_string", buffer.toString())
                    startActivity(intent)
                }else{
                    val toast = Toast.makeText(this@HistoryActivity,"至少选择两条记录",Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    /**
     * 查询数据库获取数据
     */
    private fun initData() {
        list.clear()

        // With no records, only the empty view is switched on, and no adapter or callbacks are set
        // up.
        if (DBRepository.getDaoSession().recognizeDBBeanDao.loadAll().size > 0) {
            UtilsHelp.log("","query+++"+ DBRepository.getDaoSession().recognizeDBBeanDao.loadAll().size)
            val loadAll = DBRepository.getDaoSession().recognizeDBBeanDao.loadAll()
            list = loadAll as ArrayList<RecognizeDBBean>
            // Reverses in place. Every position the adapter reports is then read against this
            // reversed order.
            Collections.reverse(list)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

            findViewById<RecyclerView>(R.id.rv_list).layoutManager = linearLayoutManager

            historyListAdapter = HistoryListAdapter(this, list)
            findViewById<RecyclerView>(R.id.rv_list).adapter = historyListAdapter


            historyListAdapter?.setOnItemOnClick(object :HistoryListAdapter.OnItemOnClick{
                override fun OnItemOnClick(pos: Int) {
                // Opening a row passes that record's picture path and recognized text to the
                // result screen.
                val intent = Intent(mContext, RecognizeResultActivity::class.java)
                intent.putExtra("outputFilePath", list[pos].picPath)
                intent.putExtra("recognize_string", list[pos].wordsResult)
                startActivity(intent)
                }

                override fun OnDeleteClick(pos: Int) {
                    // The dialog is assigned before show() is called, so the dismiss calls in its
                    // callbacks always find it initialized.
                    deleteDialog = DeleteDialog(
                        this@HistoryActivity,
                        object :DeleteDialog.OnClick {
                            override fun onLeftClick() {
                                deleteDialog.dismiss()
                            }

                            override fun onRight() {
                                // The record is deleted from the database before it is removed
                                // from the list. If the order were swapped, `pos` would point at
                                // the next record and the wrong row would be deleted.
                                DBRepository.getDaoSession().delete(list[pos])
                                list.removeAt(pos)
                                historyListAdapter?.notifyDataSetChanged()
                                deleteDialog.dismiss()
                                // Updates the view the same way initData does. With 3 rows, one
                                // delete leaves 2 and the merge button stays visible. A second
                                // delete leaves 1 and hides it. Deleting the last row also shows
                                // the empty view.
                                if (list.size >= 2){
                                    findViewById<RelativeLayout>(R.id.ll_merge).visibility = View.VISIBLE
                                }else{
                                    if (list.size <= 0){
                                        findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                                        findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE

                                    }
                                    findViewById<RelativeLayout>(R.id.ll_merge).visibility = View.GONE
                                }
                            }
                        }
                    )
                    deleteDialog.show()
                }

                override fun OnChecked(pos: Int, checkState: Boolean) {
                    if (checkState){
                        // The condition `pos + 1 <= size` is the same as `pos < size`. Positions
                        // past the end leave every checked flag unchanged.
                        if (pos + 1 <= list.size){
                            list[pos].checked = true
                        }
                    }else{
                        if (pos + 1 <= list.size){
                            list[pos].checked = false
                        }
                    }
                }
            })
            findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
            // The merge button is shown only when there are enough rows to satisfy the two-record
            // check in the merge click handler.
            if (list.size >= 2){
                findViewById<RelativeLayout>(R.id.ll_merge).visibility = View.VISIBLE
            }else{
                findViewById<RelativeLayout>(R.id.ll_merge).visibility = View.GONE
            }
        }else{
            findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
        }

    }


}
