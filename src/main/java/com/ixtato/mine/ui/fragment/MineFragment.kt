/*
 * Shows the signed-in user's name and school and routes taps on its rows to the exam list,
 * password change, app settings, a phone call or logout. Setup is lazy: onFragmentFirstVisible
 * binds the fragment into the layout and fills the two text views from SPUtils, so onClick depends
 * on that binding having been set. Logout reads the stored phone and user id for the push alias
 * removal before SPUtils.clear wipes them, then closes the host activity and opens the login
 * route.
 */
package com.ixtato.mine.ui.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.push.TagAliasOperatorHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixtato.lib.base.BaseApplication
import com.ixtato.lib.base.BaseVMFragment
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.DialogUtil
import com.ixtato.lib.util.SPUtils
import com.ixtato.lib.util.SystemUtils
import com.ixtato.mine.R
import com.ixtato.mine.databinding.FragmnetMineBinding
import com.ixtato.mine.ui.activity.ExamListActivity
import com.ixtato.mine.viewmodel.MineViewModel

@Route(path = ARouterPath.MINE_FRAGMENT_MAIN)
class MineFragment : BaseVMFragment<MineViewModel, FragmnetMineBinding>() {

    /**
     * Assigned in onFragmentFirstVisible; because they are lateinit, reading them before that call
     * throws.
     */
    private lateinit var mUserNameTv: TextView
    private lateinit var mSchoolTv: TextView

    override fun layoutId(): Int {
        return R.layout.fragmnet_mine
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Puts this fragment into the layout's mineFrg binding variable, through which the layout
        // can reach onClick.
        mBinding.mineFrg = this
        mUserNameTv = findViewById(R.id.username)
        mSchoolTv = findViewById(R.id.school)
        // A missing key falls back to "", so with nothing stored the view shows empty text.
        mUserNameTv.text = SPUtils.get(BaseApplication.INSTANCE, AppConstant.USER_NAME, "").toString()
        mSchoolTv.text = SPUtils.get(BaseApplication.INSTANCE, AppConstant.SCHOOL_NAME, "").toString()

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.scan -> {
                startActivity(Intent(activity!!, ExamListActivity::class.java))
            }
            R.id.change_psd -> {
                ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY_CHANGE_PWD).navigation()
            }
            R.id.app_info -> {
                SystemUtils.openSettings(activity!!)
            }
            R.id.contact_us -> {
                // The call is placed only after the CALL_PHONE runtime permission result arrives;
                // a denial shows a toast instead.
                val rxPermissions = RxPermissions(this)
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe{
                    if (it)
                        SystemUtils.call(activity!!, "55500000")
                    else
                        showToast("没有打电话权限")

                }

            }

//           退出当前账号
            R.id.exit_rl -> {
                // Nothing is cleared unless the user confirms the dialog.
                DialogUtil.showDialog(activity!!, "确定退出当前账号？", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog!!.dismiss()
                        showToast("退出成功")
                        var tagAliasBean: TagAliasOperatorHelper.TagAliasBean = TagAliasOperatorHelper.TagAliasBean()
                        // The alias and the user id must be read here, because SPUtils.clear below
                        // removes the stored values.
                        tagAliasBean.alias = SPUtils.get(activity!!, AppConstant.PHONE, "") as String
                        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE
                        tagAliasBean.isAliasAction = true
                        TagAliasOperatorHelper.getInstance().handleAction(activity,
                                (SPUtils.get(activity!!, AppConstant.USER_ID, "") as String).toInt(), tagAliasBean)
                        SPUtils.clear(activity!!)
                        // Finishing the host activity before navigating keeps it off the back
                        // stack behind the login screen.
                        activity!!.finish()
                        ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY_MAIN).navigation()
                    }

                })
            }

        }

    }


}
