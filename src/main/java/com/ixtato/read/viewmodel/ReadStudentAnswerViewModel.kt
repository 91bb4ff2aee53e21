/*
 * Steps through one exam's student answers one at a time and copies the current answer's text,
 * total score, images and score choices into a ReadStudentAnswerModel. loadData fetches a batch of
 * answers and appends it to list, and saveScore sends a score for the answer at position and then
 * moves on. When saveScore moves past the last answer, it fetches another batch using examId and
 * the stored user id. The shared index position is moved by last, next, saveScore and the load
 * handlers. lifecycleOwner must be set before loadData or saveScore is called.
 */
package com.ixtato.read.viewmodel

import android.text.Html

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.ixtato.lib.base.BaseApplication
import com.ixtato.lib.base.BaseViewModel
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.ext.RetryWithTime
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.LogUtils
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.http.IReadService
import com.ixtato.read.model.ReadBaseBean
import com.ixtato.read.model.ReadStudentAnswerModel
import com.ixtato.read.model.StudentAnswerBean

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Locale

class ReadStudentAnswerViewModel : BaseViewModel() {
    var examId = ObservableField<String>()
    var scoreList: ArrayList<String> = ArrayList()
    var list: MutableList<StudentAnswerBean.ReturnDataBean> = ArrayList()
    /**
     * Index into list of the answer on screen; right after a save of the last answer it equals
     * list.size until the next batch arrives.
     */
    private var position = 0
    var isSaveSuccess = MutableLiveData<Boolean>()
    var isScoreChange = MutableLiveData<Boolean>()
    fun last(readStudentAnswerBean: ReadStudentAnswerModel) {
        // Already on the first answer, so position stays at 0.
        if (position == 0) {
            toast("已经是第一题了")
            return
        }
        position--
        updateData(readStudentAnswerBean)
    }

    fun next(readStudentAnswerBean: ReadStudentAnswerModel) {
        if (list.size == 0) {
            return
        }
        // Stops at the last loaded answer; next never fetches more, only saveScore does.
        if (position + 1 == list.size) {
            return
        }
        position++
        updateData(readStudentAnswerBean)
    }

    fun loadData(readStudentAnswerBean: ReadStudentAnswerModel, id: String, uid: String) {
        val readService = RetrofitUtil.getRetrofit(IReadService::class.java)
        readService.getStuAnswer(id, uid).retryWhen(RetryWithTime())
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe(Consumer { bean: StudentAnswerBean ->
                    dismissProgress()
                    if (bean.return_data == null || bean.return_data.size == 0) {
                        // A later batch that brings nothing puts position back on the last answer,
                        // which is still on screen.
                        if (position > 0) position--
                        toast("暂无试卷可以批阅")
                        return@Consumer
                    }
                    // Batches are appended so last can still reach earlier answers; after saving
                    // the last answer position equals the old size, so with 5 loaded and 3 new,
                    // position 5 shows the sixth answer.
                    list.addAll(bean.return_data)
                    updateData(readStudentAnswerBean)
                }, Consumer { e: Throwable ->
                    if (position > 0) position--
                    onError(e)
                })
    }

    fun saveScore(readStudentAnswerBean: ReadStudentAnswerModel, score: String) {
        showProgress()
        val readService = RetrofitUtil.getRetrofit(IReadService::class.java)
        // The id is taken from the answer at position when the call starts.
        val id = list[position].id
        readService.saveScore(id, score).retryWhen(RetryWithTime())
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe(Consumer { bean: ReadBaseBean ->
                    toast(bean.return_msg)
                    dismissProgress()
                    // Only code 200 counts as saved; any other code just shows the message and
                    // leaves position where it is.
                    if (bean.return_code == 200) {
                        isSaveSuccess.value = true
                        // Keeps the saved score locally so going back with last shows it.
                        list[position].trueScore = score.toFloat()
                        position++
                        if (list.size == position) {
                            LogUtils.e("TAG", "load more")
                            // Past the last answer, fetch the next batch for this exam and the
                            // user id from preferences, with an empty string if none is stored.
                            loadData(readStudentAnswerBean, examId.get().toString(), SPUtils.get(BaseApplication.INSTANCE, AppConstant.USER_ID, "").toString())
                        } else {
                            updateData(readStudentAnswerBean)
                        }
                    }
                }, Consumer { e: Throwable -> onError(e) })
    }


    private fun updateData(readStudentAnswerBean: ReadStudentAnswerModel) {
        // position is zero-based but shown one-based, so position 0 gives "第1卷".
        readStudentAnswerBean.answerPosition = String.format(Locale.CHINA, "第%s卷", position + 1)
        readStudentAnswerBean.totalScore = String.format(Locale.CHINA, "总分：%s", list[position].score)
        readStudentAnswerBean.empty = ""
        readStudentAnswerBean.trueScore = list[position].trueScore.toString()
        var answer = list[position].answer
        // Each paragraph start becomes an em space indent and closing tags are dropped, before
        // Html.fromHtml turns the rest into plain text.
        answer = answer.replace("<p>", "&emsp;")
        answer = answer.replace("</p>", "")
        readStudentAnswerBean.answer = Html.fromHtml("&emsp;参考答案：$answer").toString()

        readStudentAnswerBean.corpImage = list[position].img
        val lists: MutableList<String> = ArrayList()
        // ".5" comes first, then every whole score from 0 up to and including score, so a score of
        // 3 gives .5, 0, 1, 2, 3.
        lists.add(".5")
        LogUtils.e("TAG", "list[position].score " + list[position].score)
        for (i in 0..list[position].score) {
            lists.add(i.toString())
        }
        readStudentAnswerBean.scoreList = lists
        // Set only after the model is filled, so observers read the new values.
        isScoreChange.value = true
    }
}
