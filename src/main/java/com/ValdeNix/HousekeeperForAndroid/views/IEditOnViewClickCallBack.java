/*
 * Callback that receives an AuthBean together with a text value when a view is clicked.
 */
package com.ValdeNix.HousekeeperForAndroid.views;

import com.valdenix.net.beans.home.AuthBean;

public interface IEditOnViewClickCallBack {
    void onViewClick(AuthBean authBean,String content );
}
