/*
 * Lists agent relation records as rows in item_def_consultant, each with an avatar, a name, a
 * source label, a bind button and a studio area. The state passed at construction applies to every
 * row and selects the self label, while each item's relationType picks among the other labels.
 * Clicks on the bind button and on the studio area are passed, with that row's item, to the
 * OnStudioClickCallBack supplied by the owner.
 */
package com.ValdeNix.HousekeeperForAndroid.home.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ServiceAgentResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.util.GlideImageUtil;

public class ContentDifConsultantAdapter extends BaseQuickAdapter<ServiceAgentResult.DatasBean.AgentRelationInfosBean, BaseViewHolder> {
    private OnStudioClickCallBack onStudioClickCallBack;
    /**
     * Shared by all rows; when it equals "5" every row shows the self label regardless of
     * relationType.
     */
    private String state;

    public ContentDifConsultantAdapter(@Nullable List<ServiceAgentResult.DatasBean.AgentRelationInfosBean> data, String state, OnStudioClickCallBack callBack) {
        super(R.layout.item_def_consultant, data);
        this.state = state;
        this.onStudioClickCallBack = callBack;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ServiceAgentResult.DatasBean.AgentRelationInfosBean item) {
        ImageView ivAgentAvatar = helper.getView(R.id.civItemAgentAvatar);
        GlideImageUtil.loadImageWithPlaceholder(item.agentHeadImage, ivAgentAvatar, R.drawable.user_agent_img);

        TextView tvAgentName = helper.getView(R.id.tvItemAgentName);
        // Falls back to the phone number when the name is null or empty.
        if (TextUtils.isEmpty(item.agentName)) {
            tvAgentName.setText(item.agentPhone);
        } else {
            tvAgentName.setText(item.agentName);
        }

        TextView tvAgentIntro = helper.getView(R.id.tvItemAgentIntro);
        if (TextUtils.equals(state, "5")) {
            tvAgentIntro.setText("本人");
        } else {
            // relationType "3" and "20" have their own labels; any other value, null included,
            // gets the trade-relation label.
            if (TextUtils.equals(item.relationType, "3")) {
                tvAgentIntro.setText("来自服务邀请");
            } else if (TextUtils.equals(item.relationType, "20")) {
                tvAgentIntro.setText("来自托管邀请");
            } else {
                tvAgentIntro.setText("来自交易关系");
            }
        }

        TextView tvAgentBind = helper.getView(R.id.tvAgentBind);
        // Listeners are set on every bind so a recycled view reports the item it now shows; a null
        // callback makes both clicks do nothing.
        tvAgentBind.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View view) {
                if (null != onStudioClickCallBack) {
                    onStudioClickCallBack.onAgentBindClickCallBack(item);
                }
            }
        });
        View flItemStudio = helper.getView(R.id.flItemStudio);
        flItemStudio.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View view) {
                if (null != onStudioClickCallBack) {
                    onStudioClickCallBack.onStudioClickCallBack(item);
                }
            }
        });
        // Hide the divider under the last item
        View viewLine = helper.getView(R.id.viewLine);
        // indexOf finds the first equal item, so if an equal item also sits earlier in the list,
        // the last row keeps its divider because its found position is not size - 1.
        if (getData().indexOf(item) == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the owner; both methods receive the clicked row's item, one for the studio
     * area and one for the bind button.
     */
    public interface OnStudioClickCallBack {
        void onStudioClickCallBack(ServiceAgentResult.DatasBean.AgentRelationInfosBean childrenBean);

        void onAgentBindClickCallBack(ServiceAgentResult.DatasBean.AgentRelationInfosBean childrenBean);
    }
}
