/*
 * Handles the notification dialog's buttons: the right button opens the system notification
 * settings from the home activity, and the left button does nothing.
 */
package com.ValdeNix.HousekeeperForAndroid.home;

import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;

import notice.NotificationHelper;

public class NotificationSettingsListener implements IConfirmCancelClickListener {
    private final HomeActivity homeActivity;
    public NotificationSettingsListener(HomeActivity homeActivity) {

        this.homeActivity = homeActivity;
    }

    @Override
    public void btnLeftClick() {

    }

    @Override
    public void btnRightClick() {
        NotificationHelper.openNotificationSettings(homeActivity);
    }
}
