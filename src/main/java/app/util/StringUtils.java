package app.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import jb.l0;
import jb.s1_2;

public final class StringUtils {
    @hd.d_2
    public static final StringUtils INSTANCE = new StringUtils();

    @hb.l_2
    @hd.d_2
    public static final String formatString(@hd.e_2 String template, @hd.d_2 Object... replaceString) {
        // Both parameters must be non-null. The l0 checks throw otherwise.
        l0.p(replaceString, "replaceString");
        s1_2 companion = s1_2.a;
        l0.m(template);
        Object[] args = Arrays.copyOf(replaceString, replaceString.length);
        String result = String.format(template, Arrays.copyOf(args, args.length));
        l0.o(result, "format(format, *args)");
        return result;
    }

    @hb.l_2
    public static final boolean contains(@hd.e_2 String text, @hd.e_2 String part) {
        // A null on either side gives false rather than throwing.
        return text != null && part != null ? wb.s.V2(text, part, false, 2, (Object) null) : false;
    }

    @hb.l_2
    public static final boolean containsChar(@hd.d_2 String str, char c) {
        l0.p(str, "str");
        return !isEmpty(str) && wb.s.q3(str, c, 0, false, 6, (Object) null) >= 0;
    }

    @hb.l_2
    public static final boolean containsIgnoreCase(@hd.e_2 String text, @hd.e_2 String part) {
        if (text != null && part != null) {
            Locale locale = Locale.getDefault();
            l0.o(locale, "getDefault()");
            Locale otherLocale = Locale.getDefault();
            l0.o(otherLocale, "getDefault()");
            // Both sides are uppercased with the default locale before a plain contains.
            if (contains(text.toUpperCase(locale), part.toUpperCase(otherLocale))) {
                return true;
            }
        }

        return false;
    }

    @hb.l_2
    public static final boolean isEmpty(@hd.e_2 String text) {
        return text == null || text.length() == 0;
    }

    @hb.l_2
    public static final boolean equalsNullSafe(@hd.e_2 String first, @hd.e_2 String second) {
        // Two nulls count as equal, and null against a value does not.
        return first == null ? second == null : l0.g(first, second);
    }

    @hb.l_2
    public static final boolean equalsIgnoreCaseNullSafe(@hd.e_2 String first, @hd.e_2 String second) {
        boolean result;
        if (first == null) {
            boolean bothNull;
            if (second == null) {
                bothNull = true;
            } else {
                bothNull = false;
            }

            result = bothNull;
        } else {
            result = wb.s.K1(first, second, true);
        }

        return result;
    }

    @hd.d_2
    public static final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        l0.o(uuid, "randomUUID().toString()");
        // Removing the dashes leaves the 32 hex characters of the UUID.
        return (new wb.o_2("-")).m(uuid, "");
    }

    @hb.l_2
    public static void doNothing() {
    }

    @hb.l_2
    public static final boolean isNotEmpty(@hd.e_2 String text) {
        return !isEmpty(text);
    }

    @hb.l_2
    public static final boolean isValidName(@hd.e_2 String text) {
        // Allows the 一 to 龥 character range, ASCII letters and digits, and the symbols _!@#$&*+=.|
        // only. The + quantifier makes an empty string fail.
        return Pattern.compile("^[一-龥0-9a-zA-Z_!@#$&*+=.|]+$").matcher((CharSequence) text).matches();
    }

    @hb.l_2
    @hd.e_2
    public static final String join(@hd.e_2 Object[] items, char separator) {
        // A null array gives null. Null elements become empty slots, so [a, null, b] with ','
        // gives "a,,b".
        if (items == null) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                if (i > 0) {
                    builder.append(separator);
                }

                Object item = items[i];
                if (item != null) {
                    builder.append(item);
                }
            }

            return builder.toString();
        }
    }

    @hb.l_2
    @hd.d_2
    public static final String formatDuration(long totalSeconds) {
        // 125 gives "2`5``". Under a minute, the minute part is left out entirely, so 45 gives
        // "45``".
        long minutes = totalSeconds / (long) 60;
        long seconds = totalSeconds - (long) 60 * minutes;
        StringBuilder builder;
        if (minutes == (long) 0) {
            builder = new StringBuilder();
        } else {
            builder = new StringBuilder();
            builder.append(minutes);
            builder.append('`');
        }

        return builder.append(seconds).append("``").toString();
    }

    @hb.l_2
    @hd.d_2
    public static final String formatDurationChinese(long totalSeconds) {
        // 125 gives "2分5秒", and 45 gives "45秒".
        long minutes = totalSeconds / (long) 60;
        long seconds = totalSeconds - (long) 60 * minutes;
        StringBuilder builder;
        if (minutes == (long) 0) {
            builder = new StringBuilder();
        } else {
            builder = new StringBuilder();
            builder.append(minutes);
            builder.append('分');
        }

        return builder.append(seconds).append('秒').toString();
    }

    @hb.l_2
    @hd.e_2
    public static final String nullToEmpty(@hd.e_2 String text) {
        // The literal text "null" is treated like an empty string.
        return !TextUtils.isEmpty((CharSequence) text) && !TextUtils.equals((CharSequence) "null", (CharSequence) text) ? text : "";
    }

    @hb.l_2
    @hd.d_2
    public static final String trim(@hd.e_2 String text) {
        if (text != null) {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // strips chars <= ' ' first from the front, then from the back
            while (start <= end) {
                boolean blank = l0.t(text.charAt(startFound ? end : start), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            String trimmed = text.subSequence(start, end + 1).toString();
            if (trimmed != null) {
                return trimmed;
            }
        }
        return "";
    }

    @hb.l_2
    @hd.e_2
    public static final String trimToNull(@hd.e_2 String text) {
        if (text != null) {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // strips chars <= ' ' first from the front, then from the back
            while (start <= end) {
                boolean blank = l0.t(text.charAt(startFound ? end : start), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            return text.subSequence(start, end + 1).toString();
        }
        return null;
    }
}
