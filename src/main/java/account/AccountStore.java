/*
 * Keeps account values in Prefs; for now only the JPush alias, written under the "pushAlias" key
 * when PushDispatcher reports a confirmed alias.
 */
package account;

import android.content.Context;

import app.util.Prefs;

/**
 * 账户相关的本地记录
 */
public class AccountStore {
    public final Prefs prefs;

    public AccountStore(Context context) {
        prefs = Prefs.getInstance(context);
    }

    public static AccountStore getInstance(Context context) {
        // Each call builds a new AccountStore; no instance is kept between calls.
        return new AccountStore(context);
    }

    /** The alias JPush has confirmed for this device; "" once unbound. */
    public void setPushAlias(String alias) {
        prefs.putString("pushAlias", alias);
    }
}
