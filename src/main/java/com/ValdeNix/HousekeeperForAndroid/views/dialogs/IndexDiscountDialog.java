/*
 * Dialog listing discount rates for one product. The title and list passed to the constructor are
 * held until onCreateView inflates the view binding, sets the title, and fills a vertical
 * RecyclerView through DiscountRateAdapter with a 1dp IndexDiscountDecoration between rows. The
 * only action is the iKnow button, which dismisses.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogIndexDiscountBinding;
import com.ValdeNix.HousekeeperForAndroid.home.index.DiscountRateAdapter;
import com.ValdeNix.HousekeeperForAndroid.home.views.IndexDiscountDecoration;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;
import com.valdenix.net.beans.home.FeedDiscountResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.util.DensityUtils;

public class IndexDiscountDialog extends BaseDialog {
    /**
     * Null until onCreateView. setUiBeforeShow dereferences it without a check, so it must run
     * after onCreateView.
     */
    private DialogIndexDiscountBinding mViewBinding;
    private List<FeedDiscountResult.DatasBean> discountRateBean;
    private String productTitle;

    public IndexDiscountDialog(Context context, String productTitle, List<FeedDiscountResult.DatasBean> discountRateBean) {
        super(context);
        //获取传过来的信息
        this.productTitle = productTitle;
        this.discountRateBean = discountRateBean;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        //点击外部是否消失,点击返回键是否消失
        setCancelable(false);//设置是否可以点击返回键进行取消
        setCanceledOnTouchOutside(true);//设置点击外部是否可以关闭对话框

        mViewBinding = DialogIndexDiscountBinding.inflate(LayoutInflater.from(mContext));
        mViewBinding.discountTitle.setText(productTitle);
        mViewBinding.discountGrid.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));//设置为纵向列表
        // dp2px turns 1dp into pixels for the current density, for example 3px at density 3.
        IndexDiscountDecoration indexDiscountDecoration = new IndexDiscountDecoration(DensityUtils.dp2px(mContext, 1));
        mViewBinding.discountGrid.addItemDecoration(indexDiscountDecoration);
        // The constructor's list reference goes to the adapter unchanged.
        DiscountRateAdapter discountRateAdapter = new DiscountRateAdapter(mContext, discountRateBean);
        mViewBinding.discountGrid.setAdapter(discountRateAdapter);
        return mViewBinding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {

        mViewBinding.iKnow.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
