/*
 * Shows a card in one of three states, chosen from the UserSession login flag and a card data
 * bean. The states are a not-logged-in image, a no-level image, or a full card styled by levelCode
 * V1 to V10 with number, name and validity text. Construction runs initView, which picks the first
 * state once from UserSession and the cached HomeState.custCardData, and setDatas can be called
 * later with a new bean to redraw. Every tap handler reports through the IOnViewClickCallBack
 * given to setOnViewClickCallBack, passing an AuthBean that carries a URL and an
 * ElementClickSensorBean naming the tapped element.
 */
package com.ValdeNix.HousekeeperForAndroid.home.views;

import app.session.UrlBuilder;
import app.session.UserSession;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewDefTxhCardBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.CustCardResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import app.util.HomeState;

/**
 * A FrameLayout whose one child is the inflated card root, added once in initView; all visible
 * state lives in the bound views, not in fields of this class.
 */
public class DefTxhCardView extends FrameLayout {

    /**
     * Created once in initView and never replaced, so setDatas changes its views in place, and any
     * property a branch does not set keeps whatever an earlier call or the layout file left there.
     */
    private ViewDefTxhCardBinding mViewBinding;
    /**
     * Kept from construction and used for UserSession lookups, drawable and color resources, and
     * every ElementClickSensorBean.
     */
    private Context mContext;
    /**
     * Null until setOnViewClickCallBack is called; each handler reads it at tap time, so a
     * callback set after setDatas still receives later taps, and taps made while it is null are
     * dropped.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * Assembly name copied into every sensor bean; handlers read it only when tapped, never while
     * the view is being built.
     */
    private String sensorName;


    /**
     * The only constructor that sets sensorName; it chains to the three-argument constructor, so
     * the whole initial state is drawn before sensorName is stored.
     */
    public DefTxhCardView(@NonNull Context context,String sensorName) {
        // Null attributes and default style 0 mean no XML attributes or theme style are read.
        this(context, null, 0);
        // Assigned after initView has returned; this works only because the handlers read the
        // field lazily, so moving any eager use of sensorName into initView would see null.
        this.sensorName = sensorName;

    }

    /**
     * Builds the view and its first state; called directly, sensorName stays null and every sensor
     * bean gets a null assembly name.
     */
    public DefTxhCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before initView, which reads mContext for the session check and resources.
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Picks the first state from the session. Logged in with cached card data hands off to
     * setDatas, logged in with no cached data leaves the layout file's defaults untouched, and
     * logged out draws the not-logged-in card here. This logged-out branch repeats the one in
     * setDatas step for step, so the two entry points draw the same card only while both are kept
     * alike.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        // Inflated with attachToParent false and added by addView at the end, so the root joins
        // this FrameLayout only after its state is set; inflating attached as well would make that
        // addView fail because the root would already have a parent.
        mViewBinding = ViewDefTxhCardBinding.inflate(LayoutInflater.from(context), this, false);
        if (UserSession.getInstance(mContext).isLoggedIn()) {
            // custCardData is a shared singleton cache; when it is null nothing is styled until a
            // caller supplies a bean through setDatas.
            if (HomeState.getInstance().custCardData != null){
                // setDatas checks login again itself, so this repeats the check just made and then
                // styles from the cached bean.
                setDatas(HomeState.getInstance().custCardData);
            }
        } else {
            // Logged-out state: the full image becomes the not-logged-in drawable and acts as one
            // large tap target.
            mViewBinding.ivTxhImage.setImageDrawable(
                    ContextCompat
                            .getDrawable(mContext, R.drawable.txh_card_not_login));
            // The cast requires ivTxhImage to be a direct child of a ConstraintLayout in the
            // layout file; any other parent yields a different params type and a
            // ClassCastException here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.ivTxhImage.getLayoutParams();
            // The ratio string is written into the image's existing params object. Both collapsed
            // states use 110:688 and the full card uses 220:686, so the first term doubles while
            // the second barely changes.
            layoutParams.dimensionRatio = "w,110:688";

            // GONE rather than INVISIBLE, so the hidden number, name and date block takes no
            // layout space in the collapsed card.
            mViewBinding.clTxhInfo.setVisibility(GONE);

            // Tapping the logged-out card reports the ccs/smsLogin path, run through
            // UrlBuilder.absoluteUrl and then appendOutLink.
            mViewBinding.ivTxhImage.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(@Nullable View view) {
                    // With no callback registered the tap is swallowed: no sensor bean is built
                    // and nothing is reported.
                    if (onViewClickCallBack != null) {
                        // A fresh sensor bean is built per tap, so it carries the value sensorName
                        // holds at that moment.
                        ElementClickSensorBean sensorsBean1 = new ElementClickSensorBean(mContext);
                        // assemblyName, elementName and title are the only sensor fields set by
                        // any handler here; the element name literal differs per handler, while
                        // the title literal is the same in all of them.
                        sensorsBean1.assemblyName = sensorName;
                        sensorsBean1.elementName = "免费认领会员卡";
                        sensorsBean1.title = "个人中心";
                        // The first argument "1" and the null third argument are identical in
                        // every AuthBean this view builds; only the URL and the sensor bean vary
                        // between handlers.
                        AuthBean authBean1 = new AuthBean("1", UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("ccs/smsLogin")),
                                null);
                        // The sensor bean travels inside the AuthBean, so the callback receives
                        // the link and the element data as one object.
                        authBean1.sensorBean = sensorsBean1;
                        // What follows the tap is up to the registered callback; this view only
                        // reports it.
                        onViewClickCallBack.onViewClick(authBean1);
                    }
                }
            });
        }
        // Runs last, on every branch, so the root is attached whatever state was chosen.
        addView(mViewBinding.getRoot());
    }

    /**
     * Redraws the card for a bean, and may be called repeatedly to switch states. A null bean is
     * ignored and the current state stays. Otherwise login is checked again here rather than
     * trusted from the caller, so a bean passed after logout still yields the not-logged-in card;
     * logged in, an empty levelCode gives the no-level card and any other code gives the full
     * card.
     */
    public void setDatas(CustCardResult.DatasBean datasBean) {
        if (datasBean != null){
            // Same three drawing steps as the logged-out branch of initView: image, collapsed
            // ratio, hidden info block.
            if (!UserSession.getInstance(mContext).isLoggedIn()) {
                mViewBinding.ivTxhImage.setImageDrawable(
                        ContextCompat
                                .getDrawable(mContext, R.drawable.txh_card_not_login));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.ivTxhImage.getLayoutParams();
                layoutParams.dimensionRatio = "w,110:688";

                mViewBinding.clTxhInfo.setVisibility(GONE);

                // Replaces whichever listener an earlier call left on the image, so a card going
                // from full back to logged-out gets the login tap target again.
                mViewBinding.ivTxhImage.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View view) {
                        if (onViewClickCallBack != null) {
                            ElementClickSensorBean sensorsBean1 = new ElementClickSensorBean(mContext);
                            sensorsBean1.assemblyName = sensorName;
                            sensorsBean1.elementName = "免费认领会员卡";
                            sensorsBean1.title = "个人中心";
                            AuthBean authBean1 = new AuthBean("1", UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("ccs/smsLogin")),
                                    null);
                            authBean1.sensorBean = sensorsBean1;
                            onViewClickCallBack.onViewClick(authBean1);
                        }
                    }
                });
            } else {
                // TextUtils.isEmpty is true for both null and "", so a bean whose levelCode is
                // missing or blank lands in this branch.
                if (TextUtils.isEmpty(datasBean.levelCode)) {
                    // Logged in but no card level yet: prompt for real-name authentication
                    mViewBinding.ivTxhImage.setImageDrawable(
                            ContextCompat
                                    .getDrawable(mContext, R.drawable.txh_card_no));
                    // Same cast precondition and collapsed ratio as the logged-out state; only the
                    // drawable and the reported path differ.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.ivTxhImage.getLayoutParams();
                    layoutParams.dimensionRatio = "w,110:688";

                    // Hidden again here because a previous full-card draw may have made the info
                    // block visible.
                    mViewBinding.clTxhInfo.setVisibility(GONE);

                    // Uses the same element name, title and AuthBean fields as the login handler,
                    // but reports the ccs/realNameAuth path; it replaces any earlier listener on
                    // the image.
                    mViewBinding.ivTxhImage.setOnClickListener(new BlockQuickClickListener() {
                        @Override
                        public void onBlockQuickClick(@Nullable View view) {
                            if (onViewClickCallBack != null) {
                                ElementClickSensorBean sensorsBean1 = new ElementClickSensorBean(mContext);
                                sensorsBean1.assemblyName = sensorName;
                                sensorsBean1.elementName = "免费认领会员卡";
                                sensorsBean1.title = "个人中心";
                                AuthBean authBean1 = new AuthBean("1",
                                        UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("ccs/realNameAuth")),
                                        null);
                                authBean1.sensorBean = sensorsBean1;
                                onViewClickCallBack.onViewClick(authBean1);
                            }
                        }
                    });
                } else {
                    // Full card: ratio, visibility and the image listener are reset before the
                    // per-level styling, so a card drawn collapsed by an earlier call expands
                    // correctly.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.ivTxhImage.getLayoutParams();
                    layoutParams.dimensionRatio = "w,220:686";

                    // Reverses the GONE set by either collapsed state, so the number, name and
                    // date appear.
                    mViewBinding.clTxhInfo.setVisibility(VISIBLE);

                    // Clears the login or real-name handler a collapsed state may have installed,
                    // so tapping the full card image reports nothing.
                    mViewBinding.ivTxhImage.setOnClickListener(null);

                    // Codes are matched exactly and case-sensitively against V1 through V10. A
                    // code outside that set, such as "v1" or "V11", matches no branch, so the
                    // eight images and three text colors keep what an earlier call or the layout
                    // file set, while the ratio, visibility, text and listeners around this chain
                    // are still applied.
                    if (TextUtils.equals(datasBean.levelCode, "V1")) {
                        // Every level branch sets the same eight image views and the same three
                        // text colors, and only the resources chosen differ; adding a level means
                        // adding one more branch that covers all eleven.
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v1));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v1));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v1));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v1));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v1));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v1));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v1));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v1));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v1));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v1));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v1));
                    } else if (TextUtils.equals(datasBean.levelCode, "V2")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v2));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v2));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v2));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v2));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v1));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v2));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v2));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v2));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v2));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v2));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v2));
                    } else if (TextUtils.equals(datasBean.levelCode, "V3")) {
                        // In V3 to V5 the QR image is set before the month and validity marks,
                        // unlike the other branches; the order has no effect because each call
                        // writes a different view.
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v3));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v3));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v3));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v3));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v3));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v3));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v3));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v3));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v3));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v3));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v3));
                    } else if (TextUtils.equals(datasBean.levelCode, "V4")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v4));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v4));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v4));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v4));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v4));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v4));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v4));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v4));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v4));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v4));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v4));
                    } else if (TextUtils.equals(datasBean.levelCode, "V5")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v5));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v5));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v5));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v5));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v5));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v5));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v5));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v5));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v5));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v5));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v5));
                    } else if (TextUtils.equals(datasBean.levelCode, "V6")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v6));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v6));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v6));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v6));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v6));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v6));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v6));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v6));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v6));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v6));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v6));
                    } else if (TextUtils.equals(datasBean.levelCode, "V7")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v7));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v7));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v7));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v7));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v7));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v7));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v7));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v7));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v7));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v7));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v7));
                    } else if (TextUtils.equals(datasBean.levelCode, "V8")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v8));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v8));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v8));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v8));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v8));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v8));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v8));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v8));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v8));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v8));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v8));
                    } else if (TextUtils.equals(datasBean.levelCode, "V9")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v9));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v9));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v9));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v9));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v9));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v9));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v9));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v9));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v9));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v9));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v9));
                    } else if (TextUtils.equals(datasBean.levelCode, "V10")) {
                        mViewBinding.ivTxhImage.setImageDrawable(
                                ContextCompat
                                        .getDrawable(mContext, R.drawable.txh_card_bg_v10));
                        mViewBinding.ivTxhLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_logo_v10));
                        mViewBinding.ivTxhLevel.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_level_v10));
                        mViewBinding.ivPrivilegeBg.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_bg_v10));
                        mViewBinding.ivPrivilege.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_privilege_v10));
                        mViewBinding.ivMonthYear.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_month_v10));
                        mViewBinding.ivValid.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_card_valid_v10));
                        mViewBinding.txhQrImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.txh_qr_v10));
                        mViewBinding.txhValidData.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v10));
                        mViewBinding.txhCardNum.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v10));
                        mViewBinding.txhCustName.setTextColor(ContextCompat.getColor(mContext,
                                R.color.txh_v10));
                    }
                    // Text is filled for every full card, including unmatched level codes; the
                    // card number comes from the bean's getCardNum method, while name and date are
                    // read straight from fields.
                    mViewBinding.txhCardNum.setText(datasBean.getCardNum());
                    mViewBinding.txhCustName.setText(datasBean.custEngName);
                    mViewBinding.txhValidData.setText(datasBean.validDate);

                    // Installed on every full-card draw, replacing the previous listener; it
                    // reports the fixed pmc/userCard path built the same way as the login links.
                    mViewBinding.txhQrImage.setOnClickListener(new BlockQuickClickListener() {
                        @Override
                        public void onBlockQuickClick(@Nullable View view) {
                            if (onViewClickCallBack != null) {
                                ElementClickSensorBean sensorsBean1 = new ElementClickSensorBean(mContext);
                                sensorsBean1.assemblyName = sensorName;
                                sensorsBean1.elementName = "二维码";
                                sensorsBean1.title = "个人中心";
                                AuthBean authBean1 = new AuthBean("1", UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/userCard")), null);
                                authBean1.sensorBean = sensorsBean1;
                                onViewClickCallBack.onViewClick(authBean1);
                            }
                        }
                    });

                    // Unlike the other handlers, this URL comes from the bean. The anonymous class
                    // captures this call's datasBean, so a tap reports custEquityIndexUrl from the
                    // most recent bean that reached this branch, and a null URL is passed on as
                    // is.
                    mViewBinding.ivPrivilegeBg.setOnClickListener(new BlockQuickClickListener() {
                        @Override
                        public void onBlockQuickClick(@Nullable View view) {
                            if (onViewClickCallBack != null) {
                                ElementClickSensorBean sensorsBean1 = new ElementClickSensorBean(mContext);
                                sensorsBean1.assemblyName = sensorName;
                                sensorsBean1.elementName = "查看特权";
                                sensorsBean1.title = "个人中心";
                                AuthBean authBean1 = new AuthBean("1",
                                        datasBean.custEquityIndexUrl,
                                        null);
                                authBean1.sensorBean = sensorsBean1;
                                onViewClickCallBack.onViewClick(authBean1);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Can be called at any time, before or after setDatas, because handlers read the field on each
     * tap; passing null turns later taps into no-ops.
     */
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }
}
