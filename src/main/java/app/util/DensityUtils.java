/*
 * Converts dp to pixels using the display density, reports the screen size in pixels and toggles
 * the window's FLAG_FULLSCREEN. hideSystemUi and restoreSystemUi only set and clear that one flag.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * dp/px 转换、屏幕尺寸与全屏切换；dp2px、dpToPx、toPx、dip2px 是同一个换算。
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 视频全屏播放时隐藏状态栏
    public static void enterFullScreen(Activity activity) {
        // Only the fullscreen flag changes, and exitFullScreen clears that same flag, so calling
        // the pair brings the status bar back.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideSystemUi(Activity activity) {
        enterFullScreen(activity);
    }

    public static void restoreSystemUi(Activity activity) {
        exitFullScreen(activity);
    }
}
