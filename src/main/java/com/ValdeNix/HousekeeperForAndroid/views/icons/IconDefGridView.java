/*
 * Shows a five-column icon grid whose data comes from a grid-page request and is cached in the
 * HomeState singleton. initView first renders any cached result. When the view is attached,
 * requestIconData fetches fresh data, stores it back into HomeState and re-renders.
 * setMDataContentBean gives every child an ElementClickSensorBean and builds a new
 * IconDefGridAdapter each time. The adapter copies the transformer, callbacks and source when it
 * is built, so setTransformer, setListener and setSource must be called before data is set.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewIconDefViewBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.icon.IconContentBean;
import com.valdenix.net.beans.icon.IconDefGridResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.util.HashMap;
import java.util.Map;

import app.session.RequestBuilder;
import app.util.HomeState;

import io.reactivex.rxjava3.functions.Consumer;

import com.trello.rxlifecycle4.LifecycleTransformer;

import api.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 五宫格
 */

public class IconDefGridView extends IconsBaseView {
    private ViewIconDefViewBinding mViewBinding;

    public IOnViewClickCallBack onClickCallBack;

    public IInsertDataCallBack insertCallBack;

    /**
     * Stays null until setTransformer is called. Without it, requestIconData does nothing.
     */
    private LifecycleTransformer<Object> lifecycleTransformer;

    private String source;

    private String componentName;

    /**
     * Only this constructor sets componentName; the other two leave it null, and that null is
     * copied into every sensor bean's assemblyName.
     */
    public IconDefGridView(@NonNull Context context,String componentName) {
        super(context);
        this.componentName = componentName;
    }

    public IconDefGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconDefGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, AttributeSet attr) {
        mViewBinding = ViewIconDefViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
        // Renders the first content entry of a previously cached result, so the grid appears
        // before any new request finishes.
        if (HomeState.getInstance().iconGridResult != null) {
            setMDataContentBean(HomeState.getInstance().iconGridResult.datas.content.get(0));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new request; the transformer ties the request to the owner's
        // lifecycle.
        requestIconData();
    }

    public void requestIconData() {
        if (lifecycleTransformer == null) {
            return;
        }
        Map<String,String> map = new HashMap<>();

        // The request map carries this single flag and is passed through RequestBuilder.build
        // before it is sent.
        map.put("businessMonthFlag", "1");

        ApiClient.getInstance().getService(mContext).getGridPageInfo(RequestBuilder.build(getContext(), map))
                .compose(lifecycleTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    // The result is cast unchecked to IconDefGridResult and replaces the shared
                    // cache, so the next view that is initialised starts from this data.
                    IconDefGridResult iconDefGridResult = (IconDefGridResult) result;
                    HomeState.getInstance().iconGridResult = iconDefGridResult;
            setMDataContentBean(iconDefGridResult.datas.content.get(0));
        }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    public void setListener(IInsertDataCallBack insertCallBack, IOnViewClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
        this.insertCallBack = insertCallBack;
    }

    public IconDefGridView setMDataContentBean(IconContentBean mDataContentBean) {
        // Tags every child's auth with a sensor bean holding the component name and the button
        // text, so a later click can report which element it came from.
        for (IconContentBean.ChildrenBean child : mDataContentBean.children) {

            ElementClickSensorBean sensorBean = new ElementClickSensorBean(mContext);
            sensorBean.assemblyName = componentName;
            sensorBean.elementName = child.attr.btnText;

            child.auth.sensorBean = sensorBean;
        }
        mViewBinding.recyclerView.setItemAnimator(null);
        // Always 5 columns, regardless of how many children there are.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Reads the fields at this moment; callbacks or a source set later do not reach this
        // adapter until the method runs again.
        IconDefGridAdapter defGridAdapter = new IconDefGridAdapter(mDataContentBean.children, lifecycleTransformer, insertCallBack, onClickCallBack, source);
        mViewBinding.recyclerView.setAdapter(defGridAdapter);
        return this;
    }

    //设置上边距
    @Override
    public void setMargin(int padding) {
        // Edits the root layout's existing params object in place instead of assigning a new one.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.rootLayout.getLayoutParams();
        layoutParams.topMargin = padding;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }

    public void setTransformer(LifecycleTransformer<Object> lifecycleTransformer) {
        this.lifecycleTransformer = lifecycleTransformer;
    }

}
