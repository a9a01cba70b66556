/*
 * Binds and unbinds the push alias through one shared instance. Binding goes through ApiRepository
 * with the user ID and an empty tag set. Unbinding calls JPush directly with the application
 * context and a sequence number taken from HomeState.
 */
package tracking;

import android.content.Context;

import app.net.api.ApiRepository;
import app.util.HomeState;

import cn.jpush.android.api.JPushInterface;

import java.util.LinkedHashSet;

/**
 * 推送别名：登录后绑定用户ID，登出时解绑
 */
public class PushAliasManager {
    public static final PushAliasManager INSTANCE = new PushAliasManager();

    public static PushAliasManager getInstance() {
        return INSTANCE;
    }

    public void bindAlias(Context context, String userId) {
        ApiRepository.getInstance().setJpushAlias(context, userId, new LinkedHashSet<>());
    }

    public void unbindAlias(Context context) {
        JPushInterface.deleteAlias(context.getApplicationContext(), HomeState.getInstance().nextSequence());
    }
}
