/*
 * Turns each error from the attempts stream into either a delayed signal or the same error, so the
 * wrapped source is re-subscribed after retryDelayMillis until more than maxRetries errors have
 * been seen. After that the throwable is re-emitted and ends the retry loop.
 */
package com.lib.view.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 出错后按固定延时重试，超过最大次数后把异常继续传下去
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts errors over the whole life of this instance and is never reset, so one instance
     * shared across subscriptions keeps counting from where it stopped.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        // Pre-increment counts the current error first. With maxRetries 2, errors
                        // one and two get a delay, and the third is passed on.
                        if (++retryCount <= maxRetries) {

                            // When this Observable calls onNext, the original
                            // Observable will be retried (i.e. re-subscribed).
                            return Observable.timer(retryDelayMillis,
                                    TimeUnit.MILLISECONDS);
                        }
                        // Max retries hit. Just pass the error along.
                        return Observable.error(throwable);
                    }
                });
    }
}
