package com.ixtato.lib.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ixtato.lib.bean.ErrorBean
import com.ixtato.lib.bean.IntentClass
import io.reactivex.subjects.PublishSubject

/**
 * ViewModel base. It observes its owner's lifecycle (BaseActivity and BaseVMFragment add it) and
 * keeps the owner for binding requests; the owner is dropped on ON_DESTROY. The streams below are
 * bound by the owner to show errors, progress, toasts, to finish or to start activities.
 */
open class BaseViewModel : ViewModel(), LifecycleEventObserver {

    /**
     * Set from the lifecycle events; BaseActivity also sets it while the activity is still being
     * created, before its first event arrives.
     */
    var lifecycleOwner: LifecycleOwner? = null

    val error: PublishSubject<ErrorBean> = PublishSubject.create()
    val progress: PublishSubject<Boolean> = PublishSubject.create()
    val toast: PublishSubject<String> = PublishSubject.create()
    val finish: PublishSubject<Unit> = PublishSubject.create()
    val intentClass: PublishSubject<IntentClass> = PublishSubject.create()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleOwner = if (event == Lifecycle.Event.ON_DESTROY) null else source
    }

    fun showProgress() {
        progress.onNext(true)
    }

    fun dismissProgress() {
        progress.onNext(false)
    }

    fun toast(msg: String) {
        toast.onNext(msg)
    }

    fun finish() {
        finish.onNext(Unit)
    }

    /**
     * Error consumer for requests: dismisses the progress and reports the error's message.
     */
    open fun onError(throwable: Throwable) {
        dismissProgress()
        error.onNext(ErrorBean(-1, throwable.message ?: throwable.toString()))
    }
}
