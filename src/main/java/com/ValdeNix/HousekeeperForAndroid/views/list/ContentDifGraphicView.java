/*
 * A home-page block that shows a titled list of graphic content, fetched from a server URL and
 * refreshed when the subtitle text is tapped. The host must call setDatas to supply the title and
 * request URL, and setTransformer to supply the lifecycle binding and click callback. Until both
 * have been called, requestConsultantData returns without fetching. Fetches start on attach and on
 * each refresh tap, with isRequesting blocking overlapping requests. The last item's sort value is
 * kept and sent with the next request, and item taps become an AuthBean with tracking data that is
 * passed to the callback.
 */
package com.ValdeNix.HousekeeperForAndroid.views.list;

import app.session.UrlBuilder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewDefContentGraphicBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.BlockQuickItemClickListener;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.NewInsuranceGuideResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.CollectionUtils;
import app.util.LogUtil;
import app.util.DensityUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

import api.ApiClient;
import net.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ContentDifGraphicView extends BaseView {

    private ViewDefContentGraphicBinding mViewBinding;
    private Context mContext;
    private ContentDifGraphicAdapter adapter;
    /**
     * True from the start of a request until its success or error handler runs, so attach and
     * refresh taps cannot start a second request at the same time.
     */
    private boolean isRequesting;
    private LifecycleTransformer<Object> lifecycleTransformer;
    private String reqUrl;
    /**
     * Starts at 0 and is sent with every request; after a non-empty response it becomes the sort
     * of the last item, so the next request sends that value instead.
     */
    private int sort;

    public ContentDifGraphicView(@NonNull Context context) {
        this(context, null);
    }

    public ContentDifGraphicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private IOnViewClickCallBack onViewClickCallBack;

    public ContentDifGraphicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching and then added explicitly, so the binding root becomes this
        // view's only child from initView.
        mViewBinding = ViewDefContentGraphicBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ContentDifGraphicAdapter(null);
        mViewBinding.rvContent.setAdapter(adapter);
        // The refresh tap goes through the same guards, so a tap while a request is running is
        // ignored.
        mViewBinding.tvContentSub.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                requestConsultantData();
            }
        });
        adapter.setOnItemClickListener(new BlockQuickItemClickListener() {


            @Override
            public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Item taps do nothing until setTransformer has supplied a callback.
                if (onViewClickCallBack != null) {
                    NewInsuranceGuideResult.DatasBean bean = (NewInsuranceGuideResult.DatasBean) adapter.getData().get(position);
                    ElementClickSensorBean elementClickSensorBean =
                            new ElementClickSensorBean(context);
                    elementClickSensorBean.assemblyName = mViewBinding.tvContentTitle.getText().toString();
                    elementClickSensorBean.elementName = bean.title;
                    elementClickSensorBean.title = "首页";

                    // The target URL passes through appendOutLink first and then appendAppCode
                    // before it is wrapped. The tracking bean rides along on the AuthBean.
                    AuthBean authBean = new AuthBean("1", UrlBuilder.appendAppCode(UrlBuilder.appendOutLink(bean.targetUrl)), null);
                    authBean.sensorBean = elementClickSensorBean;
                    onViewClickCallBack.onViewClick(authBean);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The data loads on attach only if setDatas and setTransformer were already called;
        // otherwise nothing is fetched until the refresh text is tapped.
        requestConsultantData();
    }

    public void requestConsultantData() {
        if (isRequesting) {
            return;
        }
        // The transformer binds the subscription to a lifecycle, so without it no request is made.
        if (lifecycleTransformer == null) {
            return;
        }
        if (TextUtils.isEmpty(reqUrl)) {
            return;
        }
        isRequesting = true;
        ApiService managerApiService = ApiClient.getInstance().getService(AppConfig.getInstance().getApplicationContext());
        // The network call is subscribed on the IO scheduler and observed on the main thread, so
        // the adapter is only touched on the UI thread.
        managerApiService.fetchNewInsuranceGuide(reqUrl, sort)
                .compose(lifecycleTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    NewInsuranceGuideResult result = (NewInsuranceGuideResult) o;
                    // Replaces the list instead of appending, so each refresh shows only the
                    // newest batch.
                    adapter.setNewInstance(result.datas);
                    // An empty result keeps the old sort. For example, if the previous batch ended
                    // at sort 7 and this one is empty, the next request sends 7 again.
                    if (!CollectionUtils.isListEmpty(result.datas)) {
                        sort = result.datas.get(result.datas.size() - 1).sort;
                    }
                    isRequesting = false;
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Clearing the flag on failure lets the next tap retry; the error itself
                        // is only logged.
                        isRequesting = false;
                        LogUtil.debug("首页图文:", throwable.getMessage());
                    }
                });
    }


    public void setDatas(ContentBean content) {
        // Only the first child's first model supplies the URL; an empty children or model list
        // throws IndexOutOfBoundsException.
        mViewBinding.tvContentTitle.setText(content.attr.componentName);
        reqUrl = content.children.get(0).model.get(0).auth.infUrl;
    }


    /**
     * 根据style 设置view 的marginTop
     */
    public void setMarginTop(String style, ViewGroup.MarginLayoutParams params) {
        // Style "2" gives a 12 dp top margin with the line hidden, "3" gives no margin with the
        // line shown, and "1" or any other value gives no margin with the line hidden. A null
        // style throws from the String switch, and the caller must apply params itself.
        switch (style) {
            case "1":
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                params.topMargin = DensityUtils.dpToPx(mContext, 12.0F);
                break;
            case "3":
                params.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
        }
    }

    public void setTopLineVisible(int visibility) {
        mViewBinding.titleTopLineLine.setVisibility(visibility);
    }

    /**
     * Call this before the view is attached so the fetch in onAttachedToWindow can run.
     */
    public void setTransformer(LifecycleTransformer<Object> transformer, IOnViewClickCallBack clickCallBack) {
        lifecycleTransformer = transformer;
        onViewClickCallBack = clickCallBack;
    }

}
