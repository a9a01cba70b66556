/*
 * Any exception from Color.parseColor, such as an unknown name or malformed hex like "#12", gives
 * the fallback value.
 */
package app.util;

import android.graphics.Color;

/**
 * 解析服务端下发的颜色值；无法解析时返回默认值（parseColor 为 0）。
 */
public class ColorUtils {

    public static int parseColor(String color) {
        return parseColorOrDefault(color, 0);
    }

    public static int parseColorOrDefault(String color, int defColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defColor;
        }
    }
}
