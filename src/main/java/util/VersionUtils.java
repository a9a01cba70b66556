/*
 * Walks both strings segment by segment up to the longer length. For example, "2.10.1" against
 * "2.9" returns 1 at the second segment because 10 > 9. A segment that isn't an integer makes
 * Integer.parseInt throw NumberFormatException.
 */
package util;

/**
 * 比较版本号，如 "2.10.1" 与 "2.9"：逐段按数字比较，缺少的段按 0 计。
 * 返回值 > 0 表示 v1 较新，0 表示相同，< 0 表示 v1 较旧。
 */
public class VersionUtils {

    public static int compare(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }
}
