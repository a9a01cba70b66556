package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static boolean isWithinTimeRange(String str, String str2) {
        long time = new Date().getTime();
        long TimeSpan = TimeSpan(str, "yyyy-MM-dd HH:mm:ss");
        long TimeSpan2 = TimeSpan(str2, "yyyy-MM-dd HH:mm:ss");
        // Both bounds are exclusive. An unparsable bound becomes epoch 0 via TimeSpan.
        return time > TimeSpan && time < TimeSpan2;
    }

    public static int getTodayDayOfMonth() {
        return Calendar.getInstance().get(5);
    }

    public static int getLastDayOfMonth() {
        Calendar instance = Calendar.getInstance();
        instance.set(5, 1);
        // roll on day 1 by -1 wraps to the month's last day without changing the month. add would
        // move to the previous month instead.
        instance.roll(5, -1);
        return instance.get(5);
    }

    public static String getCurrentYearMonthText() {
        Calendar instance = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(instance.get(1));
        sb.append("年");
        // Calendar months are zero-based, so 1 is added.
        sb.append(instance.get(2) + 1);
        sb.append("月");
        return sb.toString();
    }

    public static String formatYearMonth(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        try {
            Date parse = simpleDateFormat.parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            StringBuilder sb = new StringBuilder();
            sb.append(instance.get(1));
            sb.append("年");
            sb.append(instance.get(2) + 1);
            sb.append("月");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Date parseDate(String str, String str2) {
        try {
            return new SimpleDateFormat(str2).parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getDayOfMonthFromDate(String str) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            return instance.get(5);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getFirstWeekdayOfCurrentMonth() {
        Calendar instance = Calendar.getInstance();
        instance.set(5, 1);
        return instance.get(7);
    }

    public static int getFirstWeekdayOfMonth(String str) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM").parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            instance.set(5, 1);
            return instance.get(7);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns 1 (Sunday) when parsing fails.
            return 1;
        }
    }

    public static String getCurrentMonthDay() {
        return new SimpleDateFormat("MMdd").format(Long.valueOf(System.currentTimeMillis()));
    }

    public static long TimeSpan(String str, String str2) {
        try {
            return new SimpleDateFormat(str2).parse(str).getTime();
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
        // Calendar day-of-week 7 is Saturday and 1 is Sunday.
        return instance.get(7) == 7 || instance.get(7) == 1;
    }

    /**
     * Input is in milliseconds. Leading zero units are dropped but seconds are always kept. For
     * example, 3,725,000 ms → "01:02:05", 5,000 → "00:05", and 90,061,000 → "01:01:01:01".
     * Negative input yields minus signs without padding.
     */
    public static String formatDuration(long j) {
        long j2 = j / 1000;
        long j3 = j2 / 86400;
        long j4 = j2 % 86400;
        long j5 = j4 / 3600;
        long j6 = j4 % 3600;
        long j7 = j6 / 60;
        long j8 = j6 % 60;
        String valueOf = String.valueOf(j8);
        String valueOf2 = String.valueOf(j7);
        String valueOf3 = String.valueOf(j5);
        String valueOf4 = String.valueOf(j3);
        if (10 > j8 && 0 <= j8) {
            valueOf = "0" + j8;
        }
        if (10 > j7 && 0 <= j7) {
            valueOf2 = "0" + j7;
        }
        if (10 > j5 && 0 <= j5) {
            valueOf3 = "0" + j5;
        }
        if (10 > j3 && 0 <= j3) {
            valueOf4 = "0" + j3;
        }
        if (0 < j3) {
            return valueOf4 + ":" + valueOf3 + ":" + valueOf2 + ":" + valueOf;
        } else if (0 < j5) {
            return valueOf3 + ":" + valueOf2 + ":" + valueOf;
        } else if (0 < j7) {
            return valueOf2 + ":" + valueOf;
        } else {
            return "00:" + valueOf;
        }
    }
}
