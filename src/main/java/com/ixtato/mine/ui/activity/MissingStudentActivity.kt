package com.ixtato.mine.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixtato.lib.base.BaseActivity
import com.ixtato.lib.base.BaseApplication
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.ext.async
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.util.DialogUtil
import com.ixtato.lib.util.LogUtils
import com.ixtato.lib.widget.BottomMenuDialog
import com.ixtato.mine.R
import com.ixtato.mine.databinding.ActivityMissingStudentBinding
import com.ixtato.mine.model.MissingStudentModel
import com.ixtato.mine.model.PatrolBean
import com.ixtato.mine.viewmodel.MissingStudentViewModel
import com.ixtato.scan.ScanActivity

//缺考学生名单
class MissingStudentActivity : BaseActivity<MissingStudentViewModel, ActivityMissingStudentBinding>() {

    /**
     * Request codes that let onActivityResult tell a camera scan result (CAMERA_REQUEST_CODE)
     * apart from a student entered by hand in AddMissingStudentActivity (ADD_REQUEST_CODE).
     */
    private val CAMERA_REQUEST_CODE = 0x01
    private val ADD_REQUEST_CODE = 0x02
    /**
     * Single shared instance: the view model fills its dataBeanList and hint fields, the binding
     * displays them, and the adapter is built over the same list, so replacing it would detach all
     * three.
     */
    private val missingStudentModel: MissingStudentModel = MissingStudentModel()
    private val layoutId = R.layout.activity_missing_student
    /**
     * Assigned only once loadSuccess reports true, which is why insertStudent checks isInitialized
     * before using it.
     */
    lateinit var simpleAdapter: SimpleAdapter<PatrolBean.DataBean>
    /**
     * Status code chosen in the bottom menu: 9, 91, 92 or 93, the same codes getStatus turns into
     * labels.
     */
    var studentStatus = 0
    private lateinit var examId: String    //考场id
    lateinit var mBottomMenuDialog: BottomMenuDialog

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.act = this
        mBinding.vm = MissingStudentViewModel()
        mBinding.model = missingStudentModel
        // examId is lateinit, so it must be read from the "id" extra before loadMissingStudent
        // runs; every later add, delete and reload call sends this same value.
        examId = intent.getStringExtra("id")
        mViewModel.loadMissingStudent(examId, missingStudentModel)
        // Every true value builds a new layout manager and adapter over
        // missingStudentModel.dataBeanList and attaches them to the RecyclerView.
        mViewModel.loadSuccess.observeForever(object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // A false value leaves the list untouched, and a null value throws because of the
                // !! operator.
                if (t!!) {
                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.layoutManager = LinearLayoutManager(BaseApplication.INSTANCE)
                    simpleAdapter = object : SimpleAdapter<PatrolBean.DataBean>(
                        missingStudentModel.dataBeanList,
                        R.layout.adapter_student_number,
                        BR.dataBean
                    ) {
                        // Runs for each bound row. It sets the status label and wires the delete
                        // button, capturing the row position at bind time.
                        override fun addListener(root: View, itemData: PatrolBean.DataBean?, position: Int) {
                            val status = root.findViewById<TextView>(R.id.status)
                            // The stored status is converted with toInt and then mapped by
                            // getStatus. For example, 92 shows 走错考场.
                            status.text = getStatus(itemData!!.status.toInt())
                            val btnDelete = root.findViewById<Button>(R.id.btnDelete)
                            btnDelete.setOnClickListener {
                                DialogUtil.showDialog(this@MissingStudentActivity,
                                    "确定删除该缺考学生吗？", DialogInterface.OnClickListener { dialog, which ->
                                        showProgressDialog()
                                        // This delete path passes "1" as a third argument. The
                                        // scan path calls the same method with only the scanned
                                        // text and examId.
                                        mViewModel.addOrDeleteMissingStudent(simpleAdapter.getItem(position).sn,
                                            examId, "1")
                                            .async()
                                            .bindLifecycle(this@MissingStudentActivity)
                                            .subscribe({
                                                dismissProgressDialog()
                                                showToast(it.message)
                                                // The row is removed only when return_code is "200".
                                                // Any other code just shows the server message and
                                                // leaves the confirmation dialog open.
                                                if (it.return_code == "200") {
                                                    dialog.dismiss()
                                                    onItemRangeRemoved(position)
                                                    // Once the last row is gone, setting showHint to
                                                    // false together with hintContent switches the
                                                    // layout to its empty-state text.
                                                    if (missingStudentModel.dataBeanList!!.size <= 0) {
                                                        missingStudentModel.showHint = false
                                                        missingStudentModel.hintContent = "暂无数据"
                                                    }
                                                }
                                            }, {
                                                // Request or parsing failures end here. The !!
                                                // operator means a throwable with a null message
                                                // would throw again.
                                                dismissProgressDialog()
                                                showToast(it.message!!)
                                            })
                                    })
                            }
                        }
                    }
                    recyclerView.adapter = simpleAdapter

                }
            }
        })
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.scan -> {
                // Camera permission is requested on every tap of the scan button. The registration
                // menu opens only after permission is granted.
                RxPermissions(this)
                    .requestEach(Manifest.permission.CAMERA)
                    .subscribe {
                        if (it.granted) {
                            // The dialog is rebuilt on every grant, and each menu handler
                            // dismisses it through this field before acting.
                            mBottomMenuDialog = BottomMenuDialog.Builder(this)
                                .addMenu("缺考", View.OnClickListener {
                                    // Only the 缺考 option goes through the camera scanner. The
                                    // other three options open AddMissingStudentActivity, passing
                                    // examId and the chosen status, so the student is entered by
                                    // hand.
                                    studentStatus = 9
                                    mBottomMenuDialog.dismiss()
                                    startScanActivity()
                                })
                                .addMenu("条码损坏", View.OnClickListener {
                                    studentStatus = 91
                                    mBottomMenuDialog.dismiss()
                                    val intent = Intent(this@MissingStudentActivity, AddMissingStudentActivity::class.java)
                                    intent.putExtra("exam_id", examId)
                                    intent.putExtra("status", studentStatus)
                                    startActivityForResult(intent, ADD_REQUEST_CODE)
                                })
                                .addMenu("走错考场", View.OnClickListener {
                                    studentStatus = 92
                                    mBottomMenuDialog.dismiss()
                                    val intent = Intent(this@MissingStudentActivity, AddMissingStudentActivity::class.java)
                                    intent.putExtra("exam_id", examId)
                                    intent.putExtra("status", studentStatus)
                                    startActivityForResult(intent, ADD_REQUEST_CODE)
                                })
                                .addMenu("其它", View.OnClickListener {
                                    studentStatus = 93
                                    mBottomMenuDialog.dismiss()
                                    val intent = Intent(this@MissingStudentActivity, AddMissingStudentActivity::class.java)
                                    intent.putExtra("exam_id", examId)
                                    intent.putExtra("status", studentStatus)
                                    startActivityForResult(intent, ADD_REQUEST_CODE)
                                })
                                .setTitle("缺考学生登记")
                                .create()
                            mBottomMenuDialog.show()

                        } else if (it.shouldShowRequestPermissionRationale) {
                            showToast("权限被拒绝")
                        } else {
                            showToast("不在询问")
                        }
                    }
            }
        }
    }

    //开启扫码界面
    fun startScanActivity() {
        startActivityForResult(Intent(this, ScanActivity::class.java), CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or form returns no Intent, so nothing is added. resultCode itself is
        // not consulted for either request code.
        if (data == null) {
            //扫码取消
            return
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            val result = data.getStringExtra("result_text")
            //扫码结果
            showProgressDialog()
            LogUtils.e("TAG", "studentStatus = $studentStatus")
            // The scanned text is sent to the view model. studentStatus is only logged here, and
            // the row inserted on success always carries status "9".
            mViewModel.addOrDeleteMissingStudent(result, examId)
                .async()
                .bindLifecycle(this)
                .subscribe({
                    dismissProgressDialog()
                    // A non-"200" code shows the server message and adds nothing to the list.
                    if (it.return_code != "200") {
                        showToast(it.message)
                        return@subscribe
                    }
                    val studentMsg = it.studentMsg
                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                    //移动到顶部
                    recyclerView.scrollToPosition(0)
                    // The row is built from the server's studentMsg with status "9", so getStatus
                    // labels it 缺考.
                    val dataBean = PatrolBean.DataBean(
                        studentMsg.sn,
                        studentMsg.name,
                        studentMsg.room,
                        "9"
                    )
                    insertStudent(dataBean)
                    // Setting showHint to true hides the empty-state text, since the list now has
                    // at least one row.
                    missingStudentModel.showHint = true
                }, {
                    dismissProgressDialog()
                    showToast(it.message!!)
                })
        } else if (requestCode == ADD_REQUEST_CODE) {
            // These read back the values returned by AddMissingStudentActivity. A missing status
            // defaults to 0, which getStatus shows as 其它.
            val sn = data.getStringExtra("sn")
            val name = data.getStringExtra("name")
            val room = data.getStringExtra("room")
            val status = data.getIntExtra("status", 0)
            LogUtils.e("TAG", status.toString())
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            //移动到顶部
            recyclerView.scrollToPosition(0)
            // The Int status is turned into text to match the field filled with "9" on the scan
            // path. For example, 91 becomes "91".
            val dataBean = PatrolBean.DataBean(sn, name, room, status.toString())
            insertStudent(dataBean)
            missingStudentModel.showHint = true
        }
    }


    /**
     * Puts the student at the top of the list; when no list has loaded yet, loads it, now with
     * this student.
     */
    private fun insertStudent(dataBean: PatrolBean.DataBean) {
        // If the adapter is not built yet, the student is not inserted locally. The reload is
        // expected to return the list with that student already in it.
        if (::simpleAdapter.isInitialized) simpleAdapter.onItemRangeInserted(dataBean, 0)
        else mViewModel.loadMissingStudent(examId, missingStudentModel)
    }

    /**
     * Maps a status code to its label. Codes 9, 91 and 92 get their own text, while 93 and any
     * unknown code such as 0 fall through to 其它.
     */
    fun getStatus(status: Int): String {
        when (status) {
            9 -> return "缺考"
            91 -> return "条码损坏"
            92 -> return "走错考场"
            93 -> return "其它"
        }
        return "其它"
    }
}
