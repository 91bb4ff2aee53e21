/*
 * Runs a re-grading screen for one exam. It loads the answer into a binding bean through the view
 * model, using the "id" extra and the stored user id. It then lists the bean's score choices and
 * saves the score the grader picks. A tapped choice sets the real_score text and plays a short
 * animation. When the SWITCH preference is on, a timer saves the score; otherwise confirm_img
 * does. The activity state scoreList, mIsCommit and the real_score text tie the click, timer,
 * confirm and observer paths together, and every path depends on initViewObservable creating
 * againAnswerBean first.
 */
package com.ixtato.read.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.library.baseAdapters.BR
import com.ixtato.lib.base.BaseActivity
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.R
import com.ixtato.read.databinding.ActivityAgainInspectionAnswerBinding
import com.ixtato.read.model.AgainInspectionAnswerModel
import com.ixtato.read.ui.widget.AnswerMenuDialog
import com.ixtato.read.viewmodel.AgainInspectionAnswerViewModel
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_again_inspection_answer.*
import java.util.Locale
import java.util.concurrent.TimeUnit

class AgainInspectionAnswerActivity :
    BaseActivity<AgainInspectionAnswerViewModel, ActivityAgainInspectionAnswerBinding>() {
    private val TAG = this::class.java.simpleName
    /**
     * True while an auto-save timer is pending, so that further score taps cannot start a second
     * timer.
     */
    private var mIsCommit = false
    /**
     * Passed to the menu dialog and flipped by check_all_answer; it is false while answer_tv is
     * visible.
     */
    private var answerHidden = false
    /**
     * Backing list handed to the adapter, so it is refilled in place and never replaced; its last
     * entry serves as the upper bound in scoreTooHigh.
     */
    private var scoreList = mutableListOf<String>()
    private lateinit var adapter: SimpleAdapter<String>
    private lateinit var uid: String
    private lateinit var id: String

    override fun getLayoutId(): Int {
        return R.layout.activity_again_inspection_answer
    }

    override fun onResume() {
        super.onResume()
        // Keeps a landscape request in place; any other orientation is forced to portrait on every
        // resume.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun initView() {
        // With auto-save on, the confirm button is hidden because the timer does the saving.
        val auto = SPUtils.get(this, AppConstant.SWITCH, false) as Boolean
        if (auto) {
            confirm_img.visibility = View.GONE
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The bean must exist before loadData and before any click, because later code
        // dereferences it with !!.
        mBinding.againAnswerBean = AgainInspectionAnswerModel()
        mBinding.againExamVm = mViewModel
        mBinding.againAct = this
        adapter =
            object : SimpleAdapter<String>(scoreList, R.layout.item_read_answer, BR.score) {
                override fun addListener(root: View, itemData: String, position: Int) {
                    root.findViewById<TextView>(R.id.score).setOnClickListener {
                        scoreRecyclerOnItemClick(itemData, it)
                    }
                }
            }

        score_rcy.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        score_rcy.adapter = adapter
        mViewModel.isSaveSuccess.observe(this) {
            if (it) {
                // After a successful save the shown score goes back to "0", ready for the next
                // answer.
                real_score.text = "0"
            }
        }
        mViewModel.isScoreChange.observe(this) {
            if (it) {
                // Runs when the view model signals that the bean's againScoreList changed; the
                // list is cleared and refilled from it, then the adapter is notified.
                scoreList.clear()
                if (mBinding.againAnswerBean != null) {
                    val list = mBinding.againAnswerBean!!.againScoreList
                    if (list != null) {
                        scoreList.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    Log.e(TAG, "mBinding.againAnswerBean is null ")
                }
            }
        }
        id = intent.getStringExtra("id")
        // A missing user id becomes the empty string through toString.
        uid = SPUtils.get(this, AppConstant.USER_ID, "").toString()
        mViewModel.examId.set(id)
        // The progress dialog is shown before loadData, which fills the bean for this exam and
        // user.
        showProgressDialog(true)
        mViewModel.loadData(mBinding.againAnswerBean!!, id, uid)
    }

    internal fun scoreRecyclerOnItemClick(
        itemData: String,
        clickedView: View
    ) {
        showScoreAnimation(itemData)
        val textView = clickedView as TextView
        Log.e(TAG, "text = ${textView.text}")
        // ".5" adds a half point to the current score, unless it already has one
        if (textView.text.toString() == ".5") {
            if (real_score.text.toString().contains(".")) return
            real_score.text = String.format(Locale.CHINA, "%s.5", real_score.text)
        } else {
            // Any other choice replaces the score outright, for example "7" replaces "3.5".
            real_score.text = itemData
        }
        val auto = SPUtils.get(this, AppConstant.SWITCH, false) as Boolean
        if (auto) {
            if (mIsCommit) return
            mIsCommit = !mIsCommit
            // submit automatically once the configured delay has passed
            val second = SPUtils.get(this, AppConstant.SETTING_SECOND, 1) as Int
            // The timer waits one second longer than the setting; for example, a setting of 1
            // gives a 2-second wait before saving.
            val timer = Observable.timer(((second + 1).toLong()), TimeUnit.SECONDS)
            // async and bindLifecycle tie the timer to this activity's lifecycle, and the save
            // uses whatever real_score holds when the timer fires.
            timer.async().bindLifecycle(this).subscribe {
                // The flag is cleared before saving, so the next score click can start a new
                // timer. A score above the highest choice is refused, as confirm does.
                mIsCommit = !mIsCommit
                if (scoreTooHigh()) return@subscribe
                showProgressDialog(true)
                mViewModel.saveScore(mBinding.againAnswerBean!!, real_score.text.toString())
            }
        }
    }

    /** Shows "分数不合理" and answers true when real_score is above the last entry of scoreList. */
    private fun scoreTooHigh(): Boolean {
        // Example: if the last choice is "10", a score of "10.5" triggers the toast and returns
        // true, while "10" passes.
        if (scoreList[scoreList.size - 1].toFloat() < real_score.text.toString().toFloat()) {
            showToast("分数不合理")
            return true
        }
        return false
    }

    /**播放分数动画*/
    private fun showScoreAnimation(itemData: String) {
        animation_score.setText(itemData)
        animation_score.visibility = View.VISIBLE
        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.score_anim)
        // The 500 ms value overrides the duration in the resource, and fillAfter holds the final
        // frame until onAnimationEnd clears it and hides the view.
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                animation_score.clearAnimation()
                animation_score.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        animation_score.startAnimation(scaleAnimation)
    }

    fun onClick(view: View) {
        when (view.id) {
            // Previous and next answers are handled by the view model on the same bean.
            R.id.last -> mViewModel.last(mBinding.againAnswerBean!!)
            R.id.next -> mViewModel.next(mBinding.againAnswerBean!!)
            R.id.menu_img -> showMenuDialog()
            R.id.confirm_img -> {
                // This check has to come before scoreTooHigh, which reads the last entry of
                // scoreList.
                if (scoreList.isEmpty() || scoreList.size == 0) {
                    showToast("暂无可以批阅的试卷")
                    return
                }
                if (scoreTooHigh()) return
                showProgressDialog(true)
                mViewModel.saveScore(mBinding.againAnswerBean!!, real_score.text.toString())
            }
        }
    }

    private fun showMenuDialog() {
        // The dialog receives the current answerHidden value, so its menu can reflect whether
        // answers are hidden.
        val dialog = AnswerMenuDialog(this, answerHidden)
        dialog.setClickListener(View.OnClickListener {
            when (it.id) {
                R.id.read_answer_set -> {
                    dialog.dismiss()
                    // Request code 0 is the one onActivityResult checks after the settings screen
                    // closes.
                    startActivityForResult(
                        Intent(this, SettingActivity::class.java), 0
                    )
                    return@OnClickListener
                }
                R.id.check_all_answer -> {
                    // Visibility follows the flag's old value and the flag flips afterwards, so
                    // answerHidden is false while answer_tv is shown.
                    if (answerHidden) {
                        answer_tv.visibility = View.VISIBLE
                    } else {
                        answer_tv.visibility = View.GONE
                    }
                    answerHidden = !answerHidden
                    dialog.dismiss()
                    return@OnClickListener
                }
                R.id.exit -> {
                    dialog.dismiss()
                    finish()
                    return@OnClickListener
                }
                R.id.close -> {
                    dialog.dismiss()
                    return@OnClickListener
                }
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled return from request 0 re-reads SWITCH, and it applies the same
        // confirm-button rule as initView.
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED) {
            val auto = SPUtils.get(this, AppConstant.SWITCH, false) as Boolean
            if (auto) {
                confirm_img.visibility = View.GONE
            } else {
                confirm_img.visibility = View.VISIBLE
            }
        }
    }

    override fun requestWindow(): Boolean {
        return true
    }
}
