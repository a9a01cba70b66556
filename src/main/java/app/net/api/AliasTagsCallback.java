/*
 * RxJava consumer that a timer fires once, ignoring the emitted Long, to register a JPush alias
 * and then a set of tags. Each of the two JPush calls takes its own sequence number from
 * HomeState.
 */
package app.net.api;

import app.session.UserSession;

import app.util.HomeState;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Set;

public class AliasTagsCallback implements Consumer<Long> {
    public final ApiRepository repository;
    public final Context context;
    public final String alias;
    public final Set tags;

    public AliasTagsCallback(ApiRepository repository, Context context, String alias, Set tags) {
        this.repository = repository;
        this.context = context;
        this.alias = alias;
        this.tags = tags;
    }

    @Override 
    public void accept(Long l) throws Throwable {
        JPushInterface.setAlias(this.context.getApplicationContext(), HomeState.getInstance().nextSequence(), this.alias);
        // This adds the label to the caller's set in place, so the set passed in must be mutable
        // and keeps the label afterwards.
        this.tags.add(UserSession.getInstance(this.context).getCertifiedLabel());
        JPushInterface.setTags(this.context.getApplicationContext(), HomeState.getInstance().nextSequence(), this.tags);
    }
}
