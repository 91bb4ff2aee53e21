/*
 * Collects a missing student's college, major, scanned number, name and optional sn, then submits
 * them through IMineService and returns a summary to the calling screen. On setup, the school
 * structure is fetched into schoolList, with a parallel list of college names. The college picker
 * sets schoolPosition and clears any chosen major. The major picker reads the majors of the
 * selected school, and onActivityResult fills the number from ScanActivity. The structure must
 * finish loading before either picker works, and a college must be chosen before a major.
 */
package com.ixtato.mine.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.lib.ext.RetryWithTime
import com.ixtato.lib.ext.async
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.DialogUtil
import com.ixtato.lib.util.NumberUtil
import com.ixtato.mine.R
import com.ixtato.mine.http.IMineService
import com.ixtato.mine.model.SchoolListBean
import com.ixtato.scan.ScanActivity
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale

class AddMissingStudentActivity : BaseAppCompatActivity(), View.OnClickListener {

    lateinit var schoolTv: TextView
    lateinit var numberTv: TextView
    lateinit var professionTv: TextView
    lateinit var nameEdt: EditText
    lateinit var snTv: TextView
    lateinit var snEdt: EditText
    /**
     * Read from the "status" extra, defaulting to 0; it is sent to the save call as a decimal
     * string and echoed back in the result intent.
     */
    var status: Int = 0
    /**
     * Starts ScanActivity and identifies its result in onActivityResult.
     */
    private val REQUEST_CODE = 18

    private var schoolList: List<SchoolListBean.SchoolBean> = emptyList()
    /**
     * Parallel to schoolList: index i holds schoolList[i].college, and this list is what the
     * college picker displays.
     */
    private var schoolNameList: ArrayList<String> = arrayListOf()
    /**
     * Index into schoolList of the chosen college; -1 means none is chosen, which confirm and
     * showProfession both reject.
     */
    private var schoolPosition = -1
    /**
     * Index into the chosen school's major list; -1 means none is chosen, and it is reset to -1
     * whenever a new college is picked.
     */
    private var professionPosition = -1
    var examID: String = ""

    override fun getLayoutId(): Int = R.layout.add_missing_student

    @SuppressLint("CheckResult")
    override fun onSettingUpDataView() {
        // Passed unchanged to saveMissingStudent.
        examID = intent.getStringExtra("exam_id")
        status = intent.getIntExtra("status", 0)
        schoolTv = findViewById(R.id.school_tv)
        numberTv = findViewById(R.id.number)
        professionTv = findViewById(R.id.profession_tv)
        nameEdt = findViewById(R.id.name_tv)
        snTv = findViewById(R.id.sn)
        snEdt = findViewById(R.id.sn_tv)
        findViewById<View>(R.id.confirm).setOnClickListener(this)
        findViewById<View>(R.id.back).setOnClickListener(this)
        schoolTv.setOnClickListener(this)
        numberTv.setOnClickListener(this)
        professionTv.setOnClickListener(this)
        // Both consumers below dismiss this dialog, so it closes whether the structure request
        // succeeds or fails.
        showProgressDialog()
        RetrofitUtil.getRetrofit(
            IMineService::class.java
        )
            .structure()
            .async()
            .retryWhen(RetryWithTime())
            .subscribe(
                Consumer {
                    dismissProgressDialog()
                    // On a non-200 code only the message is shown and schoolList stays empty, so
                    // both pickers later refuse with a toast.
                    if (it.code != 200) {
                        showToast(it.message)
                        return@Consumer
                    }
                    this.schoolList = it.school
                    // Names are added in the same order as schoolList, so a picker index maps
                    // straight to schoolList.
                    for (i in 0 until schoolList.size) {
                        schoolNameList.add(schoolList[i].college)
                    }
                },
                Consumer { t ->
                    dismissProgressDialog()
                    showToast(t.message.toString())
                })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.confirm -> confirm()
            R.id.school_tv -> showSchool()
            R.id.number -> {
                // The number is never typed here; onActivityResult writes the scanned text into
                // numberTv.
                startActivityForResult(Intent(this, ScanActivity::class.java), REQUEST_CODE)
            }
            R.id.profession_tv -> showProfession()
        }
    }

    /**
     * Checks college, major, number and name in that order, stopping with a toast at the first
     * failure. The number text must pass NumberUtil.isNumeric. Only after all four checks pass
     * does it ask for confirmation before sending.
     */
    private fun confirm() {
        if (schoolPosition < 0) {
            showToast("请选择二级学院")
            return
        }
        if (professionPosition < 0) {
            showToast("请选择学生专业")
            return
        }
        val number = numberTv.text.toString()
        if (!NumberUtil.isNumeric(number)) {
            showToast("请添加学临时号")
            return
        }
        val name = nameEdt.text.toString()
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名")
            return
        }
        //显示确认弹窗
        val school = schoolTv.text.toString()
        val profession = professionTv.text.toString()
        // Builds the summary from the displayed texts, so the user sees exactly the college,
        // major, number and name that will be sent.
        val message = java.lang.String.format(Locale.CHINA, "学院-%s 专业-%s 考号-%s 姓名-%s 确认提交该学生吗？", school, profession, number, name)
        DialogUtil.showDialog(this, message, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                // The sn field may be empty and is sent as is.
                RetrofitUtil.getRetrofit(IMineService::class.java)
                    .saveMissingStudent(number, examID, snEdt.text.toString(), status.toString(), profession, name, school)
                    .async()
                    .retryWhen(RetryWithTime())
                    .subscribe(Consumer {
                        showToast(it.message)
                        // The server message has already been shown; on failure the activity stays
                        // open so the user can submit again.
                        if (!it.isOk()) {
                            return@Consumer
                        }
                        val sn = snEdt.text.toString()
                        val intent = Intent()
                        // Falls back to the scanned number when sn is empty; for example, an empty
                        // sn and number 2021 give "sn" = "2021".
                        intent.putExtra("sn", if (TextUtils.isEmpty(sn)) numberTv.text.toString() else sn)
                        intent.putExtra("name", name)
                        intent.putExtra("status", status)
                        intent.putExtra("room", "暂无")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }, Consumer { t ->
                        showToast(t.message.toString())
                    })
                // Runs right after the request is subscribed, so the dialog closes before any
                // response arrives.
                di.dismiss()
            }
        })
    }

    private fun showSchool() {
        // An empty name list means the structure request failed or has not yet returned.
        if (schoolNameList.size <= 0) {
            showToast("数据错误")
            return
        }
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v: View? ->
                //返回的分别是三个级别的选中位置
                schoolPosition = options1
                // options1 indexes schoolNameList, whose order matches schoolList, so the same
                // index is valid in both lists.
                schoolTv.text = schoolList[options1].college
                // The old major index belonged to the previous school's major list, so it is
                // cleared and the label reset.
                if (professionPosition >= 0) {
                    professionPosition = -1
                    professionTv.text = "点击选择"
                }
            }).build<String>()
        pvOptions.setPicker(schoolNameList)
        pvOptions.setTitleText("二级学院选择")
        pvOptions.show()
    }

    private fun showProfession() {
        if (schoolList.isEmpty()) {
            showToast("数据错误")
            return
        }
        // Majors depend on the selected school
        if (schoolPosition < 0) {
            showToast("请选择二级学院")
            return
        }
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v: View? ->
                //返回的分别是三个级别的选中位置
                professionPosition = options1
                // schoolPosition cannot change while this picker is open, so options1 indexes the
                // same major list passed to setPicker.
                professionTv.text = schoolList[schoolPosition].major[options1]
            }).build<String>()
        pvOptions.setPicker(schoolList[schoolPosition].major)
        pvOptions.setTitleText("专业选择")
        pvOptions.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arriving without data, such as a cancelled scan, leave the number unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            val result = data.getStringExtra("result_text")
            // An empty result_text also keeps the previous number.
            if (!TextUtils.isEmpty(result)) {
                numberTv.text = result
            }
        }
    }
}
