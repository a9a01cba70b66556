/*
 * Backs the tenant error dialog: its left button reruns HomeActivity.loadTenantInfo, which shows
 * the loader and requests tenant info again, and the right does nothing.
 */
package com.ValdeNix.HousekeeperForAndroid.home;

import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;

public class RetryTenantListener implements IConfirmCancelClickListener {
    private final HomeActivity homeActivity;
    public RetryTenantListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void btnLeftClick() {
        homeActivity.loadTenantInfo();
    }

    @Override
    public void btnRightClick() {

    }
}
