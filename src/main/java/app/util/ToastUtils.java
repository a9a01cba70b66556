/*
 * Shows short and long toasts built on a TextView with a shared background drawable, text color,
 * text size, gravity and dp-based padding. The plain and resource entry points check their
 * arguments, switch to the application context, resolve string resources when given an ID, and
 * delegate to showShortToastView or showLongToastView on the INSTANCE singleton. showStyledToast
 * builds the same short view itself, also sets the toast's gravity, and skips empty text.
 * showNetError joins an error and a message before delegating, and showToastNoop only checks its
 * arguments.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valdenix.baselibrary.R;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToastUtils {
    @NotNull
    public static final ToastUtils INSTANCE = new ToastUtils();

    /**
     * Checks its arguments and shows nothing.
     */
    @JvmStatic
    public static final void showToastNoop(@NotNull Context context, @NotNull String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
    }

    /**
     * An empty netError only logs and shows no toast. Otherwise an empty content becomes "网络错误"
     * and the text is netError followed by content, e.g. "504" + "网络错误". The caller's context is
     * passed on directly.
     */
    @JvmStatic
    public static final void showNetError(@NotNull Context context, @NotNull String content, @NotNull String netError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(netError, "netError");
        if (TextUtils.isEmpty(netError)) {
            LogUtil.debug("ToastUtil", "谨慎使用，netError不应该为空");
        } else {
            if (TextUtils.isEmpty(content)) {
                content = "网络错误";
            }

            INSTANCE.showShortToastView(context, netError + content);
        }
    }

    /**
     * Resolves resId with the caller's context, but builds the toast on the application context so
     * the toast and its view hold no reference to the caller, such as an Activity.
     */
    @JvmStatic
    public static final void showLongToastRes(@NotNull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        ToastUtils toastUtils = INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(resId)");
        toastUtils.showLongToastView(applicationContext, text);
    }

    @JvmStatic
    public static final void showLongToast(@NotNull Context context, @NotNull String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        ToastUtils toastUtils = INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        toastUtils.showLongToastView(applicationContext, content);
    }

    /**
     * Short counterpart of showLongToastRes, with the same context handling.
     */
    @JvmStatic
    public static final void showShortToastRes(@NotNull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        ToastUtils toastUtils = INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(resId)");
        toastUtils.showShortToastView(applicationContext, text);
    }

    @JvmStatic
    public static final void showShortToast(@NotNull Context context, @NotNull String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        ToastUtils toastUtils = INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        toastUtils.showShortToastView(applicationContext, content);
    }

    /**
     * Shows nothing for null or empty content; unlike showShortToastView it also calls setGravity
     * on the toast.
     */
    @JvmStatic
    public static final void showStyledToast(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            Toast toast = new Toast(context);
            TextView toastRoot = new TextView(context);
            toastRoot.setText(content);
            // Each dp size is converted to pixels through DensityUtils.dpToPx, giving a 30dp
            // minimum height with 15dp side and 5dp vertical padding.
            toastRoot.setMinHeight(DensityUtils.dpToPx(context, 30.0F));
            toastRoot.setTextSize(1, 13.0F);
            toastRoot.setGravity(17);
            toastRoot.setPadding(DensityUtils.dpToPx(context, 15.0F)
                , DensityUtils.dpToPx(context, 5.0F)
                , DensityUtils.dpToPx(context, 15.0F)
                , DensityUtils.dpToPx(context, 5.0F));

            toastRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.toast_bg));


            toastRoot.setTextColor(ContextCompat.getColor(context, R.color.toast_text_color));

            // A custom view replaces the default toast layout, so the background, color and
            // padding all come from toastRoot.
            toast.setView(toastRoot);
            toast.setGravity(17, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }

    }


    /**
     * Same view as showShortToastView but with no top or bottom padding and LENGTH_LONG; each call
     * creates a new Toast and TextView.
     */
    public final void showLongToastView(Context context, String content) {
        Toast toast = new Toast(context);
        TextView toastRoot = new TextView(context);
        toastRoot.setMinHeight(DensityUtils.dpToPx(context, 30.0F));
        toastRoot.setText(content);
        toastRoot.setTextSize(1, 13.0F);
        toastRoot.setGravity(17);
        toastRoot.setPadding(DensityUtils.dpToPx(context, 15.0F)
            , 0
            , DensityUtils.dpToPx(context, 15.0F), 0);

        toastRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.toast_bg));


        toastRoot.setTextColor(ContextCompat.getColor(context, R.color.toast_text_color));

        toast.setView(toastRoot);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();
    }

    /**
     * Used by showShortToast, showShortToastRes and showNetError; each call builds a fresh Toast
     * and TextView from the given context.
     */
    public final void showShortToastView(Context context, String content) {
        Toast toast = new Toast(context);
        TextView toastRoot = new TextView(context);
        toastRoot.setText(content);
        toastRoot.setMinHeight(DensityUtils.dpToPx(context, 30.0F));
        toastRoot.setTextSize(1, 13.0F);
        toastRoot.setGravity(17);
        toastRoot.setPadding(DensityUtils.dpToPx(context, 15.0F)
            , DensityUtils.dpToPx(context, 5.0F)
            , DensityUtils.dpToPx(context, 15.0F)
            , DensityUtils.dpToPx(context, 5.0F));

        toastRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.toast_bg));


        toastRoot.setTextColor(ContextCompat.getColor(context, R.color.toast_text_color));

        toast.setView(toastRoot);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
