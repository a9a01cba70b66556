/*
 * Reads, formats and compares dates with Calendar and SimpleDateFormat in the default time zone.
 * Each call creates its own formatter, so no formatter is shared between threads. Parsing helpers
 * fall back to a fixed value on failure, such as null, 0, 1 or the empty string. The exception is
 * isWeekend, which throws ParseException to its caller.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static boolean isWithinTimeRange(String start, String end) {
        long time = new Date().getTime();
        long startMillis = parseMillis(start, "yyyy-MM-dd HH:mm:ss");
        long endMillis = parseMillis(end, "yyyy-MM-dd HH:mm:ss");
        // Both bounds are exclusive. An unparsable bound becomes epoch 0 via parseMillis.
        return time > startMillis && time < endMillis;
    }

    public static int getTodayDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * roll changes only the day field and wraps within the month. Rolling day 1 back by one
     * therefore lands on the month's last day, such as 30 in a 30-day month, where add would move
     * into the previous month.
     */
    public static int getLastDayOfMonth() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.roll(Calendar.DAY_OF_MONTH, -1);
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. The number is not padded, so the third month
     * gives 3 followed by the month character.
     */
    public static String getCurrentYearMonthText() {
        Calendar instance = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(instance.get(Calendar.YEAR));
        sb.append("年");
        sb.append(instance.get(Calendar.MONTH) + 1);
        sb.append("月");
        return sb.toString();
    }

    /**
     * Builds the same year and month text as getCurrentYearMonthText from parsed input. Text with
     * extra characters after the month still parses, because parse(String) need not consume the
     * whole input. Unparsable text gives the empty string.
     */
    public static String formatYearMonth(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        try {
            Date parse = simpleDateFormat.parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            StringBuilder sb = new StringBuilder();
            sb.append(instance.get(Calendar.YEAR));
            sb.append("年");
            sb.append(instance.get(Calendar.MONTH) + 1);
            sb.append("月");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Any exception, including a parse failure, yields null, so callers must check the result.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 when the text does not parse, a value no real day of the month takes.
     */
    public static int getDayOfMonthFromDate(String str) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            return instance.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * DAY_OF_WEEK runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7), and that is the range
     * returned for the current month's first day.
     */
    public static int getFirstWeekdayOfCurrentMonth() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, 1);
        return instance.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * On failure it returns 1, the value of Calendar.SUNDAY, so callers cannot tell an error from
     * a month that starts on Sunday.
     */
    public static int getFirstWeekdayOfMonth(String str) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM").parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            instance.set(Calendar.DAY_OF_MONTH, 1);
            return instance.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Passing a Long works because DateFormat.format(Object) treats a Number as epoch
     * milliseconds. The seventh day of the third month gives 0307.
     */
    public static String getCurrentMonthDay() {
        return new SimpleDateFormat("MMdd").format(Long.valueOf(System.currentTimeMillis()));
    }

    public static long parseMillis(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getTodayCompactDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentYear() {
        return new SimpleDateFormat("yyyy").format(Long.valueOf(System.currentTimeMillis()));
    }

    public static boolean isWeekend(String str) throws ParseException {
        Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(str);
        Calendar instance = Calendar.getInstance();
        instance.setTime(parse);
        return instance.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || instance.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    /**
     * Integer division drops the milliseconds below a second, then whole seconds are split into
     * days, hours, minutes and seconds, each padded to two digits. Leading zero units are left out
     * down to minutes and seconds. For example 3,725,000 ms is 3725 s: 0 days and 1 hour leave 125
     * s, which is 2 minutes and 5 seconds, giving 01:02:05. 90,061,000 ms gives 01:01:01:01.
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long secondsOfDay = seconds % 86400;
        long hours = secondsOfDay / 3600;
        long secondsOfHour = secondsOfDay % 3600;
        long minutes = secondsOfHour / 60;
        long secs = secondsOfHour % 60;
        String secsText = String.valueOf(secs);
        String minutesText = String.valueOf(minutes);
        String hoursText = String.valueOf(hours);
        String daysText = String.valueOf(days);
        if (10 > secs && 0 <= secs) {
            secsText = "0" + secs;
        }
        if (10 > minutes && 0 <= minutes) {
            minutesText = "0" + minutes;
        }
        if (10 > hours && 0 <= hours) {
            hoursText = "0" + hours;
        }
        if (10 > days && 0 <= days) {
            daysText = "0" + days;
        }
        if (0 < days) {
            return daysText + ":" + hoursText + ":" + minutesText + ":" + secsText;
        } else if (0 < hours) {
            return hoursText + ":" + minutesText + ":" + secsText;
        } else if (0 < minutes) {
            return minutesText + ":" + secsText;
        } else {
            // Below one minute the minutes field is fixed to 00, so 5,000 ms gives 00:05.
            return "00:" + secsText;
        }
    }
}
