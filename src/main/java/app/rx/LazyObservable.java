package app.rx;

import b9.i0;
import b9.p0_2;

import hd.d_2;

import jb.l0;

/**
 * 可以延迟获取数据的被观察者
 */
abstract public class LazyObservable<T> extends i0<T> {

    public abstract T getValue();

    public abstract void subscribeActual(@d_2 p0_2<? super T> observer);


    /**
     * Subscribes the observer first, then pushes the current value, so every subscriber receives
     * getValue() immediately.
     */
    @Override
    public void p6(@d_2 p0_2<? super T> observer) {
        l0.q(observer, "observer");
        subscribeActual(observer);

        observer.onNext(getValue());
    }

    /**
     * Subscribes without emitting the current value, so only later events reach the observer.
     */
    public final class InnerObservable extends i0<T> {

        @Override
        public void p6(@d_2 p0_2<? super T> observer) {
            l0.q(observer, "observer");
            LazyObservable.this.subscribeActual(observer);
        }
    }

    @d_2
    final public i0<T> asObservable() {
        return new InnerObservable();
    }
}
