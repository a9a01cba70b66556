/*
 * Static helpers that change an activity window's status bar. setTranslucent lays content out
 * under a transparent bar; setStatusBarColor takes content back out from under the bar and tints
 * it; setLightStatusBar switches the bar's icons to dark. setTransparentBar, which
 * applyStatusBarPadding also reaches, combines the transparent bar with a top padding equal to the
 * bar height read from the system dimension resource.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：透明/着色状态栏、浅色状态栏图标、状态栏高度。
 */
public class StatusBarUtils {

    // 内容延伸到状态栏下面，状态栏背景透明
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The window colour set next only shows when translucent status is cleared and bar
        // background drawing is enabled; these layout flags let content extend under the bar while
        // insets stay stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A colored bar with the content below it. alpha (0~255) darkens the color with black; 0 keeps
     * the color as it is.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        View decorView = activity.getWindow().getDecorView();
        // Clears only the layout-fullscreen bit, so other visibility flags, such as the light-icon
        // flag, stay as they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Each channel is scaled by 1 - alpha/255 and rounded. With alpha 51 the factor is 0.8, so
        // a red of 200 becomes (int)(160 + 0.5) = 160. Alpha 255 gives black, while the colour's
        // own alpha channel is kept.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        activity.getWindow().setStatusBarColor(Color.argb(Color.alpha(color), red, green, blue));
    }

    // 状态栏文字、图标显示为深色
    public static void setLightStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void applyStatusBarPadding(Activity activity, View view) {
        setTransparentBar(activity, view);
    }

    // 透明状态栏，内容延伸到状态栏下，占位 View（可为 null）留出状态栏的高度
    public static void setTransparentBar(Activity activity, View view) {
        setTranslucent(activity);
        if (view != null) {
            // Replaces only the top padding and overwrites whatever top padding the view had
            // before, so repeated calls don't add up.
            view.setPadding(view.getPaddingLeft(), getStatusBarHeight(activity), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the platform has no status_bar_height dimension, which leaves no
        // room above the view.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
