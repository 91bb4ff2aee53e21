package com.ixtato.lib.base

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.ixtato.lib.bean.IntentClass
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.ext.toFlowable
import java.lang.reflect.ParameterizedType

/**
 * Activity twin of BaseVMFragment: binds the content view, creates the ViewModel named by the first
 * type argument and shows what the ViewModel's streams report. Subclasses fill initView and
 * initViewObservable, which run in that order at the end of onCreate.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseAppCompatActivity() {

    protected lateinit var mViewModel: VM
    protected lateinit var mBinding: VB

    override fun onSettingUpDataView() {
        // setContentView has run, so the layout's root is the content frame's only child.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        mBinding = DataBindingUtil.bind(root)!!
        mBinding.lifecycleOwner = this
        mViewModel = initViewModel()
        // The lifecycle is still INITIALIZED during onCreate, so its first event comes only after
        // initViewObservable; the owner is set here so requests made there can bind to it.
        mViewModel.lifecycleOwner = this
        lifecycle.addObserver(mViewModel)
        initUIBinding()
        initView()
        initViewObservable()
    }

    protected open fun initView() {}

    protected open fun initViewObservable() {}

    private fun initUIBinding() {
        bindLifecycle(mViewModel.error.toFlowable(), this).subscribe {
            showToast(it.msg)
        }
        bindLifecycle(mViewModel.progress.toFlowable(), this).subscribe {
            if (it) showProgressDialog() else dismissProgressDialog()
        }
        bindLifecycle(mViewModel.toast.toFlowable(), this).subscribe {
            showToast(it)
        }
        bindLifecycle(mViewModel.finish.toFlowable(), this).subscribe {
            finish()
        }
        bindLifecycle(mViewModel.intentClass.toFlowable(), this).subscribe {
            startActivity(it)
        }
    }

    private fun startActivity(intentClass: IntentClass) {
        val intent = Intent(this, intentClass.targetClass)
        intentClass.bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
        if (intentClass.isFinish) {
            finish()
        }
    }

    /**
     * Takes the first type argument of the direct superclass, so a subclass must extend
     * BaseActivity directly with a concrete ViewModel class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): VM {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val cls = type.actualTypeArguments[0] as Class<VM>
            return ViewModelProviders.of(this).get(cls)
        }
        throw IllegalArgumentException("没有填写继承于BaseViewModel的泛型参数")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mViewModel.isInitialized) {
            lifecycle.removeObserver(mViewModel)
        }
    }
}
