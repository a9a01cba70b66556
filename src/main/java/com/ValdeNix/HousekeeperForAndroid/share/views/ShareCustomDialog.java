/*
 * Bottom share dialog that lists the channels named in a pipe-separated string, one grid cell per
 * known channel. setCustomChannels stores the channel strings and sets the dim, margin, bottom
 * placement, outside-tap cancel and animation. setDialogItemCLickListener stores the callback;
 * both setters return the dialog for chaining. convertView reads customTop, so set it before the
 * view is built. A cell click dismisses the dialog, passes the channel key to the listener and
 * records an analytics click; the cancel icon records its own click and dismisses.
 */
package com.ValdeNix.HousekeeperForAndroid.share.views;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.baselibrary.views.dialog.base.BaseFragmentDialog;
import com.valdenix.baselibrary.views.dialog.base.DViewHolder;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.sensor.SensorTracker;
import app.util.ToastUtils;

public class ShareCustomDialog extends BaseFragmentDialog {

    private String customTop;
    private String customBottom;
    private String mark;
    /**
     * May stay null; clicks then still dismiss the dialog and record analytics.
     */
    public OnDialogItemCLickListener dialogItemCLickListener;

    @Override
    public int setUpLayoutId() {
        return R.layout.share_view_dialog_share;
    }

    @Override
    public void convertView(DViewHolder holder, final BaseFragmentDialog dialog) {
        RecyclerView topView = holder.getView(R.id.rvShareTop);
        // The click is recorded before dismissing; trackViewOnClick is the Sensors auto-track hook
        // for this listener.
        holder.getView(R.id.ivShareCancel).setOnClickListener(v -> {
            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
            elementClickSensorBean.title = "分享";
            elementClickSensorBean.elementName = "取消";
            SensorTracker.trackElementClick(mContext, elementClickSensorBean);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        final List<ShareBean> top = new ArrayList<>();
        // With a null or empty customTop, no layout manager or adapter is set, so the grid stays
        // empty.
        if (!TextUtils.isEmpty(customTop)) {
            // split takes a regex, hence the escaped pipe; "WXSceneSession|Copy|Foo" yields three
            // names, and Foo is dropped because getShareBean returns null for it.
            String[] split = customTop.split("\\|");
            for (String s : split) {
                if (getShareBean(s) != null) {
                    top.add(getShareBean(s));
                }
            }
            // The span count equals the item count so all channels fit on one row; it is never
            // below 1, so a list of only unknown names still gives a valid grid.
            topView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, top.size())));
            ShareDialogAdapter topAdapter = new ShareDialogAdapter(top);
            topView.setAdapter(topAdapter);
            // dismissAllowingStateLoss still dismisses if the host state was already saved, where
            // plain dismiss would throw.
            topAdapter.setOnItemClickListener((adapter, view, position) -> {
                dismissAllowingStateLoss();
                // position indexes the adapter's data, which is the top list built above.
                ShareBean shareBean = (ShareBean) adapter.getData().get(position);
                if (dialogItemCLickListener != null) {
                    dialogItemCLickListener.onclick(shareBean.shareChannel);
                }

                //神策点击事件
                ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                elementClickSensorBean.title = "分享";
                elementClickSensorBean.elementName = shareBean.name;
                SensorTracker.trackElementClick(mContext, elementClickSensorBean);
                ToastUtils.showToastNoop(mContext, "点击分享" + shareBean.name);
            });

        }
    }

    /**
     * Matches the three keys exactly and case-sensitively; any other name returns null. The labels
     * come from string resources through Fragment.getString, which needs the fragment attached.
     */
    public ShareBean getShareBean(String shareChannel) {
        ShareBean shareBean = null;
        switch (shareChannel) {
            case "WXSceneSession":
                shareBean = new ShareBean("WXSceneSession", getString(R.string.share_wei_chat_friend), R.drawable.share_wechat);
                break;
            case "WXSceneTimeline":
                shareBean = new ShareBean("WXSceneTimeline", getString(R.string.share_wei_chat_circle), R.drawable.share_wecircle);
                break;
            case "Copy":
                shareBean = new ShareBean("Copy", getString(R.string.share_copy_link), R.drawable.share_link);
                break;
            default:
                break;
        }
        return shareBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * customBottom and mark are only stored; the style calls configure the dialog as a dimmed
     * bottom sheet that closes on an outside tap.
     */
    public ShareCustomDialog setCustomChannels(String customTop, String customBottom, String mark) {
        this.customTop = customTop;
        this.customBottom = customBottom;
        this.mark = mark;
        setDimAmout(0.4f)
                .setMargin(0)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.ShareBottomDialogAnim);
        return this;
    }


    public ShareCustomDialog setDialogItemCLickListener(OnDialogItemCLickListener dialogItemCLickListener) {
        this.dialogItemCLickListener = dialogItemCLickListener;
        return this;
    }

    /**
     * Each cell binds its icon from the bean's drawable id and its label from the bean's name,
     * using the share_item_share_dialog layout.
     */
    public static class ShareDialogAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
        public ShareDialogAdapter(@org.jetbrains.annotations.Nullable List<ShareBean> data) {
            super(R.layout.share_item_share_dialog, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ShareBean item) {
            helper.setImageDrawable(R.id.cimShareIcon, ContextCompat.getDrawable(getContext(), item.imageId));
            helper.setText(R.id.tvShareName, item.name);
        }
    }

    /**
     * Receives the channel key of the tapped cell, such as "Copy".
     */
    public interface OnDialogItemCLickListener {
        void onclick(String shareChannel);
    }


}
