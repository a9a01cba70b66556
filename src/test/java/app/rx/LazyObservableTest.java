/*
 * Checks how LazyObservable serves subscribers: subscribing to it directly yields getValue() first
 * and then every later push, while asObservable() yields only the later pushes.
 */
package app.rx;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

public class LazyObservableTest {

    @Test
    public void subscribingPushesTheCurrentValueButAsObservableOnlyForwardsLaterOnes() {
        List<Observer<? super String>> observers = new ArrayList<>();
        // Records every observer it is handed, so the loop below can push "later" into both
        // subscriptions by hand.
        LazyObservable<String> lazy = new LazyObservable<String>() {
            @Override
            public String getValue() {
                return "now";
            }

            @Override
            public void subscribeObserver(Observer<? super String> observer) {
                observer.onSubscribe(Disposable.empty());
                observers.add(observer);
            }
        };
        TestObserver<String> direct = lazy.test();
        TestObserver<String> inner = lazy.asObservable().test();
        for (Observer<? super String> observer : observers) {
            observer.onNext("later");
        }
        direct.assertValues("now", "later");
        inner.assertValues("later");
    }
}
