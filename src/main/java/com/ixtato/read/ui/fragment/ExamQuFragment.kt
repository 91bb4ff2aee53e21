/*
 * Shows the marking tasks fetched from ExamQuViewModel.getMarking() as a list, with
 * pull-to-refresh and an empty-state message. The first time the fragment becomes visible, it
 * binds the view model, starts the refresh spinner and subscribes once. Each pull-to-refresh
 * subscribes again and rebuilds the adapter from the new data. Each row's click targets open a
 * different activity and pass the row's id as the "id" extra.
 */
package com.ixtato.read.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixtato.lib.base.BaseVMFragment
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.read.BR
import com.ixtato.read.R
import com.ixtato.read.databinding.FragmnetExamQuBinding
import com.ixtato.read.model.ReadAnswerBean
import com.ixtato.read.ui.activity.AnswerActivity
import com.ixtato.read.ui.activity.ReadStudentAnswerActivity
import com.ixtato.read.ui.activity.TestActivity
import com.ixtato.read.viewmodel.ExamQuViewModel

class ExamQuFragment : BaseVMFragment<ExamQuViewModel, FragmnetExamQuBinding>() {

    /**
     * Assigned only in initRecyclerViewAndData, so it is replaced on each successful load; row
     * click handlers read it only when a row is tapped.
     */
    private lateinit var adapter: SimpleAdapter<ReadAnswerBean.ReturnDataBean.DataBean>

    private lateinit var recyclerView: RecyclerView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun layoutId(): Int {
        return R.layout.fragmnet_exam_qu
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        recyclerView = findViewById(R.id.recyclerView)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        mBinding.vm = mViewModel
        // The spinner is set on by hand so it shows during the first load; the success and error
        // callbacks both turn it off.
        swipeRefreshLayout.isRefreshing = true
        mViewModel.getMarking().bindLifecycle(this).subscribe({ bean: ReadAnswerBean ->
            swipeRefreshLayout.isRefreshing = false
            // On the first load an empty result leaves the RecyclerView without an adapter, so
            // only the empty-state text shows.
            if (bean.return_data.data.size > 0) {
                requireView().findViewById<TextView>(R.id.empty).visibility = View.GONE
                initRecyclerViewAndData(bean.return_data.data)
            } else {
                requireView().findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.empty).text = "暂无阅卷任务"
            }
        }, { e: Throwable ->
            showToast(e.message.toString())
            swipeRefreshLayout.isRefreshing = false
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //在recyclerview滑动到首部有刷新滑动事件
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                // Refresh is allowed only when the first laid-out child's top is not above the
                // list's top edge. For example, a top of -20 after scrolling up disables it, and
                // an empty list counts as 0 and enables it.
                swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })
        // Pull-to-refresh subscribes to marking again. The list shows what it returns, and the
        // empty-state message shows only when that is nothing.
        swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getMarking().bindLifecycle(this)
                .subscribe({ bean: ReadAnswerBean ->
                    swipeRefreshLayout.isRefreshing = false
                    // Unlike the first load, this runs even for an empty list, so rows left from
                    // an earlier load are cleared.
                    initRecyclerViewAndData(bean.return_data.data)
                    requireView().findViewById<TextView>(R.id.empty).visibility =
                        if (bean.return_data.data.size > 0) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.empty).text = "暂无阅卷任务"
                }, { e: Throwable ->
                    showToast(e.message.toString())
                    swipeRefreshLayout.isRefreshing = false
                })
        }
    }

    /**
     * Builds a fresh adapter over the given list each time, with rows from item_exam_qu bound
     * through BR.dataBean, and installs it.
     */
    private fun initRecyclerViewAndData(mutableList: MutableList<ReadAnswerBean.ReturnDataBean.DataBean>) {
        adapter = object :
            SimpleAdapter<ReadAnswerBean.ReturnDataBean.DataBean>(mutableList, R.layout.item_exam_qu,
                BR.dataBean
            ) {

            // Runs for each bound row; position is the value passed at bind time, and it is read
            // again from the adapter field when the click happens.
            override fun addListener(
                root: View,
                itemData: ReadAnswerBean.ReturnDataBean.DataBean,
                position: Int,
            ) {
                root.findViewById<LinearLayout>(R.id.exam_qu_tv).setOnClickListener {
                    startActivity(
                        Intent(requireActivity(), ReadStudentAnswerActivity::class.java).apply { putExtra("id",adapter.getItem(position).id) }
                    )
                }
                // This target only shows a toast and opens nothing.
                root.findViewById<LinearLayout>(R.id.loop_tv).setOnClickListener {
                    showToast("正在开发中！")
                }
                root.findViewById<LinearLayout>(R.id.answer_tv).setOnClickListener {
                    startActivity(
                        Intent(requireActivity(), AnswerActivity::class.java).apply {
                            putExtra("id", adapter.getItem(position).id)
                        }
                    )
                }
                // The whole row opens TestActivity, while the three inner targets above open their
                // own screens.
                root.findViewById<RelativeLayout>(R.id.root_rl).setOnClickListener {
                    startActivity(
                        Intent(requireActivity(), TestActivity::class.java).apply {
                            putExtra("id", adapter.getItem(position).id)
                        }
                    )
                }
            }
        }
        // The layout manager is set again on every rebuild, together with the new adapter.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }
}
