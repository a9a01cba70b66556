/*
 * Callback that receives the AuthBean tied to a clicked view.
 */
package com.ValdeNix.HousekeeperForAndroid.views;

import com.valdenix.net.beans.home.AuthBean;

public interface IOnViewClickCallBack {
    void onViewClick(AuthBean authBean);
}
