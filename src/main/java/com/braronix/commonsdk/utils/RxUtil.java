package com.braronix.commonsdk.utils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Transformers for compose(): where a stream runs and is observed, and how often a failed request
 * is tried again. Each works on Observable, Flowable, Single, Maybe and Completable.
 */
public final class RxUtil {

    /** Times a failed stream is subscribed again by retry2 (失败重试两次). */
    private static final int RETRY_TIMES = 2;

    private RxUtil() {
    }

    /** Work on the io scheduler, results on the main thread. */
    public static <T> SchedulerTransformer<T> io2main() {
        return new SchedulerTransformer<>(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /** Work and results both on the io scheduler. */
    public static <T> SchedulerTransformer<T> all2io() {
        return new SchedulerTransformer<>(Schedulers.io(), Schedulers.io());
    }

    /** On an error, subscribes again up to two more times before the error is passed on. */
    public static <T> RetryTransformer<T> retry2() {
        return new RetryTransformer<>(RETRY_TIMES);
    }

    public static final class SchedulerTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        private final Scheduler subscribeOn;
        private final Scheduler observeOn;

        SchedulerTransformer(Scheduler subscribeOn, Scheduler observeOn) {
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }
    }

    public static final class RetryTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        private final int times;

        RetryTransformer(int times) {
            this.times = times;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.retry(times);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.retry(times);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.retry(times);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.retry(times);
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.retry(times);
        }
    }
}
