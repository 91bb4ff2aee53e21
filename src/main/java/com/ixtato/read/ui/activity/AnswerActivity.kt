/*
 * Loads and shows a grade report for the id carried in the launching intent. It first observes the
 * view model's requestSuccess flag and then calls getGradeReport. When the flag is true, the list
 * read from answerReport fills the recycler view, or the empty view is shown if that list is null.
 * When the flag is false, the empty view is shown with an error text.
 */
package com.ixtato.read.ui.activity

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtato.lib.base.BaseActivity
import com.ixtato.read.R
import com.ixtato.read.adapter.AnswerReportAdapter
import com.ixtato.read.databinding.ActivityAnswerBinding
import com.ixtato.read.viewmodel.AnswerViewModel

class AnswerActivity : BaseActivity<AnswerViewModel, ActivityAnswerBinding>() {
    override fun getLayoutId() = R.layout.activity_answer

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.answerAct = this

        mViewModel.requestSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                if (it!!) {
                    val list = mViewModel.answerReport.value
                    // Only a null list counts as empty here; an empty list still gets an adapter.
                    if (list == null) {
                        val empty : TextView = findViewById(R.id.empty)
                        empty.visibility = View.VISIBLE
                    } else {
                        val recyclerView : RecyclerView = findViewById(R.id.recycler_view)
                        recyclerView.layoutManager = LinearLayoutManager(this@AnswerActivity)
                        val adapter = AnswerReportAdapter(this@AnswerActivity, list)
                        recyclerView.adapter = adapter
                    }
                } else {
                    val empty : TextView = findViewById(R.id.empty)
                    empty.text = "请求出错"
                    empty.visibility = View.VISIBLE
                }
            }
        })


        // getStringExtra returns null when the intent has no "id" extra.
        mViewModel.getGradeReport(intent.getStringExtra("id"))
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
        }
    }
}
