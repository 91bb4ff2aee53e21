/*
 * Lets a user mark one student answer at a time. The view model loads answers into a fresh
 * ReadStudentAnswerModel bound to the layout, and its isScoreChange signal copies the model's
 * score choices into a list shown as tappable items. Tapping an item writes a score into
 * real_score. The score is saved either by the confirm button or, when the auto switch preference
 * is on, by a timer after a set delay. Both save paths refuse a score above the last choice in the
 * list. A successful save resets the shown score to 0, and a menu dialog can toggle the answer
 * text, open settings or close the screen.
 */
package com.ixtato.read.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtato.lib.base.BaseActivity
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.R
import com.ixtato.read.databinding.ActivityReadStudentAnswerBinding
import com.ixtato.read.model.ReadStudentAnswerModel
import com.ixtato.read.ui.widget.AnswerMenuDialog
import com.ixtato.read.viewmodel.ReadStudentAnswerViewModel

import io.reactivex.Observable

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_read_student_answer.*

class ReadStudentAnswerActivity: BaseActivity<ReadStudentAnswerViewModel,ActivityReadStudentAnswerBinding>(){

    private val TAG = ReadStudentAnswerActivity::class.java.simpleName

    private lateinit var adapter : SimpleAdapter<String>

    // Score choices shown in the list. It is refilled in place on isScoreChange, and its last
    // entry is taken as the highest allowed score.
    private var scoreList: MutableList<String> = ArrayList()

    private lateinit var id:String
    private lateinit var uid:String

    // True while answer_tv is hidden. It is passed to the menu dialog and flipped by the dialog's
    // check-all item.
    private var answerHidden:Boolean = false

    override fun requestWindow(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_read_student_answer
    }

    override fun onResume() {
        super.onResume()
        // Locks the screen to portrait unless landscape was already requested.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 当前不是横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//切换为竖屏
        }
    }

    override fun initView() {
        // With auto switch on, saves run from the timer in scoreRecyclerOnItemClick, so the manual
        // confirm button is hidden.
        val autoSwitch = SPUtils.get(this,AppConstant.SWITCH,false) as Boolean
        if (autoSwitch) {
            findViewById<ImageView>(R.id.confirm_img).visibility = View.GONE
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The bean must be bound before the observers and loadData below, which read it through
        // mBinding and assert that it is non-null.
        mBinding.readAnswerBean = ReadStudentAnswerModel()
        mBinding.readExamVm = mViewModel
        mBinding.examAct = this
        adapter = object : SimpleAdapter<String>(scoreList, R.layout.item_read_answer, BR.score){
            override fun addListener(root: View, itemData: String, position: Int) {
                root.findViewById<TextView>(R.id.score).setOnClickListener {
                    scoreRecyclerOnItemClick(itemData, it)
                }
            }
        }
        score_rcy.layoutManager = LinearLayoutManager(this)
        score_rcy.adapter = adapter

        mViewModel.isSaveSuccess.observe(this) {
            if (it) {
                real_score.text = "0"
            }
        }

        mViewModel.isScoreChange.observe(this) {
            if (it){
                // Cleared and refilled rather than reassigned, so the list object passed to the
                // adapter stays the one being updated.
                scoreList.clear()
                mBinding.readAnswerBean?.let {
                    if(it.scoreList != null){
                        scoreList.addAll(it.scoreList!!)
                        adapter.notifyDataSetChanged()
                    }
                }?: Log.e(TAG, "mBinding.readAnswerBean is null ")
            }
        }

        // The exam id comes from the launching intent; the user id falls back to an empty string
        // when none is stored.
        id = intent.getStringExtra("id")
        uid = SPUtils.get(this,AppConstant.USER_ID,"").toString()
        mViewModel.examId.set(id)
        showProgressDialog(true)
        mViewModel.loadData(mBinding.readAnswerBean!!,id,uid)
    }

    // True while a delayed auto save is waiting. Later taps then only change real_score, and the
    // pending save sends whatever value real_score holds when the timer fires.
    private var mIsCommit = false

    fun scoreRecyclerOnItemClick(itemData: String, clickedView: View) {
        showScoreAnimation(itemData)
        val text = clickedView as TextView
        Log.e(TAG, "text = ${text.text}")
        // The .5 item appends to the current whole score, so 3 becomes 3.5. A second .5 tap leaves
        // 3.5 unchanged because a dot is already present, though the animation still plays.
        if (text.text.toString() == ".5") {
          if (real_score.text.toString().contains(".")){
              return
          }
            real_score.text = String.format(Locale.CHINA, "%s.5", real_score.text)
        }else {
            real_score.text = itemData
        }
        val autoSwitch = SPUtils.get(this,AppConstant.SWITCH,false) as Boolean
        if (autoSwitch) {
            if (mIsCommit){
                // a delayed save is already pending
                return
            }
            mIsCommit = !mIsCommit
            val second = SPUtils.get(this,AppConstant.SETTING_SECOND,1) as Int
            // The wait is one second longer than the stored setting, so the default of 1 gives a 2
            // second delay.
            val timing = Observable.timer((second+1).toLong(), TimeUnit.SECONDS)
            timing.async()
                    .bindLifecycle(this)
                    .subscribe {
                        // Cleared before the check, so a refused score still lets the next tap
                        // start a new timer.
                        mIsCommit = !mIsCommit
                        // A score above the highest choice is refused, as confirm does.
                        if (scoreTooHigh()) return@subscribe
                        showProgressDialog(true)
                        mViewModel.saveScore(mBinding.readAnswerBean!!,real_score.text.toString())
                    }
        }
    }

    /** Shows "分数不合理" and answers true when real_score is above the last entry of scoreList. */
    private fun scoreTooHigh(): Boolean {
        // Compares as floats: with choices ending at 10, a shown score of 10.5 is refused and no
        // save follows.
        if (scoreList[scoreList.size - 1].toFloat() < real_score.text.toString().toFloat()) {
            showToast("分数不合理")
            return true
        }
        return false
    }

    // 显示点击的分数 动画效果
    private fun showScoreAnimation(itemData: String) {
        animation_score.text = itemData
        animation_score.visibility = View.VISIBLE
        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.score_anim)
        // fillAfter keeps the final frame until the end listener clears the animation and hides
        // the view.
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                animation_score.clearAnimation()
                animation_score.visibility = View.GONE
            }
            override fun onAnimationStart(animation: Animation?) {}
        })
        animation_score.startAnimation(scaleAnimation)
    }

    fun onClick(view:View){
        when(view.id){
            R.id.last -> mViewModel.last(mBinding.readAnswerBean!!)

            R.id.next -> mViewModel.next(mBinding.readAnswerBean!!)

            R.id.menu_img -> {
                showMenuDialog()
            }

            R.id.confirm_img -> {
                // With no choices loaded there is nothing to mark, so only a toast is shown and no
                // save is made.
                if (scoreList.isEmpty() || scoreList.size == 0) {
                    showToast("暂无可以批阅的试卷")
                    return
                }
                if (scoreTooHigh()) return
                mViewModel.saveScore(mBinding.readAnswerBean!!,real_score.text.toString())
            }
        }
    }

    private fun showMenuDialog() {
        // The dialog receives the current answerHidden state when it is built.
        val dialog = AnswerMenuDialog(this,answerHidden)
        dialog.setClickListener(View.OnClickListener {
           when(it.id){
              R.id.read_answer_set -> {
                  dialog.dismiss()
                  // Request code 0 is the value onActivityResult matches when settings returns.
                  startActivityForResult(Intent(this, SettingActivity::class.java), 0)
              }
              R.id.check_all_answer -> {
                  // If the answer is currently hidden it is shown again, and the flag is then
                  // flipped to match.
                  if (answerHidden) {
                      answer_tv.visibility = View.VISIBLE
                  }else {
                      answer_tv.visibility = View.GONE
                  }
                  answerHidden = !answerHidden
                  dialog.closeDialog()
                  dialog.dismiss()
              }
              R.id.exit -> {
                  dialog.closeDialog()
                  dialog.dismiss()
                  finish()
              }
               R.id.close -> {
                   dialog.closeDialog()
                   dialog.dismiss()
               }
           }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled return from settings is handled. The auto switch is read again so the
        // confirm button's visibility matches the preference, which may have changed.
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED) {
            val autoSwitch = SPUtils.get(this,AppConstant.SWITCH,false) as Boolean
            if (autoSwitch) {
                findViewById<ImageView>(R.id.confirm_img).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.confirm_img).visibility = View.VISIBLE
            }
        }
    }

}
