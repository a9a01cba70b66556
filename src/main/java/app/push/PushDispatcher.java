/*
 * Routes JPush alias and tag results to a Handler that can be replaced. The default handler saves
 * a confirmed alias through AccountStore. It only logs alias failures and tag results.
 */
package app.push;

import android.content.Context;

import account.AccountStore;

import app.util.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * Hands the results of JPush alias and tag operations to their handler.
 */
public class PushDispatcher {
    public static final PushDispatcher INSTANCE = new PushDispatcher();

    public interface Handler {
        void onAliasResult(Context context, JPushMessage jPushMessage);

        void onTagResult(Context context, JPushMessage jPushMessage);
    }

    /** Records a confirmed alias; failures are only logged. */
    public Handler handler = new Handler() {
        @Override
        public void onAliasResult(Context context, JPushMessage jPushMessage) {
            // A zero error code counts as success, and the alias in the message, not one the app
            // asked for, is what gets stored.
            if (jPushMessage.getErrorCode() == 0) {
                AccountStore.getInstance(context).setPushAlias(jPushMessage.getAlias());
            } else {
                LogUtil.e("PushDispatcher", "alias error " + jPushMessage.getErrorCode());
            }
        }

        @Override
        public void onTagResult(Context context, JPushMessage jPushMessage) {
            LogUtil.debug("PushDispatcher", "tags " + jPushMessage.getTags() + " result " + jPushMessage.getErrorCode());
        }
    };

    public static PushDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the current field value whatever the context, so a handler assigned to the public
     * field replaces the default for every caller.
     */
    public Handler getHandler(Context context) {
        return handler;
    }
}
