/*
 * Builds the request for the current user's marking data without subscribing. The caller
 * subscribes and handles the result and lifecycle.
 */
package com.ixtato.read.viewmodel

import com.ixtato.lib.base.BaseApplication
import com.ixtato.lib.base.BaseViewModel
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.ext.RetryWithTime
import com.ixtato.lib.ext.async
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.http.IReadService
import com.ixtato.read.model.ReadAnswerBean
import io.reactivex.Observable

class ExamQuViewModel : BaseViewModel() {

    fun getMarking(): io.reactivex.Observable<ReadAnswerBean> {
        // The user id comes from shared preferences.
        val userId = SPUtils.get(BaseApplication.INSTANCE, AppConstant.USER_ID, "").toString()
        // retryWhen appears both before and after async, so a failure can be retried at each of
        // the two points in the chain.
        return RetrofitUtil.getRetrofit(IReadService::class.java)
                .getMarking(userId)
                .retryWhen(RetryWithTime())
                .async()
                .retryWhen(RetryWithTime())
    }

}
