/*
 * Shows the user's header card: nickname, avatar, a certified badge and a line of gold and growth
 * values. The constructors chain to the three-argument one, which inflates the binding, fills it
 * from the UserSession singleton and only then attaches the root to this FrameLayout. refreshData
 * re-reads the session on demand, and setTxhGrowth fills the growth line from a CustCardResult
 * entry independently of the session data.
 */
package com.ValdeNix.HousekeeperForAndroid.home.views;

import app.session.UserSession;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewCenterTopBinding;
import com.valdenix.net.beans.home.CustCardResult;

import app.util.DensityUtils;
import app.util.GlideImageUtil;

public class CenterViewTop extends FrameLayout {

    private Context mContext;
    private ViewCenterTopBinding mViewBinding;

    public CenterViewTop(@NonNull Context context) {
        this(context, null);
    }

    public CenterViewTop(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterViewTop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Reads login state, nickname, avatar URL and certification from UserSession on every call, so
     * a later call reflects session changes. The trailing arrow drawable and its 2dp padding are
     * applied in both branches.
     */
    private void initData() {
        if (UserSession.getInstance(mContext).isLoggedIn()) {
            mViewBinding.tvName.setText(UserSession.getInstance(mContext).getNickName());
            GlideImageUtil.loadImage(UserSession.getInstance(mContext).getAvatarUrl(), mViewBinding.ivAvatar, R.drawable.user_img);
            if (UserSession.getInstance(mContext).isCertified()) {
                mViewBinding.ivCertified.setVisibility(VISIBLE);
            }
        } else {
            mViewBinding.tvName.setText("请登录");
            mViewBinding.ivCertified.setVisibility(GONE);
        }
        mViewBinding.tvName.setCompoundDrawablePadding(DensityUtils.dpToPx(mContext, 2f));
        mViewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.main_center_top_more, 0);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // Inflated with attachToRoot false so the root is added explicitly after initData has
        // filled it.
        mViewBinding = ViewCenterTopBinding.inflate(LayoutInflater.from(context), this, false);
        initData();
        addView(mViewBinding.getRoot());
    }

    /**
     * Re-runs initData so the header matches the current session.
     */
    public void refreshData(){
        initData();
    }

    public void setTxhGrowth(CustCardResult.DatasBean datasBean) {
        // A null entry leaves the growth line exactly as it was.
        if (datasBean == null) {
            return;
        }
        String textGrowth = "";
        // Builds the text from whichever of gold and growthValue are non-empty: both present gives
        // the two parts joined by a bar, only one gives just that part. With neither, the line is
        // hidden and its old text left in place.
        if (!TextUtils.isEmpty(datasBean.gold) && !TextUtils.isEmpty(datasBean.growthValue)) {
            textGrowth = "小童花" + datasBean.gold + " | 成长值" + datasBean.growthValue;
        } else if (!TextUtils.isEmpty(datasBean.gold)) {
            textGrowth = "小童花" + datasBean.gold;
        } else if (!TextUtils.isEmpty(datasBean.growthValue)) {
            textGrowth = "成长值" + datasBean.growthValue;
        } else {
            mViewBinding.tvGrowth.setVisibility(GONE);
            return;
        }
        mViewBinding.tvGrowth.setVisibility(VISIBLE);
        mViewBinding.tvGrowth.setText(textGrowth);
    }
}
