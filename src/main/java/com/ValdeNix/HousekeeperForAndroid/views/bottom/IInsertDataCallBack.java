package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import android.view.View;

/**
 * Lets the host fill a badge after it has been styled.
 */
public interface IInsertDataCallBack {
	/**
	 * 角标数据回调
	 * @param sourceView 角标的控件
	 * @param urlType 角标类型
	 * @param url 角标数据地址
	 */
	void urlViewCallBack(View sourceView, String urlType,String url);
}
