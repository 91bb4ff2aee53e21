/*
 * Walks a grader through re-inspection papers one at a time and copies the current paper's fields
 * into the bound model. loadData fetches a paper and appends it to list. saveScore posts a score
 * for the paper at position and moves forward. When that was the last loaded paper, it fetches the
 * next one through againNextData, keyed by the saved paper's next_resultId. last and next only
 * move among papers already loaded. Each change of the shown paper ends in updateData, which reads
 * list[position], so position must stay inside list. isSaveSuccess and isScoreChange signal the
 * view.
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
import com.ixtato.read.model.AgainInspectionAnswerBean
import com.ixtato.read.model.AgainInspectionAnswerModel
import java.util.Locale

class AgainInspectionAnswerViewModel : BaseViewModel() {

    var examId = ObservableField<String>()
    var scoreList = arrayListOf<String>()
    /**
     * Papers loaded so far, in fetch order; the shown code only appends to it, in loadData and
     * againNextData.
     */
    private var list: MutableList<AgainInspectionAnswerBean.ReturnDataBean> = ArrayList()
    /**
     * Zero-based index into list of the paper on screen.
     */
    private var position = 0

    // 通知保存成功
    var isSaveSuccess = MutableLiveData<Boolean>()
    // 通知界面更新
    var isScoreChange = MutableLiveData<Boolean>()

    /**
     * Steps back one paper; at index 0 it only shows a toast and nothing changes.
     */
    fun last(againInspectionAnswerModel: AgainInspectionAnswerModel) {
        if (position == 0) {
            toast("已经是第一题了")
            return
        }
        position--
        updateData(againInspectionAnswerModel)
    }

    /**
     * Moves forward only among loaded papers. On an empty list or the last loaded paper it does
     * nothing and never fetches; fetching more happens only after a successful saveScore.
     */
    fun next(againInspectionAnswerModel: AgainInspectionAnswerModel) {
        if (list.size == 0) return
        if (position + 1 == list.size) return
        position++
        updateData(againInspectionAnswerModel)
    }

    fun loadData(againInspectionAnswerModel: AgainInspectionAnswerModel, id: String, uid: String) {
        RetrofitUtil.getRetrofit(IReadService::class.java).loadAgainData(id, uid)
                .retryWhen(RetryWithTime())
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe({

                    dismissProgress()

                    if (it.return_code != 200) {
                        toast("加載失敗")
                        return@subscribe
                    }

                    if (it.return_data == null) {
                        toast("暂无试卷可以批阅")
                        return@subscribe
                    }

                    // position is not changed here, so updateData shows whatever list[position]
                    // now holds.
                    list.add(it.return_data)
                    updateData(againInspectionAnswerModel)

                }) {
                    onError(it)
                }
    }

    fun saveScore(againInspectionAnswerModel: AgainInspectionAnswerModel, score: String) {
        // Needs at least one loaded paper, or indexing list throws before any request is sent.
        val resultId: String = list[position].result_id

        RetrofitUtil.getRetrofit(IReadService::class.java)
                .saveScore(resultId, score)
                .retryWhen(RetryWithTime())
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe({

                    toast(it.return_msg)
                    dismissProgress()
                    if (it.return_code != 200) return@subscribe
                    isSaveSuccess.value = true
                    // Keeps the saved score on the local paper, so going back with last shows it
                    // as againTrueScore.
                    list[position].trueScore = score

                    // Read before position moves, because it belongs to the paper just saved and
                    // identifies which paper to fetch next.
                    val nextResultId = list[position].next_resultId
                    // Example: with 3 papers loaded and position 2, saving makes position 3, equal
                    // to list.size, so the next paper is fetched instead of calling updateData on
                    // a missing list[3].
                    position++

                    if (list.size == position) {
                        LogUtils.e("TAG", "load more")
                        // 加载下一条
                        val id = examId.get().toString()
                        val uid = SPUtils.get(BaseApplication.INSTANCE, AppConstant.USER_ID, "").toString()
                        againNextData(againInspectionAnswerModel, id, uid, nextResultId)
                        return@subscribe
                    }

                    updateData(againInspectionAnswerModel)

                }) {
                    onError(it)
                }

    }

    /**
     * Called only from saveScore, with position already one past the last loaded paper; result is
     * the saved paper's next_resultId. Unlike the other requests here, it has no retryWhen.
     */
    private fun againNextData(againInspectionAnswerModel: AgainInspectionAnswerModel, id: String, uid: String, result: String) {
        RetrofitUtil.getRetrofit(IReadService::class.java)
                .loadAgainNextData(id, uid, result)
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe({

                    dismissProgress()

                    // Without a next paper, position goes back to the paper still on screen.
                    if (it.return_code != 200) {
                        position--
                        toast("加載失敗")
                        return@subscribe
                    }

                    if (it.return_data == null) {
                        position--
                        toast("暂无试卷可以批阅")
                        return@subscribe
                    }

                    list.add(it.return_data)
                    LogUtils.e("TAG", "size = ${list.size}")
                    updateData(againInspectionAnswerModel)

                }) {
                    // A request error also undoes saveScore's advance, leaving position on a
                    // loaded paper.
                    position--
                    onError(it)
                }
    }

    /**
     * 更新界面数据
     */
    private fun updateData(againInspectionAnswerModel: AgainInspectionAnswerModel) {
        againInspectionAnswerModel.run {
            // Shown one-based, so position 0 reads as 第1卷.
            againAnswerPosition = String.format(Locale.CHINA, "第%s卷", (position + 1))
            againTotalScore = String.format(Locale.CHINA, "总分：%s", list[position].score)
            againEmpty =""
            againTrueScore = list[position].trueScore.toString()

            val answer = list[position].answer
            // Each <p> becomes an em-space indent and each </p> is dropped. Html.fromHtml then
            // turns the remaining markup into plain text.
            againAnswer = Html.fromHtml("&emsp;参考答案：${answer.replace("<p>", "&emsp;").replace("</p>", "")}").toString()
            againAnswerImage = list[position].img
            val scores = arrayListOf<String>()
            // The half-point option is listed first, ahead of the whole-point options.
            scores.add(".5")

            LogUtils.e("TAG", "list[position].score ${list[position].score}")

            // Whole scores from 0 up to the paper's total, inclusive. The total must be an integer
            // string: "10" gives ".5", "0".."10", which is 12 options, while "7.5" makes toInt
            // throw.
            for (i in 0 until (list[position].score.toInt() + 1)) {
                scores.add(i.toString())
            }
            againScoreList = scores

            // Fired after every model field is set, so the view reads a complete paper.
            isScoreChange.value = true
        }
    }
}
