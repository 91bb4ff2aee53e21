package com.ixtato.lib.ext

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.FlowableSubscribeProxy
import io.reactivex.Flowable

/**
 * The plain-call form of Flowable.bindLifecycle (AutoDisposeExt.kt), with the same disposal rule.
 * It lives in its own file because both compile to the same JVM signature.
 */
fun <T> bindLifecycle(flowable: Flowable<T>, owner: LifecycleOwner): FlowableSubscribeProxy<T> {
    return flowable.bindLifecycle(owner)
}
