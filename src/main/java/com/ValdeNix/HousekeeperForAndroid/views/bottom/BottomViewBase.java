/*
 * Defines the contract for FrameLayout-based bottom navigation bars: subclasses fill themselves
 * from tab data with setData and toggle a back-to-top look with showBackToTop and hintBackToTop.
 * The callback setters here keep listeners in private fields, so subclasses that need them
 * override the setters.
 */
package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import com.trello.rxlifecycle4.LifecycleTransformer;

public abstract class BottomViewBase extends FrameLayout {
	private List<ContentBean.ChildrenBean> mData;
	private IOnBottomViewClickCallBack onViewClickCallBack;
	private IOnViewReClickCallBack onViewReClickCallBack;
	private IInsertDataCallBack insertDataCallBack;


	public BottomViewBase(@NonNull Context context) {
		super(context);
	}

	public BottomViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public BottomViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	/**
	 * BottomFore reads data stored by setData here and in showBackToTop, so setData must come
	 * first.
	 */
	public abstract void hintBackToTop();

	public abstract void setData(LifecycleTransformer dataTransformer, int selectIndex, AttrBean attrBean, List<ContentBean.ChildrenBean> content);


	/**
	 * Stores the listener where no subclass can read it; BottomFore overrides all three setters.
	 */
	public void setInsertDataCallBack(IInsertDataCallBack callBack) {
		this.insertDataCallBack = callBack;
	}

	public void setOnViewClickCallBack(IOnBottomViewClickCallBack callBack) {
		this.onViewClickCallBack = callBack;
	}

	public void setOnViewReClickCallBack(IOnViewReClickCallBack callBack) {
		this.onViewReClickCallBack = callBack;
	}

	public abstract void showBackToTop();
}
