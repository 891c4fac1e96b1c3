/*
 * An RxJava Observer built from two callbacks. Each item goes to the onNext consumer, and any
 * stream error, or an exception the onNext consumer throws, goes to the onError consumer after a
 * log line. schedulers() gives the transformer that moves subscription to the io pool and delivery
 * to the main thread.
 */
package com.dalvitor.common.net.http;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求回调: hands each result to onNext and any failure (also one thrown by onNext) to onError.
 */
public class HttpObserver<T> implements Observer<T> {
    private final Consumer<T> onNext;
    private final Consumer<Throwable> onError;
    private Disposable disposable;

    public HttpObserver(Consumer<T> onNext, Consumer<Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> schedulers(FragmentActivity activity) {
        // Applied with compose(), so the upstream work runs on Schedulers.io() and this observer's
        // callbacks run on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown rather than sent to the error
            // consumer.
            Exceptions.throwIfFatal(e);
            // The subscription is disposed first so the upstream sends nothing more after the
            // failure; Rx calls onSubscribe before onNext, so the field is set by now.
            disposable.dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        MyLogger.dLog().e("请求失败: " + e);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // A failing error consumer must not hide the first error, so both throwables go
            // together to RxJavaPlugins' global error handler.
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
    }
}
