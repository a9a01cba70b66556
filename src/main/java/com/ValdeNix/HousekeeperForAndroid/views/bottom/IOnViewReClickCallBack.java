/*
 * Receives repeat taps on the already selected bottom tab, with back-to-top state.
 */
package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import com.valdenix.net.beans.home.AuthBean;

public interface IOnViewReClickCallBack {
	void reClick(boolean isBackToTop, int clickPosition, AuthBean authBean,String backToTopText);

}
