/*
 * Receives the user-info result fetched after tenant info is saved; its success callback ignores
 * the result.
 */
package com.ValdeNix.HousekeeperForAndroid.home;

import app.net.api.UserInfoCallback;

public class TenantSyncCallback implements UserInfoCallback {
    private final HomeActivity homeActivity;
    public TenantSyncCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onSuccess(String s) {

    }
}
