/*
 * Null-tolerant string helpers for formatting, containment and equality checks, trimming, joining,
 * dashless UUIDs and minute/second duration text. Most of them accept null and return false, "" or
 * null rather than throwing. Kotlin Intrinsics checks guard the parameters marked non-null. trim
 * and trimToNull share one scan that strips characters at or below a space. containsIgnoreCase
 * builds on contains, and containsChar and isNotEmpty build on isEmpty.
 */
package app.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringUtils {
    @NotNull
    public static final StringUtils INSTANCE = new StringUtils();

    /**
     * Fails fast when template is null; the arguments are copied before String.format, which uses
     * the default locale.
     */
    @JvmStatic
    @NotNull
    public static final String formatString(@Nullable String template, @NotNull Object... replaceString) {
        Intrinsics.checkNotNullParameter(replaceString, "replaceString");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Intrinsics.checkNotNull(template);
        Object[] args = Arrays.copyOf(replaceString, replaceString.length);
        String result = String.format(template, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        return result;
    }

    /**
     * Case-sensitive; false when either side is null, true whenever part is empty.
     */
    @JvmStatic
    public static final boolean contains(@Nullable String text, @Nullable String part) {
        return text != null && part != null ? StringsKt.contains(text, part, false) : false;
    }

    /**
     * Searches case-sensitively; an empty str gives false without searching.
     */
    @JvmStatic
    public static final boolean containsChar(@NotNull String str, char c) {
        Intrinsics.checkNotNullParameter(str, "str");
        return !isEmpty(str) && StringsKt.indexOf(str, c, 0, false) >= 0;
    }

    /**
     * Upper-cases both strings in the default locale before contains, so locale rules apply; in a
     * Turkish locale "i" becomes "İ" and no longer matches "I".
     */
    @JvmStatic
    public static final boolean containsIgnoreCase(@Nullable String text, @Nullable String part) {
        if (text != null && part != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            Locale otherLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(otherLocale, "getDefault()");
            if (contains(text.toUpperCase(locale), part.toUpperCase(otherLocale))) {
                return true;
            }
        }

        return false;
    }

    @JvmStatic
    public static final boolean isEmpty(@Nullable String text) {
        return text == null || text.length() == 0;
    }

    /**
     * True when both are null or both hold equal text.
     */
    @JvmStatic
    public static final boolean equalsNullSafe(@Nullable String first, @Nullable String second) {
        return first == null ? second == null : Intrinsics.areEqual(first, second);
    }

    /**
     * Null matches only null; otherwise the strings are compared ignoring case, and a non-null
     * first against a null second gives false.
     */
    @JvmStatic
    public static final boolean equalsIgnoreCaseNullSafe(@Nullable String first, @Nullable String second) {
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
            result = StringsKt.equals(first, second, true);
        }

        return result;
    }

    /**
     * The 36-character UUID text loses its four dashes, leaving 32 hex digits.
     */
    @NotNull
    public static final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return (new Regex("-")).replace(uuid, "");
    }

    @JvmStatic
    public static void doNothing() {
    }

    @JvmStatic
    public static final boolean isNotEmpty(@Nullable String text) {
        return !isEmpty(text);
    }

    /**
     * Accepts one or more characters drawn from CJK ideographs U+4E00–U+9FA5, ASCII letters and
     * digits, and _!@#$&*+=.|; null or empty input gives false. The pattern is compiled on each
     * call.
     */
    @JvmStatic
    public static final boolean isValidName(@Nullable String text) {
        return text != null && Pattern.compile("^[一-龥0-9a-zA-Z_!@#$&*+=.|]+$").matcher(text).matches();
    }

    /**
     * Null elements write nothing but keep their separators: {"a", null, 3} with ',' gives "a,,3".
     * A null array gives null and an empty one gives "".
     */
    @JvmStatic
    @Nullable
    public static final String join(@Nullable Object[] items, char separator) {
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

    /**
     * Splits into whole minutes and a remainder, omitting minutes when zero: 125 gives "2`5``" and
     * 45 gives "45``". Negative input keeps its sign, so -5 gives "-5``".
     */
    @JvmStatic
    @NotNull
    public static final String formatDuration(long totalSeconds) {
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

    /**
     * Same split as formatDuration, with 分 and 秒 as the units: 125 gives "2分5秒".
     */
    @JvmStatic
    @NotNull
    public static final String formatDurationChinese(long totalSeconds) {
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

    /**
     * Maps null, empty and the literal text "null" to ""; any other value, whitespace included, is
     * returned unchanged.
     */
    @JvmStatic
    @Nullable
    public static final String nullToEmpty(@Nullable String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.equals("null", text) ? text : "";
    }

    /**
     * Null gives ""; otherwise leading and trailing characters at or below U+0020 are removed. For
     * " \tab\n", start stops at 2 and end at 3, giving "ab"; all-blank input pushes start past end
     * and gives "".
     */
    @JvmStatic
    @NotNull
    public static final String trim(@Nullable String text) {
        if (text != null) {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // strips chars <= ' ' first from the front, then from the back
            while (start <= end) {
                boolean blank = Intrinsics.compare(text.charAt(startFound ? end : start), 32) <= 0;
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
            // subSequence(start, end + 1) is empty when the scan crossed, so a blank string never
            // goes out of range here.
            String trimmed = text.subSequence(start, end + 1).toString();
            if (trimmed != null) {
                return trimmed;
            }
        }
        return "";
    }

    @JvmStatic
    @Nullable
    public static final String trimToNull(@Nullable String text) {
        if (text != null) {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // strips chars <= ' ' first from the front, then from the back
            while (start <= end) {
                boolean blank = Intrinsics.compare(text.charAt(startFound ? end : start), 32) <= 0;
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
