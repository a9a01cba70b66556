/*
 * Shows a mall product card. setData shows a loading state, wires the "more" link and fetches menu
 * categories. The first category's products then load into a non-looping banner, and tapping a
 * category in the horizontal title list refetches products for it. currentMenuId holds the latest
 * requested category so that responses for earlier taps are dropped. Product and "more" taps
 * become an AuthBean carrying a URL and analytics data, handed to the IOnViewClickCallBack. The
 * factory sets lifecycleOwner and the callback right after setData; the banner receives
 * lifecycleOwner only once products arrive.
 */
package com.ValdeNix.HousekeeperForAndroid.views.product;

import app.session.UrlBuilder;
import app.session.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.DefProductViewBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.banner.config.IndicatorConfig;
import com.ValdeNix.HousekeeperForAndroid.views.banner.indicator.CircleIndicator;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerUtils;
import com.ValdeNix.HousekeeperForAndroid.views.grid.IndexEduItemDecoration;
import com.ValdeNix.HousekeeperForAndroid.views.product.adapter.BannerProductAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.product.adapter.ProductListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.BlockQuickItemClickListener;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.product.MallMenu;
import com.valdenix.net.beans.product.MallMenuResp;
import com.valdenix.net.beans.product.MallProduct;
import com.valdenix.net.beans.product.MallProductResp;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import json.JsonUtils;

import app.net.api.ApiRepository;
import app.net.api.ResultCallback;

import app.util.CollectionUtils;
import app.util.DensityUtils;
import app.util.GlideImageUtil;
import app.util.ToastUtils;

public class DefProductView extends BaseDefProductView {
    private LifecycleOwner lifecycleOwner;
    /**
     * Assigned in initView during the super constructor; having no initializer keeps that
     * assignment from being reset when this class's fields initialize.
     */
    private DefProductViewBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * Taken from the content block in setData, created on first banner tap if absent, and then
     * mutated in place by each tap.
     */
    private AuthBean authBean;
    /**
     * Reported as the assembly name for every analytics event from this view.
     */
    private final String componentName = "defProduct";
    private int position;
    private boolean isZW;
    private ProductListAdapter listAdapter;
    /**
     * Latest menu requested; compared against each response's menuId to ignore stale replies.
     */
    private Long currentMenuId;

    public DefProductView(@NonNull Context context) {
        super(context);
    }

    public DefProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored here; it is passed to the banner once products load.
     */
    public void addLifecycleObserver(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Inflates without attaching and then adds the root explicitly, so the layout becomes this
        // view's only child.
        mViewBinding = DefProductViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());

        // Horizontal category list with 5dp spacing between items.
        mViewBinding.recyclerViewTitle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.recyclerViewTitle.addItemDecoration(new IndexEduItemDecoration(DensityUtils.dpToPx(mContext, 5)));
    }

    @Override
    public void setTopLineVisible(int visible) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Any missing child, model or list index is swallowed, leaving authBean as it was, which is
     * null on first call.
     */
    public void setData(int lineVisible, ContentBean contentBean, int position) {
        this.position = position;
        try {
            this.authBean = contentBean.children.get(0).model.get(0).auth;
        } catch (Exception ignored) {
        }
        // The card stays hidden until a product response for the current menu arrives.
        mViewBinding.pageStateView.startTranLoadView();
        mViewBinding.cardView.setVisibility(View.GONE);
        // Builds a fresh AuthBean on every tap rather than reusing the field, with a fixed
        // relative URL and title.
        mViewBinding.productMore.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                AuthBean authBean = new AuthBean();
                authBean.actionType = "1";
                String url;
                url = UrlBuilder.absoluteUrl("css/pages/insure/product?outLink=yes");
                authBean.actionUrl = url;
                ElementClickSensorBean sensorBean = new ElementClickSensorBean(getContext());
                sensorBean.assemblyName = componentName;
                sensorBean.elementName = mViewBinding.productMore.getText().toString();
                sensorBean.title = "首页";
                authBean.sensorBean = sensorBean;
                if (onViewClickCallBack != null) {
                    onViewClickCallBack.onViewClick(authBean);
                }
            }
        });
        // Starts the chain: menus first, then the first menu's products.
        requestMenuData();
    }

    private void requestMenuData() {
        // The loading view stops on both outcomes. An empty or null menu list leaves the card
        // hidden and starts no product request.
        ApiRepository.getInstance().fetchMallMenu(mContext, new ResultCallback<MallMenuResp>() {
            @Override
            public void success(MallMenuResp mallMenuResp) {
                mViewBinding.pageStateView.stopLoadView();
                if (mallMenuResp != null && !CollectionUtils.isListEmpty(mallMenuResp.datas)) {
                    handleFamilyListAdapter(mallMenuResp.datas);
                    requestProductData(mallMenuResp.datas.get(0).menuId);
                }
            }

            @Override
            public void fail(String msg) {
                mViewBinding.pageStateView.stopLoadView();
                ToastUtils.showShortToast(mContext, msg);
            }
        });
    }

    private void handleFamilyListAdapter(List<MallMenu> datas) {
        // A new adapter is built per menu response; selecting index 0 matches the first menu whose
        // products were requested.
        listAdapter = new ProductListAdapter(datas, mContext);
        mViewBinding.recyclerViewTitle.setAdapter(listAdapter);
        listAdapter.setSelectIndex(0);
        listAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position parameter here is the list index and shadows the field; the field
                // is reached through DefProductView.this.
                MallMenu menu = (MallMenu) baseQuickAdapter.getData().get(position);
                // The empty actionUrl means this tap is always tracked, with the title chosen from
                // the card's position.
                handleClickEvent(menu.menuName, componentName, "", DefProductView.this.position);
                requestProductData(menu.menuId);
                // Selection and refetch happen together; the menuId check in the product callback
                // keeps only the last tap's result.
                listAdapter.setSelectIndex(position);
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * MessageFormat fills {0} to {2}. For example, api "productDetail", id "P1" and token "t" give
     * "productDetail?productId=P1&tbwxmpToken=t&..." before absoluteUrl prefixes it. A null token
     * appears as the text "null".
     */
    private String productUrl(String api, String productId) {
        String absoluteUrl;
        String token = UserSession.getInstance(getContext()).getToken();
        String param = "{0}?productId={1}&tbwxmpToken={2}&fromApp=mall&tenantId=T0001&fromAppType=mall";
        param = MessageFormat.format(param, TextUtils.isEmpty(api) ? "" : api, productId, token);
        absoluteUrl = UrlBuilder.absoluteUrl(param);
        return absoluteUrl;
    }

    /**
     * TextUtils.equals is null-safe, so a null payType takes the plain productDetail path; period
     * and short share one detail page, and service has its own.
     */
    private String getActionUrl(MallProduct item) {
        String url;
        if (TextUtils.equals("period", item.payType) || TextUtils.equals("short", item.payType)) {
            url = productUrl("np-c/productDetail", item.productId);
        } else if (TextUtils.equals("service", item.payType)) {
            url = productUrl("np-c/service/productDetail", item.productId);
        } else {
            url = productUrl("productDetail", item.productId);
        }
        // Fixed referer query parameters, appended after the token parameters with a leading
        // ampersand.
        String partParam = "&referer_title=商城首页&referer_source=童管家App&referer_module=童管家App首页";
        return MessageFormat.format("{0}{1}", url, partParam);
    }

    /**
     * currentMenuId is set before the request starts, so it already names this menu when any
     * earlier request's callback runs.
     */
    private void requestProductData(Long menuId) {
        mViewBinding.pageStateView.startTranLoadView();
        currentMenuId = menuId;
        ApiRepository.getInstance().fetchMallProducts(mContext, menuId, new ResultCallback<MallProductResp>() {
            @Override
            public void success(MallProductResp resp) {
                // Objects.equals compares the boxed Long values; == would compare references and
                // could reject a matching id.
                if (!Objects.equals(menuId, currentMenuId)) {
                    return;
                }
                mViewBinding.pageStateView.stopLoadView();
                // The card is shown even if resp is null; only the banner update is skipped.
                mViewBinding.cardView.setVisibility(View.VISIBLE);
                if (resp != null) {
                    // Reads resp.datas.list directly, so a response without datas throws here.
                    Log.e("TAG", JsonUtils.toJson(resp.datas.list));
                    mViewBinding.banner.setAdapter(new BannerProductAdapter<MallProduct>(resp.datas.list) {
                        @Override
                        public void onBindView(BannerProductHolder holder, MallProduct data, int position, int size) {
                            GlideImageUtil.loadRoundedImageWithPlaceholder(data.productMinImgPath, holder.productImage, R.drawable.product_default, 8);
                            GlideImageUtil.loadImageWithCorners(data.superscriptImg, holder.productIcon, 0, 8, 8, 0, 0);
                            // INVISIBLE rather than GONE keeps the badge's space. Tag 1 gets a
                            // 25x14dp image and tag 2 a 12x14dp image, both sized before loading.
                            if (data.tagType == null) {
                                holder.productTagType.setVisibility(View.INVISIBLE);
                            } else if (1 == data.tagType) {
                                holder.productTagType.getLayoutParams().width = DensityUtils.dpToPx(mContext, 25);
                                holder.productTagType.getLayoutParams().height = DensityUtils.dpToPx(mContext, 14);
                                holder.productTagType.setVisibility(View.VISIBLE);
                                GlideImageUtil.loadResImage(R.drawable.product_new, holder.productTagType);
                            } else if (2 == data.tagType) {
                                holder.productTagType.getLayoutParams().width = DensityUtils.dpToPx(mContext, 12);
                                holder.productTagType.getLayoutParams().height = DensityUtils.dpToPx(mContext, 14);
                                holder.productTagType.setVisibility(View.VISIBLE);
                                GlideImageUtil.loadResImage(R.drawable.product_hot, holder.productTagType);
                            } else {
                                holder.productTagType.setVisibility(View.INVISIBLE);
                            }
                            holder.productTitle.setText(data.mallProductName);
                            if (TextUtils.isEmpty(data.coveragePeriod)) {
                                holder.insureDate.setVisibility(View.GONE);
                            } else {
                                // The span greys characters 0 to 5 of this text; setSpan throws if
                                // the text is shorter than five characters.
                                String insureDate = mContext.getString(R.string.insure_date) + "：" + data.coveragePeriod;
                                SpannableString spannableString1 = new SpannableString(insureDate);
                                spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_707070)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.insureDate.setText(spannableString1);
                            }
                            if (!TextUtils.isEmpty(data.ageLabel)) {
                                holder.insureAge.setVisibility(View.VISIBLE);
                                String insureMoneyStr = mContext.getString(R.string.insure_age) + "：" + data.ageLabel;
                                SpannableString spannableString2 = new SpannableString(insureMoneyStr);
                                spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_707070)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.insureAge.setText(spannableString2);
                            } else {
                                holder.insureAge.setVisibility(View.GONE);
                            }

                            if (data.minPrem == null) {
                                holder.insurePrice.setVisibility(View.INVISIBLE);
                            } else {
                                holder.insurePrice.setVisibility(View.VISIBLE);
                                // For minPrem "99" the text is "99 元起", and the span from 2 to 5
                                // shrinks " 元起" to 12dp while the number keeps its size.
                                String premPrice = MessageFormat.format("{0} 元起", data.minPrem);
                                SpannableString spannableString3 = new SpannableString(premPrice);
                                spannableString3.setSpan(new AbsoluteSizeSpan(12, true), data.minPrem.length(), premPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.insurePrice.setText(spannableString3);
                            }

                            // Rebuilds the tag row for each bind, since banner holders are reused.
                            addLabelView(holder.lvInsureLabel, data);
                        }
                    }).setIndicator(new CircleIndicator(getContext()))
                            .setIndicatorSelectedWidth((int) BannerUtils.dp2px(5))
                            .setIndicatorNormalWidth((int) BannerUtils.dp2px(5))
                            .setIndicatorNormalColorRes(R.color.gray_8e)
                            .setIndicatorSelectedColorRes(R.color.red_FF4421)
                            .setIndicatorHeight((int) BannerUtils.dp2px(3))
                            .setIndicatorSpace((int) BannerUtils.dp2px(3))
                            .setIndicatorRadius((int) BannerUtils.dp2px(5))
                            .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 2))
                            .isAutoLoop(false);
                    // The banner is given the stored owner on each product response; it is null if
                    // addLifecycleObserver was never called.
                    mViewBinding.banner.addBannerLifecycleObserver(lifecycleOwner)
                            .setOnBannerListener((data, position) -> {
                                // Since the field is reused, the AuthBean taken from contentBean
                                // in setData is overwritten here with product data.
                                MallProduct item = (MallProduct) data;
                                if (authBean == null) {
                                    authBean = new AuthBean();
                                }
                                authBean.actionType = "1";
                                ElementClickSensorBean sensorBean = new ElementClickSensorBean(getContext());
                                sensorBean.assemblyName = componentName;
                                sensorBean.elementName = item.productName;
                                sensorBean.title = "首页";
                                authBean.sensorBean = sensorBean;
                                authBean.actionUrl = getActionUrl(item);
                                if (onViewClickCallBack != null) {
                                    onViewClickCallBack.onViewClick(authBean);
                                }
                            });
                }
            }

            @Override
            public void fail(String msg) {
                // A failure for an outdated menu is ignored, so it cannot hide the loading view or
                // toast for the current request.
                if (!Objects.equals(menuId, currentMenuId)) {
                    return;
                }
                mViewBinding.pageStateView.stopLoadView();
                ToastUtils.showShortToast(mContext, msg);
            }
        });
    }

    private void addLabelView(LinearLayoutCompat linearLayout, MallProduct item) {
        // Clears labels from a previous bind before adding new ones.
        linearLayout.removeAllViews();
        List<String> labelList = item.labelNameList;
        if (!CollectionUtils.isListEmpty(labelList)) {
            // Shows at most three labels; subList is a view of the item's list, not a copy.
            if (labelList.size() > 3) {
                labelList = labelList.subList(0, 3);
            }
            for (String label : labelList) {
                AppCompatTextView textView = new AppCompatTextView(mContext);
                textView.setText(label);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_2_gold));
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                );
                // setMargins and setPadding take raw pixels, while the text size below is in dip.
                layoutParams.setMargins(0, 0, 8, 0);
                textView.setLayoutParams(layoutParams);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.brown_553923));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setPadding(4, 3, 4, 3);
                linearLayout.addView(textView);
            }
        }
    }


    /**
     * May be null; every use checks it before calling.
     */
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }
}
