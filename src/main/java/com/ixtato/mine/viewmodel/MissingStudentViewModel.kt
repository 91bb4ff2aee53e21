/*
 * Loads the patrol list for one exam into a MissingStudentModel and reports completion through
 * loadSuccess. It also exposes the save call that adds or removes an entry. loadMissingStudent
 * needs lifecycleOwner to be set before it runs, because the request is bound to it.
 */
package com.ixtato.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixtato.lib.base.BaseViewModel
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.mine.http.IMineService
import com.ixtato.mine.model.AddSuccessBean
import com.ixtato.mine.model.MissingStudentModel
import com.ixtato.mine.model.PatrolBean

import io.reactivex.Observable

class MissingStudentViewModel : BaseViewModel() {
    /**
     * Set to true for both a filled and an empty 200 response; any other code leaves it unchanged.
     */
    var loadSuccess = MutableLiveData<Boolean>()

    fun loadMissingStudent(examId: String, model: MissingStudentModel) {
        showProgress()
        RetrofitUtil.getRetrofit(IMineService::class.java)
                .getPatrol(examId)
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe({

                    dismissProgress()
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success.
                    if (it.code == "200") {
                        if (!it.data.isNullOrEmpty()) {
                            toast(it.message)
                            model.showHint = true
                            model.dataBeanList = it.data
                            loadSuccess.value = true
                        } else {
                            toast("暂无数据")
                            // An empty list replaces any earlier data so old rows are not kept.
                            model.dataBeanList = ArrayList<PatrolBean.DataBean>()
                            loadSuccess.value = true
                            model.hintContent = "暂无数据"
                            model.showHint = false

                        }
                    } else {
                        toast(it.message)
                        model.hintContent = it.message
                        model.showHint = false
                    }

                }, this::onError)
    }


    /**
     * Returns the request without subscribing, so the caller subscribes and handles the result;
     * status is "0" unless one is given.
     */
    fun addOrDeleteMissingStudent(sn: String, examId: String, status: String="0"): Observable<AddSuccessBean> {

        return RetrofitUtil.getRetrofit(IMineService::class.java)
                .savePatrol(sn, examId,status)
    }
}
