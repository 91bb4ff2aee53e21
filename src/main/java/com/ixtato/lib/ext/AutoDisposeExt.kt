/*
 * Adds bindLifecycle and bindLifecycleEvent extensions to each RxJava 2 stream type. Each one
 * converts the stream with `as` into an AutoDispose subscribe proxy scoped to an Android
 * LifecycleOwner. Callers subscribe through the returned proxy rather than the stream, and
 * AutoDispose disposes the subscription when the scope ends. bindLifecycle lets AutoDispose pick
 * the end event that matches the owner's current state. bindLifecycleEvent waits for one fixed
 * event, ON_DESTROY unless another is passed.
 */
package com.ixtato.lib.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The scope follows the owner's last lifecycle event. For example, subscribing after ON_START
 * disposes at ON_STOP, and subscribing after ON_RESUME disposes at ON_PAUSE.
 */
fun <T> Observable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
}

fun <T> Flowable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): FlowableSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
}

fun <T> Single<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): SingleSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
}

fun <T> Maybe<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): MaybeSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
}

/**
 * Completable has no item type to infer, so autoDisposable needs an explicit type argument, and
 * Any fills it.
 */
fun Completable.bindLifecycle(lifecycleOwner: LifecycleOwner): CompletableSubscribeProxy {
    return this.`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
}

/**
 * Unlike bindLifecycle, disposal waits for the one given event whenever the subscription happens.
 * With the default, a stream subscribed in onResume is disposed only at ON_DESTROY, not ON_PAUSE.
 */
fun <T> Observable<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): ObservableSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner,
                lifecycleEvent
            )
        )
    )
}

fun <T> Flowable<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): FlowableSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner,
                lifecycleEvent
            )
        )
    )
}

fun <T> Single<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): SingleSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner,
                lifecycleEvent
            )
        )
    )
}

fun <T> Maybe<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): MaybeSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner,
                lifecycleEvent
            )
        )
    )
}

/**
 * Needs the same explicit Any type argument as the Completable bindLifecycle above.
 */
fun Completable.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): CompletableSubscribeProxy {
    return this.`as`(
        AutoDispose.autoDisposable<Any>(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner,
                lifecycleEvent
            )
        )
    )
}
