/*
 * Base fragment that postpones its setup until the host activity is created and the page is
 * visible, then binds the cached root view, creates the ViewModel by reflection and turns the
 * ViewModel's error, progress, toast, finish and intent streams into UI actions. onCreateView
 * inflates the root once; onActivityCreated and setUserVisibleHint both call delayLoad, which runs
 * the setup once. mViewModel and mBinding are lateinit, so subclasses may only touch them after
 * onFragmentFirstVisible. onDestroy detaches the ViewModel observer only if setup happened.
 */
package com.ixtato.lib.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.ixtato.lib.bean.ErrorBean
import com.ixtato.lib.bean.IntentClass
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.ext.toFlowable
import com.ixtato.lib.ext.toast
import com.ixtato.lib.widget.dialog.CustomProgressDialog

import java.lang.reflect.ParameterizedType

/**
 *    intro : fragment基类的原理是在onActivityCreated之后才初始化mViewModel,
 *            所以对mViewModel的访问时机要在onActivityCreated之后
 */

abstract class BaseVMFragment<VM: BaseViewModel, VB: ViewDataBinding> :Fragment(){



    private var mIsActivityCreated = false        //onActivityCreated 是否执行
    /**
     * Starts true, so a fragment that never receives visibility hints (not inside a ViewPager)
     * loads as soon as onActivityCreated runs.
     */
    private var mIsVisible = true                 //界面是否可见（未被ViewPager隐藏）
    private var mRootView: View? = null           //根布局
    private var progressDialog: CustomProgressDialog? = null
    lateinit var mViewModel: VM                   //ViewModel
        protected set
    protected lateinit var mBinding: VB
    /**
     * Cleared only at the end of delayLoad, so later visibility changes never repeat the setup.
     */
    private var mIsFirstLoad = true

    protected abstract fun layoutId(): Int


    /**
     * Reads the hint stored by super. Becoming visible retries delayLoad, which does nothing until
     * onActivityCreated has run. Hiding calls onChangedToInVisible, which is empty and cannot be
     * overridden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint){
            mIsVisible = true
            delayLoad()
        }else{
            mIsVisible = false
            onChangedToInVisible()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mIsActivityCreated = true
        delayLoad()
    }

    private fun delayLoad() {
        // Example: a ViewPager page off screen gets onActivityCreated with mIsVisible false and
        // returns here; its later setUserVisibleHint(true) passes all three gates and loads.
        if (!mIsActivityCreated || !mIsVisible || !mIsFirstLoad ) return

        // Binds the view cached by onCreateView instead of inflating a new layout.
        mRootView?.let{mBinding = DataBindingUtil.bind(it)!!}
        mBinding.lifecycleOwner = this
        //初始化ViewModel
        mViewModel = initViewModel()
        // Removed again in onDestroy.
        lifecycle.addObserver(mViewModel)



        //刷新UI回调
        initUIBinding()
        // Runs after binding, ViewModel and stream subscriptions exist, so subclass code here can
        // use all of them.
        onFragmentFirstVisible()
        mIsFirstLoad = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is inflated only when null, so a recreated view returns the same View instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(layoutId(), container, false)
        }
        return mRootView
    }


    /**
     * fragment 第一次可见
     */
    protected open fun onFragmentFirstVisible() {
    }

    /**
     * fragment 由可见变为不可见
     */
    protected fun onChangedToInVisible() {

    }


    /**
     * ViewModelUIBinding
     */
    private fun initUIBinding(){
        // Each ViewModel stream is converted with toFlowable and subscribed through bindLifecycle
        // with this fragment. Toasts use the application context; intentClass events go to the
        // IntentClass overload of startActivity.
        bindLifecycle(mViewModel.error.toFlowable(),this).subscribe {
            onError(it)
        }
        bindLifecycle(mViewModel.progress.toFlowable(),this).subscribe {
            onProgress(it)
        }
        bindLifecycle(mViewModel.toast.toFlowable(),this).subscribe {
            BaseApplication.INSTANCE.applicationContext.toast(it)
        }
        bindLifecycle(mViewModel.finish.toFlowable(),this).subscribe {
            if (activity != null){
                activity?.finish()
            }
        }
        bindLifecycle(mViewModel.intentClass.toFlowable(),this).subscribe {
            startActivity(it)
        }
    }

    /**
     * 通过反射 实例化 ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): VM {
        // Uses the runtime class's direct superclass, so the concrete fragment must extend
        // BaseVMFragment with explicit type arguments; index 0 is VM.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass = tp as Class<VM>
            return createViewModel(this, tClass)
        }
        throw IllegalArgumentException("没有填写继承于BaseViewModel的泛型参数")
    }

    /**
     * 创建ViewModel
     */
    private fun <T : ViewModel> createViewModel(fragment: Fragment, cls: Class<T>): T {
        // Scoped to this fragment, so repeated calls get the same stored instance.
        return ViewModelProviders.of(fragment).get(cls)
    }


    /**
     * 延迟加载
     */
    protected open fun onDelaySettingUp(): Boolean {
        return true
    }


    protected open fun onProgress(isShow:Boolean) {
        if (isShow) showProgressDialog() else dismissProgressDialog()
    }



    private fun showProgressDialog(isFullScreen:Boolean = false) {
        // Builds a new dialog on each show; activity!! requires the fragment to be attached.
        progressDialog = CustomProgressDialog(activity!!, isFullScreen)
        progressDialog!!.show()
    }

    private fun dismissProgressDialog() {
        // Does nothing if no dialog was ever shown.
        progressDialog?.dismiss()
    }



    protected open fun startActivity(intentClass: IntentClass){
        val intent = Intent(BaseApplication.INSTANCE.applicationContext, intentClass.targetClass)

        // Extras are added only when a bundle is present; isFinish then finishes the host activity
        // after the launch.
        intentClass.bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
        if (intentClass.isFinish){
            activity?.finish()
        }
    }

    /**
     * 默认吐司异常信息
     * @param errorBean
     */
    protected open fun onError(errorBean: ErrorBean) {
        BaseApplication.INSTANCE.applicationContext?.toast(errorBean.msg)
    }

    protected fun onDestroys() {

    }

    /**
     * Requires onCreateView to have run, otherwise mRootView!! throws.
     */
    protected fun <T: View> findViewById(id: Int) = mRootView!!.findViewById<T>(id)

    protected fun <T: View> findViewById(view: View, id: Int) = view.findViewById<T>(id)

    /**
     * @Description: Toast消息
     * @Param: msg 消息内容
     */
    fun showToast(msg: String) {
        Toast.makeText(BaseApplication.INSTANCE.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * @Description: 获取颜色
     * @Param: id 颜色Id
     */
    fun getColorByResId(@ColorRes id: Int): Int {
        return ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, id)
    }


    /**
     * @Description: 获取字符串
     * @Param: id 字符串Id
     */
    fun getStringByResId(@StringRes id: Int): String {
        // Unlike the other helpers, uses the fragment's own resources, so the fragment must be
        // attached.
        return resources.getString(id)
    }


    /**
     * @Description: 获取图片
     * @Param: id 图片Id
     */
    fun getDrawableByResId(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(BaseApplication.INSTANCE.applicationContext, id)
    }



    override fun onDestroy() {
        super.onDestroy()
        // mViewModel is only created once the fragment has become visible
        if (::mViewModel.isInitialized) {
            lifecycle.removeObserver(mViewModel)
        }
        onDestroys()
    }

}
