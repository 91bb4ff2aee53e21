package com.ixtato.lib.ext

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
fun <T> Observable<T>.async(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * A BaseViewModel stream as a Flowable, buffering what the subscriber has not taken yet.
 */
fun <T> PublishSubject<T>.toFlowable(): Flowable<T> {
    return this.toFlowable(BackpressureStrategy.BUFFER)
}
