/*
 * Fetches a grade report by id and publishes it through answerReport, while requestSuccess tells
 * the view whether the call worked. Both the non-200 and the error path hide progress and set
 * requestSuccess to false, leaving answerReport unchanged.
 */
package com.ixtato.read.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixtato.lib.base.BaseViewModel
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.read.http.IReadService
import com.ixtato.read.model.AnswersBean

class AnswerViewModel : BaseViewModel() {

    val requestSuccess = MutableLiveData<Boolean>()
    val answerReport = MutableLiveData<List<AnswersBean.ReturnDataBean>>()

    fun getGradeReport(id: String) {
        showProgress()
        // lifecycleOwner must be set before this is called, or the !! throws.
        RetrofitUtil.getRetrofit(IReadService::class.java)
                .getScoreReport(id)
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe({
                    dismissProgress()
                    if (it.return_code != 200) {
                        requestSuccess.value = false
                        toast("请求失败")
                        return@subscribe
                    }
                    // Set before requestSuccess, so an observer reacting to true can already read
                    // the report.
                    answerReport.value = it.return_data
                    requestSuccess.value = true
                    toast("请求成功")
                }) {
                    dismissProgress()
                    requestSuccess.value = false
                    toast("请求出错：${it.message}")
                }
    }

}
