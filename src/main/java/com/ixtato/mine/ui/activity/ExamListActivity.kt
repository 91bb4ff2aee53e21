/*
 * Loads the exam list for the user ID kept in SPUtils and shows it in a RecyclerView, with a back
 * button that closes the screen. The request shows a progress dialog, and both the success and
 * error handlers dismiss it. A response whose code is not "200", or that has no data, shows a
 * toast and the empty-state text instead of a list. Tapping a row opens MissingStudentActivity
 * with that row's id.
 */
package com.ixtato.mine.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.SPUtils
import com.ixtato.mine.BR
import com.ixtato.mine.R
import com.ixtato.mine.http.IMineService
import com.ixtato.mine.model.ExamListBean
import io.reactivex.functions.Consumer

class ExamListActivity : BaseAppCompatActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_exam_list
    }

    override fun onSettingUpDataView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The request starts only after the back listener is set, so the user can leave while it
        // is still loading.
        loadExamListData()
    }

    private fun loadExamListData() {
        showProgressDialog()
        // The user ID falls back to "" when none is stored, and the request is still sent in that
        // case.
        RetrofitUtil.getRetrofit(IMineService::class.java)
            .getMarking(SPUtils.get(this, AppConstant.USER_ID, "").toString(), "0")
            .async()
            .bindLifecycle(this)
            .subscribe(Consumer<ExamListBean> { bean: ExamListBean ->
                dismissProgressDialog()
                // Any return_code other than exactly "200" counts as a failure, and the
                // RecyclerView is left without an adapter.
                if (bean.return_code != "200") {
                    showToast(bean.return_msg)
                    findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
                    return@Consumer
                }

                // A null return_data and a null data list are both shown as the empty state.
                if (bean.return_data == null || bean.return_data.data == null) {
                    showToast("暂无考试数据")
                    findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
                    return@Consumer
                }

                val adapter = getAdapter(bean.return_data.data)
                findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            }, Consumer<Throwable> { t: Throwable ->
                dismissProgressDialog()
                // On a network or parse error only a toast is shown; the empty text stays hidden,
                // and a null message shows as "null".
                showToast(t.message.toString())
            })
    }

    private fun getAdapter(dataList: MutableList<ExamListBean.ReturnDataBean.DataBean>?): SimpleAdapter<ExamListBean.ReturnDataBean.DataBean> {
        //创建适配器
        val adapter: SimpleAdapter<ExamListBean.ReturnDataBean.DataBean>
        adapter = object :
            SimpleAdapter<ExamListBean.ReturnDataBean.DataBean>(
                dataList,
                R.layout.adapter_exam, BR.dataBean
            ) {
            override fun addListener(root: View, itemData: ExamListBean.ReturnDataBean.DataBean, position: Int) {
                root.findViewById<RelativeLayout>(R.id.root_rl).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(this@ExamListActivity, MissingStudentActivity::class.java)
                        // The row is looked up by the position given at bind time, and its id is
                        // passed under the "id" extra key.
                        intent.putExtra("id", getItem(position).id)
                        startActivity(intent)
                    }
                })

            }
        }

        return adapter
    }
}
