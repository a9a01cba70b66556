/*
 * Shows an agreement dialog whose title and message are filled in with the app label, and whose
 * message holds two orange, tappable spans that each open a web page in a new task. onCreateView
 * builds the text and looks up the two buttons. setUiBeforeShow then attaches the button
 * listeners, so it relies on those fields already being set. Agreeing stores a
 * label-plus-version-code string in shared preferences before notifying the listener. Declining
 * only notifies it, and both buttons dismiss the dialog.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import app.session.UrlBuilder;
import app.util.AppUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.IntentLauncher;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class KBAgreeDialog extends BaseDialog<KBAgreeDialog> {

    /**
     * Receives the agree or decline choice; may be null, in which case either button just
     * dismisses.
     */
    private AgreeOkListener agreeOkListener;

    private TextView textViewMessage;
    private View buttonOK;
    private View buttonNO;

    public KBAgreeDialog(Context context, AgreeOkListener agreeOkListener) {
        super(context);
        this.agreeOkListener = agreeOkListener;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        // Back key and outside touches are both disabled, so the dialog closes only through its
        // two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = View.inflate(mContext, R.layout.dialog_kb_agree, null);
        TextView textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewMessage = view.findViewById(R.id.textViewMessage);

        textViewTitle.setText(StringUtils.formatString(mContext.getString(R.string.agreement), AppUtils.getAppLabel(mContext)));
        String msgTips = mContext.getString(R.string.agreement_content);
        // The label is inserted into the message text, so its length shifts where the span offsets
        // below fall; offsets count characters of the formatted string.
        int labelLength = AppUtils.getAppLabelLength(mContext);
        // The same label fills both format placeholders, so the label length counts twice before
        // the second span.
        SpannableString spannableString = new SpannableString(StringUtils.formatString(msgTips, AppUtils.getAppLabel(mContext), AppUtils.getAppLabel(mContext)));

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Builds the page address from the fixed base and a path with type=7, launches it
                // in a new task, then reports the click to analytics.
                IntentLauncher.startCommonWebNewTask(mContext, UrlBuilder.appendOutLink(UrlBuilder.absoluteUrlWithBase("https://portal-prod.example/", "ucs/readme?type=7")));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.red_ff6819));
                ds.setUnderlineText(false);
            }
        };
        // The first span runs from 6 to labelLength + 12, end exclusive; with labelLength 4 it
        // covers characters 6 to 15. The formatted text must be at least that long, otherwise
        // setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan1, 6, labelLength + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                IntentLauncher.startCommonWebNewTask(mContext,
                        UrlBuilder.appendOutLink(UrlBuilder.absoluteUrlWithBase(
                                "https://portal-prod.example/", "ucs/readme?&type=8")));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.red_ff6819));
                ds.setUnderlineText(false);
            }
        };
        // The second span starts one character after the first one ends. With labelLength 4 it
        // starts at 17 and ends before 27, so its end is twice the label length plus 19.
        int secondStart = labelLength + 13;
        spannableString.setSpan(clickableSpan2, secondStart, labelLength + secondStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewMessage.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the default highlight drawn behind a pressed span with the tran_p0 colour
        // resource.
        textViewMessage.setHighlightColor(ContextCompat.getColor(mContext, R.color.tran_p0));

        buttonOK = view.findViewById(R.id.buttonOK);
        buttonNO = view.findViewById(R.id.buttonNO);
        return view;
    }

    @Override
    public void setUiBeforeShow() {
        // Null checks cover a layout without these ids; in that case the button simply gets no
        // listener.
        if (buttonOK != null) {
            buttonOK.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(@Nullable View v) {
                    // The stored value changes whenever the label or the version code changes; for
                    // example, label "X" with version code 12 stores "X12".
                    SpUtils.getInstance(mContext).putString("showAgreeDialog", (AppUtils.getAppLabel(mContext) + AppUtils.getVersionCode(mContext)));
                    if (agreeOkListener != null) {
                        agreeOkListener.agreeOkClick();
                    }
                    // Dismissal comes after the callback, so the listener runs while the dialog is
                    // still showing.
                    dismiss();
                }
            });
        }

        if (buttonNO != null) {
            buttonNO.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(@Nullable View v) {
                    if (agreeOkListener != null) {
                        agreeOkListener.dontAgreeClick();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Callback pair for the two buttons; each press calls exactly one of them.
     */
    public interface AgreeOkListener {
        void agreeOkClick();

        void dontAgreeClick();
    }
}
