/*
 * Receives taps on a bottom tab other than the selected one.
 */
package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import com.valdenix.net.beans.home.AuthBean;

public interface IOnBottomViewClickCallBack {
	void onViewClick(int clickPosition, AuthBean authBean);

}
