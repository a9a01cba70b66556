/*
 * RxJava Observable that hands each subscriber to the subclass's subscribeObserver and then emits
 * getValue() to it at once. asObservable returns a view that only registers the observer, without
 * the immediate value.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 可以延迟获取数据的被观察者
 */
abstract public class LazyObservable<T> extends Observable<T> {

    public abstract T getValue();

    public abstract void subscribeObserver(@NotNull Observer<? super T> observer);


    @Override
    public void subscribeActual(@NotNull Observer<? super T> observer) {
        // Kotlin intrinsic that throws if observer is null.
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        subscribeObserver(observer);

        // getValue() is read at subscription time, after registration, so each new subscriber
        // starts with the current value.
        observer.onNext(getValue());
    }

    /**
     * Inner, not static, so it delegates to the outer instance's subscribeObserver.
     */
    public final class InnerObservable extends Observable<T> {

        @Override
        public void subscribeActual(@NotNull Observer<? super T> observer) {
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            LazyObservable.this.subscribeObserver(observer);
        }
    }

    @NotNull
    final public Observable<T> asObservable() {
        return new InnerObservable();
    }
}
