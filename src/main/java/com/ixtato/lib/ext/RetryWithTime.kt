package com.ixtato.lib.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes up to MAX_RETRIES times, DELAY_MILLIS after each error, then passes
 * the error on. The count is kept per subscription.
 */
class RetryWithTime : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        var retryCount = 0
        return errors.flatMap { error ->
            if (++retryCount <= MAX_RETRIES) {
                Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(error)
            }
        }
    }

    private companion object {
        const val MAX_RETRIES = 3
        const val DELAY_MILLIS = 500L
    }
}
