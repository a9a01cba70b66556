/*
 * Renders a four-slot bottom navigation bar from a list of tab models and routes taps to
 * callbacks. setData stores the list and selected index and attaches an analytics bean to each
 * model's auth. It then fills slot one itself and slots two to four through setDataAndCallBack.
 * Each fill loads active and idle icons, styles the title, shapes the badge via setSubState, asks
 * ApiRepository for badge data and wires the click listener. isBackToTop and showTopStatus, set
 * there and by showBackToTop and hintBackToTop, decide what the first slot shows, so setData must
 * run before those calls.
 */
package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.ModelBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.net.api.ApiRepository;

import app.util.ColorUtils;
import app.util.DensityUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * 四个按钮的底部导航
 */
public class BottomFore extends BottomViewBase {

	private Context mContext;
	private View rlFirst;
	private ImageView ivFirstBG;
	private ImageView ivFirstFG;
	private ImageView ivFirstBackToTop;
	private TextView tvBottomFirstSub;
	private TextView tvFirst;
	/**
	 * True only when the first model's backToTop attribute is exactly "1"; gates every back-to-top
	 * switch of the first slot.
	 */
	private boolean isBackToTop;

	private View rlSecond;
	private ImageView ivSecondFG;
	private ImageView ivSecondBG;
	private TextView tvSecond;
	private TextView tvBottomSecondSub;

	private View rlThird;
	private ImageView ivThirdFG;
	private ImageView ivThirdBG;
	private TextView tvThird;
	private TextView tvBottomThirdSub;

	private View rlFore;
	private ImageView ivForeFG;
	private ImageView ivForeBG;
	private TextView tvFore;
	private TextView tvBottomForeSub;
	/**
	 * 0 标题
	 * 1 backToTopText标题
	 */
	private int showTopStatus = 0;
	/**
	 * List from the latest setData; showBackToTop and hintBackToTop read its first model, so they
	 * throw a NullPointerException if called before setData.
	 */
	private List<ContentBean.ChildrenBean> mData;
	/**
	 * Index of the highlighted slot, set only by setData; taps do not change it, so tapping slot 1
	 * keeps reporting onViewClick until setData is called again with index 1.
	 */
	private int selectPosition;
	/**
	 * Listeners stored by the overridden setters; each may be null, and every call site checks
	 * before use.
	 */
	private IOnBottomViewClickCallBack onViewClickCallBack;
	private IOnViewReClickCallBack onViewReClickCallBack;
	private IInsertDataCallBack insertDataCallBack;


	public BottomFore(@NonNull Context context) {
		super(context);
		// All three constructors inflate the same layout; initView receives null here and does not
		// read attributes.
		initView(context, null);
	}

	public BottomFore(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, null);
	}

	public BottomFore(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, null);
	}


	private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
		mContext = context;
		// With attachToRoot true the layout is added under this FrameLayout, and the lookups below
		// search those children; an id missing from view_bottom_fore leaves its field null.
		View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_bottom_fore, this, true);
		rlFirst = rootView.findViewById(R.id.rlFirst);
		ivFirstFG = rootView.findViewById(R.id.ivFirstFG);
		ivFirstBG = rootView.findViewById(R.id.ivFirstBG);
		ivFirstBackToTop = rootView.findViewById(R.id.ivFirstBackToTop);
		tvFirst = rootView.findViewById(R.id.tvFirst);
		tvBottomFirstSub = rootView.findViewById(R.id.tvBottomFirstSub);

		rlSecond = rootView.findViewById(R.id.rlSecond);
		ivSecondFG = rootView.findViewById(R.id.ivSecondFG);
		ivSecondBG = rootView.findViewById(R.id.ivSecondBG);
		tvSecond = rootView.findViewById(R.id.tvSecond);
		tvBottomSecondSub = rootView.findViewById(R.id.tvBottomSecondSub);

		rlThird = rootView.findViewById(R.id.rlThird);
		ivThirdFG = rootView.findViewById(R.id.ivThirdFG);
		ivThirdBG = rootView.findViewById(R.id.ivThirdBG);
		tvThird = rootView.findViewById(R.id.tvThird);
		tvBottomThirdSub = rootView.findViewById(R.id.tvBottomThirdSub);

		rlFore = rootView.findViewById(R.id.rlFore);
		ivForeFG = rootView.findViewById(R.id.ivForeFG);
		ivForeBG = rootView.findViewById(R.id.ivForeBG);
		tvFore = rootView.findViewById(R.id.tvFore);
		tvBottomForeSub = rootView.findViewById(R.id.tvBottomForeSub);
	}

	/**
	 * Fills one of slots two to four from childrenBeans at position: the selected slot shows the
	 * active icon and the model's text color, the others the idle icon and the fixed dark color,
	 * then badge, badge request and click listener follow. A null entry hides the slot with GONE;
	 * a short list or a missing model, attr or auth throws, and the catch only logs, leaving the
	 * slot as inflated. Example: with three entries, position 3 throws IndexOutOfBoundsException
	 * and rlFore keeps its layout state.
	 */
	private void setDataAndCallBack(LifecycleTransformer dataTransformer, View view, ImageView fgImage, ImageView bfImage, TextView tvTitle, TextView sub, List<ContentBean.ChildrenBean> childrenBeans, int position) {
		try {
			if (childrenBeans.get(position) != null) {
				GlideImageUtil.loadImageWithPlaceholder(childrenBeans.get(position).model.get(0).attr.activeBtnImg, fgImage, 0);
				GlideImageUtil.loadImageWithPlaceholder(childrenBeans.get(position).model.get(0).attr.btnImg, bfImage, 0);
				if (selectPosition == position) {
					fgImage.setVisibility(View.VISIBLE);
					bfImage.setVisibility(View.INVISIBLE);
					// Any non-empty btnTextFW, btnTextFS or btnTextLine switches on bold, italic
					// or underline; the value itself is not read, so "0" still turns the style on.
					setText(tvTitle, ColorUtils.parseColor(childrenBeans.get(position).model.get(0).attr.btnTextColor), childrenBeans.get(position).model.get(0).attr.btnText, !TextUtils.isEmpty(childrenBeans.get(position).model.get(0).attr.btnTextFW),  !TextUtils.isEmpty(childrenBeans.get(position).model.get(0).attr.btnTextFS),  !TextUtils.isEmpty(childrenBeans.get(position).model.get(0).attr.btnTextLine));
				} else {
					setText(tvTitle, ContextCompat.getColor(mContext, R.color.black_26272a), childrenBeans.get(position).model.get(0).attr.btnText, !TextUtils.isEmpty(childrenBeans.get(position).model.get(0).attr.btnTextFW),  !TextUtils.isEmpty(childrenBeans.get(position).model.get(0).attr.btnTextFS),  !TextUtils.isEmpty(childrenBeans.get(position).model.get(0).attr.btnTextLine));
					fgImage.setVisibility(View.INVISIBLE);
					bfImage.setVisibility(View.VISIBLE);
				}
				// The badge fill comes from subscriptBg; all three style flags are false, so a
				// styled badge is always plain sans-serif.
				setSubState(sub, childrenBeans.get(position).model.get(0).attr.subscriptType, childrenBeans.get(position).model.get(0).auth.infUrl, ColorUtils.parseColor(childrenBeans.get(position).model.get(0).attr.subscriptBg), false, false, false);
				requestInfUrlData(dataTransformer, childrenBeans.get(position).model.get(0), sub);
				setClickListener(view, childrenBeans.get(position).model.get(0));

			} else {
				view.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			//待完善 捕获 略过 不展示
			LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + position);
		}
	}

	/**
	 * Maps subscriptType "1" to "4" onto a badge style; a null state hides the badge like an
	 * unknown type.
	 */
	private void setSubState(TextView view, String state, String url, @ColorInt int bgColor, boolean isBolder, boolean isSloped, boolean isUnderLine) {
		int sub = -1;
		switch (state == null ? "" : state) {
			case "1":
				sub = 3;
				break;
			case "2":
				sub = 0;
				break;
			case "3":
				sub = 1;
				break;
			case "4":
				sub = 2;
				break;
			default:
				break;
		}
		// Styles 0 and 1 share a 14dp-high pill with 7dp corners and a 14dp minimum width, so
		// longer text widens it; style 2 is an empty 8dp dot with 4dp corners. No branch sets
		// VISIBLE, so a badge hidden by the default case stays hidden until something else shows
		// it.
		switch (sub) {
			case 0:
			case 1:
				// The cast requires the badge background to be a GradientDrawable; otherwise a
				// ClassCastException follows, which only setDataAndCallBack catches.
				GradientDrawable backgroundGradient = (GradientDrawable) view.getBackground();
				// A parsed color of 0 keeps the drawable's existing fill.
				if (bgColor != 0) {
					backgroundGradient.setColor(bgColor);
				}
				backgroundGradient.setCornerRadius(DensityUtils.toPx(mContext, 7.0F));
				view.setMinWidth(DensityUtils.toPx(mContext, 14.0F));
				view.getLayoutParams().height = DensityUtils.toPx(mContext, 14.0F);
				view.setBackground(backgroundGradient);
				if (isSloped && isBolder) {
					view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
				} else if (isSloped) {
					view.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
				} else if (isBolder) {
					view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				} else {
					view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				}
				if (isUnderLine) {
					view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG
					);
				}
				// The callback receives the original subscriptType string, not the mapped style
				// number.
				if (insertDataCallBack != null) {
					insertDataCallBack.urlViewCallBack(view, state, url);
				}

				break;
			case 2:
				view.setText("");
				GradientDrawable redNoticeGradient = (GradientDrawable) view.getBackground();
				if (bgColor != 0) {
					redNoticeGradient.setColor(bgColor);
				}
				redNoticeGradient.setCornerRadius(DensityUtils.toPx(mContext, 4.0F));
				// Width is fixed rather than a minimum because the dot carries no text.
				view.getLayoutParams().width = DensityUtils.toPx(mContext, 8.0F);
				view.getLayoutParams().height = DensityUtils.toPx(mContext, 8.0F);
				view.setBackground(redNoticeGradient);
				if (insertDataCallBack != null) {
					insertDataCallBack.urlViewCallBack(view, state, url);
				}
				break;
			default:
				view.setVisibility(INVISIBLE);
				break;
		}
	}

	/**
	 * Restores the first slot from back-to-top mode: showTopStatus returns to 0, the active icon
	 * replaces the back-to-top icon and the title reverts to btnText. Nothing changes unless
	 * isBackToTop is set and btnText is non-empty.
	 */
	@Override
	public void hintBackToTop() {
		if (isBackToTop) {
			if (!TextUtils.isEmpty(this.mData.get(0).model.get(0).attr.btnText)) {
				showTopStatus = 0;
				ivFirstBG.setVisibility(View.INVISIBLE);
				ivFirstFG.setVisibility(View.VISIBLE);
				ivFirstBackToTop.setVisibility(View.INVISIBLE);
				tvFirst.setText(mData.get(0).model.get(0).attr.btnText);

			}
		}
	}

	/**
	 * 隐藏第一个选中结果展示
	 */
	public void hintSelectImage() {
		// Either value of showTopStatus ends with only the idle icon of the first slot visible;
		// showTopStatus itself is not changed.
		if (isBackToTop && showTopStatus == 1) {
			ivFirstBackToTop.setVisibility(View.INVISIBLE);
			ivFirstFG.setVisibility(View.INVISIBLE);
			ivFirstBG.setVisibility(View.VISIBLE);
		} else {
			ivFirstBackToTop.setVisibility(View.INVISIBLE);
			ivFirstFG.setVisibility(View.INVISIBLE);
			ivFirstBG.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Requests badge data only when subscriptType, infUrl and the objects holding them are all
	 * present; infParam may be null and is passed on together with the badge view.
	 */
	public void requestInfUrlData(LifecycleTransformer dataTransformer, ModelBean modelBean, TextView view) {
		if (modelBean != null && modelBean.attr != null && modelBean.attr.subscriptType != null && modelBean.auth != null && modelBean.auth.infUrl != null) {
			ApiRepository.getInstance().fetchMessageCount(dataTransformer, modelBean.attr.subscriptType, modelBean.auth.infUrl, modelBean.auth.infParam, view);
		}
	}

	/**
	 * A color of 0, which is also fully transparent black, leaves the current background
	 * unchanged.
	 */
	public void setBgColor(@ColorInt int bgColor) {
		if (bgColor != 0) {
			setBackgroundColor(bgColor);
		}
	}

	/**
	 * The slot index comes from the tapped view's id, not from modelBean, so the listener only
	 * maps the four slot containers; any other view yields -1. A tap on the slot equal to
	 * selectPosition goes to onViewReClickCallBack with isBackToTop and backToTopText, any other
	 * to onViewClickCallBack. Example: after setData with selectIndex 2, tapping rlThird calls
	 * reClick(isBackToTop, 2, auth, text) and tapping rlFirst calls onViewClick(0, auth).
	 */
	public void setClickListener(View view, ModelBean modelBean) {
		view.setOnClickListener(v -> {
			int clickPosition = -1;
			int viewId = v.getId();
			if (viewId == R.id.rlFirst) {
				clickPosition = 0;
			} else if (viewId == R.id.rlSecond) {
				clickPosition = 1;
			} else if (viewId == R.id.rlThird) {
				clickPosition = 2;
			} else if (viewId == R.id.rlFore) {
				clickPosition = 3;
			}

			if (selectPosition == clickPosition) {
				//回调 重复点击
				LogUtil.verbose("BottomFive", "重复点击了");
				if (onViewReClickCallBack != null)
					onViewReClickCallBack.reClick(isBackToTop, clickPosition, modelBean.auth, modelBean.attr.backToTopText);

			} else {
				//回调 点击
				LogUtil.verbose("BottomFive", "点击了" + clickPosition);
				if (onViewClickCallBack != null) onViewClickCallBack.onViewClick(clickPosition, modelBean.auth);

			}
			// The analytics click is recorded after either callback, repeat taps included.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	/**
	 * Requires content to hold at least one entry whose first model has attr and auth; slot one is
	 * filled outside any try, so failures there reach the caller, while slots two to four fail
	 * quietly.
	 */
	@Override
	public void setData(LifecycleTransformer dataTransformer, int selectIndex, AttrBean attrBean, List<ContentBean.ChildrenBean> content) {
		mData = content;
		selectPosition = selectIndex;
		// Runs before any listener is set, so the auth handed to click callbacks already carries
		// its analytics bean with component name and button text.
		for (ContentBean.ChildrenBean data : content) {
			ElementClickSensorBean bean = new ElementClickSensorBean(mContext);
			bean.assemblyName = attrBean.componentName;
			bean.elementName = data.model.get(0).attr.btnText;
			data.model.get(0).auth.sensorBean = bean;

		}
		setBgColor(ColorUtils.parseColor(attrBean.componentBg));
		// Slot one is filled here instead of via setDataAndCallBack because it also loads the
		// back-to-top icon and decides isBackToTop.
		ModelBean modelBean = content.get(0).model.get(0);
		GlideImageUtil.loadImageWithPlaceholder(modelBean.attr.activeBtnImg, ivFirstFG, 0);
		GlideImageUtil.loadImageWithPlaceholder(modelBean.attr.backToTopImg, ivFirstBackToTop, 0);
		GlideImageUtil.loadImageWithPlaceholder(modelBean.attr.btnImg, ivFirstBG, 0);
		// TextUtils.equals treats null as unequal to "1", so a missing backToTop disables
		// back-to-top mode.
		isBackToTop = TextUtils.equals("1", modelBean.attr.backToTop);
		if (selectIndex == 0) {
			ivFirstFG.setVisibility(View.VISIBLE);
			ivFirstBG.setVisibility(View.INVISIBLE);
			setText(tvFirst, ColorUtils.parseColor(modelBean.attr.btnTextColor), modelBean.attr.btnText, !TextUtils.isEmpty(modelBean.attr.btnTextFW),  !TextUtils.isEmpty(modelBean.attr.btnTextFS),  !TextUtils.isEmpty(modelBean.attr.btnTextLine));
		} else {
			setText(tvFirst, ContextCompat.getColor(mContext, R.color.black_26272a), modelBean.attr.btnText, !TextUtils.isEmpty(modelBean.attr.btnTextFW),  !TextUtils.isEmpty(modelBean.attr.btnTextFS),  !TextUtils.isEmpty(modelBean.attr.btnTextLine));
			ivFirstFG.setVisibility(View.INVISIBLE);
			ivFirstBG.setVisibility(View.VISIBLE);
		}
		setSubState(tvBottomFirstSub, modelBean.attr.subscriptType, modelBean.auth.infUrl, ColorUtils.parseColor(modelBean.attr.subscriptBg), false, false, false);
		requestInfUrlData(dataTransformer, modelBean, tvBottomFirstSub);
		setClickListener(rlFirst, modelBean);

		// The catch in setDataAndCallBack lets a list shorter than four entries leave the
		// remaining slots unfilled.
		setDataAndCallBack(dataTransformer, rlSecond, ivSecondFG, ivSecondBG, tvSecond, tvBottomSecondSub, content, 1);
		setDataAndCallBack(dataTransformer, rlThird, ivThirdFG, ivThirdBG, tvThird, tvBottomThirdSub, content, 2);
		setDataAndCallBack(dataTransformer, rlFore, ivForeFG, ivForeBG, tvFore, tvBottomForeSub, content, 3);

	}

	/**
	 * Overridden so the listener lands in this class's own field, which setSubState and the click
	 * listener read; the same holds for the two setters below.
	 */
	@Override
	public void setInsertDataCallBack(IInsertDataCallBack callBack) {
		this.insertDataCallBack = callBack;
	}

	@Override
	public void setOnViewClickCallBack(IOnBottomViewClickCallBack callBack) {
		this.onViewClickCallBack = callBack;
	}

	@Override
	public void setOnViewReClickCallBack(IOnViewReClickCallBack callBack) {
		this.onViewReClickCallBack = callBack;
	}

	/**
	 * Applies typeface, underline, color and text, returning this for chaining. Bold plus italic
	 * gives BOLD_ITALIC; underline replaces the paint flags with underline and anti-alias and is
	 * never removed by a later false call. Color 0 keeps the current color, and null or empty text
	 * hides the view with GONE rather than showing a blank label.
	 */
	public BottomFore setText(TextView textView, @ColorInt int textColor, String text, boolean isBolder, boolean isSloped, boolean isUnderLine) {
		if (isSloped && isBolder) {
			textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
		} else if (isSloped) {
			textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
		} else if (isBolder) {
			textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		} else {
			textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
		}
		if (isUnderLine) {
			textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
		if (textColor != 0) {
			textView.setTextColor(textColor);
		}
		if (!TextUtils.isEmpty(text)) {
			textView.setText(text);
			textView.setVisibility(VISIBLE);
		} else {
			textView.setVisibility(GONE);
		}
		return this;
	}

	/**
	 * Switches the first slot into back-to-top mode: showTopStatus becomes 1, only the back-to-top
	 * icon stays visible and the title shows backToTopText. It does nothing unless isBackToTop is
	 * set and backToTopText is non-empty.
	 */
	@Override
	public void showBackToTop() {
		if (isBackToTop) {
			if (!TextUtils.isEmpty(this.mData.get(0).model.get(0).attr.backToTopText)) {
				showTopStatus = 1;
				ivFirstBG.setVisibility(View.INVISIBLE);
				ivFirstFG.setVisibility(View.INVISIBLE);
				ivFirstBackToTop.setVisibility(View.VISIBLE);
				tvFirst.setText(mData.get(0).model.get(0).attr.backToTopText);

			}
		}
	}

	/**
	 * 展示第一个选中结果展示
	 */
	public void showSelectImage() {
		// In back-to-top mode the back-to-top icon stands in for the active icon; otherwise the
		// active icon is shown.
		if (isBackToTop && showTopStatus == 1) {
			ivFirstBackToTop.setVisibility(View.VISIBLE);
			ivFirstBG.setVisibility(View.INVISIBLE);
			ivFirstFG.setVisibility(View.INVISIBLE);
		} else {
			ivFirstBackToTop.setVisibility(View.INVISIBLE);
			ivFirstBG.setVisibility(View.INVISIBLE);
			ivFirstFG.setVisibility(View.VISIBLE);
		}
	}
}
