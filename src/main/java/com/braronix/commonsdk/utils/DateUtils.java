/*
 * Formats epoch milliseconds with fixed patterns and checks whether a Date falls in the current
 * day, week, month or year. It also turns time gaps into relative text, durations, weekday names
 * and ages. A new SimpleDateFormat is built on each call, so no formatter is shared across
 * threads. Day boundaries come from getDayStartTime, which resets a Calendar to local midnight in
 * place, so callers pass a calendar they own, usually from getCalendar. All text comes from app
 * string resources through Utils.getApp(), and all times use the device's default time zone.
 */
package com.braronix.commonsdk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.braronix.commonsdk.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * @description: 日期工具
 */
public class DateUtils {

    /**
     * 一天时间：{@value}
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * 指定格式：年-月-日
     */
    public final static String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 指定格式：年-月-日 时:分:秒
     */
    public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 指定格式：月-日 时:分
     */
    public final static String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";

    /**
     * 指定格式：月-日 时:分:秒
     */
    public final static String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";

    public final static String FORMAT_HH_MM_SS = "HH:mm:ss";

    public final static String FORMAT_HH_MM = "HH:mm";

    public final static String FORMAT_MM_SS = "mm:ss";

    /**
     * Chinese characters aren't pattern letters, so SimpleDateFormat copies them as literals
     * around the numbers.
     */
    public final static String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";

    public final static String FORMAT_MMCDD = "MM月dd日";

    public final static String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";

    public final static String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    public final static String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";

    public final static String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";

    public final static String FORMAT_YYYY = "yyyy";

    public final static String FORMAT_YYYY_MM = "yyyy-MM";


    /**
     * 根据时间戳转换为日期格式
     *
     * @param dataTime
     * @return
     */
    public static String getLongToTime(long dataTime) {
        // Formats as yyyy-MM-dd in the default locale and time zone; getYYMMDD gives the same
        // output.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(new Date(dataTime));
    }

    public static String getChineseTime(long dataTime) {
        // A fixed Chinese locale keeps the output the same whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YYYYCMMCDD, Locale.CHINA);
        return simpleDateFormat.format(new Date(dataTime));
    }

    /**
     * 获取日
     *
     * @param dataTime
     * @return
     */
    public static String getDay(long dataTime) {
        // Two-digit, zero-padded day of month, such as 05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        return simpleDateFormat.format(new Date(dataTime));
    }

    /**
     * 获取年
     *
     * @param dataTime
     * @return
     */
    public static String getYear(long dataTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        return simpleDateFormat.format(new Date(dataTime));
    }

    /**
     * 获取月
     *
     * @param dataTime
     * @return
     */
    public static String getMonth(long dataTime) {
        // Two-digit month number, from 01 to 12.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
        return simpleDateFormat.format(new Date(dataTime));
    }

    /**
     * 日期转换为 YYYY-MM-DD格式
     *
     * @param dataTime
     * @return
     */
    public static String getYYMMDD(long dataTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(new Date(dataTime));
    }

    /**
     * 判断是否是本周
     *
     * @param date 指定日期
     * @return true | false
     */
    public static boolean isThisWeek(Date date) {
        // Monday is set as the first day before any field is read, so both weeks use the
        // same rule. The midnight of each week's Monday is compared, so a week that crosses
        // into a new year still matches and the same week number in another year does not.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        long paramWeek, currentWeek;
        //第一天从哪开始 CHINA:周一 CANADA:周日（周一到周日）
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //当前日期是一年中的第几周
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Calendar.getInstance starts at now, so this gives midnight of the current week's Monday.
        // getDayStartTime changes the calendar in place, which is why setTime below reloads it
        // before the second Monday is taken.
        currentWeek = getDayStartTime(calendar).getTimeInMillis();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        paramWeek = getDayStartTime(calendar).getTimeInMillis();
        return paramWeek == currentWeek;
    }

    /**
     * 判断是否是今天
     *
     * @param date
     * @return true|false
     */
    public static boolean isToday(Date date) {
        // The same text under yyyy-MM-dd means the same calendar day.
        return isThisTime(date, DATE_FORMAT);
    }

    /**
     * 判断是否是本月
     *
     * @param date
     * @return
     */
    public static boolean isThisMonth(Date date) {
        // Matches both year and month, so the same month of another year fails.
        return isThisTime(date, FORMAT_YYYY_MM);
    }

    /**
     * 判断是否是今年
     *
     * @param date
     * @return
     */
    public static boolean isThisYear(Date date) {
        return isThisTime(date, FORMAT_YYYY);
    }

    /**
     * 判断是否是昨天
     *
     * @param date
     * @return
     */
    public static boolean isYesterDay(Date date) {
        Calendar today = Calendar.getInstance();
        // Both times are moved to their local midnight, so days are cut at local midnight.
        // Rounding keeps a 23- or 25-hour day as one day.
        long time = getDayStartTime(getCalendar(date.getTime())).getTimeInMillis();
        long todayTime = getDayStartTime(today).getTimeInMillis();
        // Yesterday's midnight is one day before today's, giving 1. A date two days back gives 2,
        // and a future date gives a negative value.
        return Math.round((todayTime - time) / (double) ONE_DAY) == 1;
    }

    /**
     * 根据格式判断是不是这段时间
     *
     * @param date
     * @param format
     * @return
     */
    private static boolean isThisTime(Date date, String format) {
        // Formats both dates with the same pattern and compares the text, so the check covers
        // exactly the fields in the pattern, in the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date).equals(simpleDateFormat.format(new Date()));
    }

    /**
     * 获取某月最后是多少号
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDayOfMonth(int year, int month) {
        // month is 1-based here. Calendar months are 0-based, so month 2 names March, and day 0
        // rolls back to the last day of the month before, which is February; in a leap year that
        // gives 29.
        Calendar date = Calendar.getInstance();
        date.set(year, month, 0);
        return date.get(Calendar.DATE);
    }

    /**
     * 两天的间隔
     * @param dayA
     * @param dayB
     * @return
     */
    public static int getDayOffset(long dayA ,long dayB){
        // Only the earlier time is moved to its midnight; the later one stays exact. With dayA at
        // 10:00 today and dayB at 23:00 yesterday, dayB becomes yesterday 00:00, the gap is 34
        // hours and the result is 1.
        if(dayA > dayB){
            dayB = getDayStartTime(getCalendar(dayB)).getTimeInMillis();
        }else{
            dayA = getDayStartTime(getCalendar(dayA)).getTimeInMillis();
        }
        // Integer division drops partial days, and when dayA is the earlier time the result is
        // zero or negative.
        return (int)((dayA - dayB) / (1000L * 60L * 60L * 24L));
    }




    /**
     * 获取评论时间展示格式
     * @param time
     * @return
     */
    public static String getTimeWithEveryThing(long time){
        // The gap to now is taken in whole seconds without sign, then stepped through seconds,
        // minutes and hours. For example, 45 seconds gives the seconds text, 150 seconds becomes 2
        // minutes and 7,500 seconds becomes 2 hours.
        long timeSpan = Math.abs(TimeUtils.getTimeSpanByNow(time, TimeConstants.SEC));
        if(timeSpan >= 0 && timeSpan < 60){
            return timeSpan + Utils.getApp().getString(R.string.date_utils_second_before);
        }
        timeSpan = timeSpan / 60;
        if(timeSpan >= 1 && timeSpan < 60){
            return timeSpan + Utils.getApp().getString(R.string.date_utils_minute_before);
        }
        timeSpan = timeSpan / 60;
        if(timeSpan >= 1 && timeSpan < 24){
            return timeSpan + Utils.getApp().getString(R.string.date_utils_hour_before);
        }
        // From a day upward, the count comes from getDayOffset, which measures calendar days to
        // the given time's midnight rather than full 24-hour blocks.
        int dayOffset = getDayOffset(System.currentTimeMillis(),time);
        if(dayOffset >= 1 && dayOffset < 7){
            return dayOffset + Utils.getApp().getString(R.string.date_utils_day_before);
        }
        if(dayOffset >= 7 && dayOffset <= 30){
            // Weeks are counted in whole sevens: 7 to 13 days give 1, and 30 days give 4.
            return (dayOffset / 7) + Utils.getApp().getString(R.string.date_utils_week_before);
        }
        if(dayOffset > 30 && dayOffset < 365){
            // Months are counted in whole thirties, so 31 days give 1 and 364 give 12.
            return (dayOffset / 30) + Utils.getApp().getString(R.string.date_utils_month_before);
        }

        // Every other case, including a day offset of 365 or more, gets the one-year text.
        return Utils.getApp().getString(R.string.date_utils_one_year_before);
    }


    /**
     * Returns a fresh Calendar in the default zone set to the given time, so it can be handed to
     * getDayStartTime without touching anyone else's calendar.
     */
    public static Calendar getCalendar(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Clears hour, minute, second and millisecond on the given calendar and returns that same
     * object, so the caller's calendar is changed too.
     */
    public static Calendar getDayStartTime(Calendar day){
        day.set(Calendar.HOUR_OF_DAY,0);
        day.set(Calendar.MINUTE,0);
        day.set(Calendar.SECOND,0);
        day.set(Calendar.MILLISECOND,0);
        return day;
    }




    /**
     * 获取多少分多少秒字符串
     *
     * @param duration
     * @return
     */
    public static String getDurationInString(long duration) {
        // Zero milliseconds gets its own text; for any other value the seconds part is always
        // shown.
        if (duration == 0) {
            return Utils.getApp().getString(R.string.date_utils_zero_second);
        }

        String h = Utils.getApp().getString(R.string.date_utils_hour);
        String m = Utils.getApp().getString(R.string.date_utils_minute);
        String s = Utils.getApp().getString(R.string.date_utils_second);
        // duration is in milliseconds and is cut to whole seconds. For example, 3,725,000 ms gives
        // 1 hour, 2 minutes and 5 seconds; 125,000 ms leaves out hours and gives 2 minutes 5
        // seconds; 500 ms gives 0 seconds.
        long t = duration / 1000;
        long hour = t / 3600;
        long min = (t - 3600 * hour) / 60;
        long second = t - 3600 * hour - 60 * min;

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(hour != 0 ? hour + h : "");
        // Minutes appear whenever hours do, even as 0, so 3,605 seconds reads as 1 hour 0 minutes
        // 5 seconds.
        stringBuffer.append(hour != 0 || min != 0 ? min + m : "");
        stringBuffer.append(second + s);

        return stringBuffer.toString();
    }

    /**
     * 返回日期是哪天
     *
     * @param date 指定日期
     * @return 星期几
     */
    public static String getWeekOfDate(Date date) {
        // The array starts at Sunday to line up with Calendar.DAY_OF_WEEK, which runs from 1 for
        // Sunday to 7 for Saturday.
        String[] weekDays = {
                Utils.getApp().getString(R.string.date_utils_sunday),
                Utils.getApp().getString(R.string.date_utils_monday),
                Utils.getApp().getString(R.string.date_utils_tuesday),
                Utils.getApp().getString(R.string.date_utils_wednesday),
                Utils.getApp().getString(R.string.date_utils_thursday),
                Utils.getApp().getString(R.string.date_utils_friday),
                Utils.getApp().getString(R.string.date_utils_saturday)};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Subtracting 1 maps that range onto indexes 0 to 6.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }


    /**
     * 字符串时间---格式--->long时间
     *
     * @param time
     * @param format
     * @return
     */
    public static long convertToLong(String time, String format) {
        // 0 means no result: it is returned for an empty time and for any parse failure, which is
        // printed and swallowed. An empty format falls back to yyyy-MM-dd HH:mm:ss.
        long longDate = 0;
        try {
            if (!TextUtils.isEmpty(time)) {
                if (TextUtils.isEmpty(format)) {
                    format = TIME_FORMAT;
                }
                SimpleDateFormat fm = new SimpleDateFormat(format, Locale.getDefault());
                Date date = fm.parse(time);
                longDate = date.getTime();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return longDate;
    }

    /**
     * long时间--格式--->String时间
     *
     * @param time
     * @return
     */
    public static String convertToString(long time) {
        // Zero and negative times give an empty string instead of a formatted date.
        if (time > 0) {
            SimpleDateFormat fm = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            Date date = new Date(time);
            return fm.format(date);
        }
        return "";
    }

    /**
     * 根据生日获取年龄
     * @param birthday
     * @return
     */
    public static String getStringAge(String birthday) {
        // A null birthday yields the one-month text, and a string with fewer than three
        // dash-separated parts yields an empty string. A non-numeric part makes Integer.valueOf
        // throw to the caller.
        if(birthday == null) {
            return Utils.getApp().getString(R.string.date_utils_age_one_month);
        }
        String[] birthdays = birthday.split("-");
        if(birthdays.length < 3) {
            return "";
        }
        // The written month is made 0-based for the calendar, so born's MONTH matches now's
        // MONTH directly.
        Calendar born = new GregorianCalendar(Integer.valueOf(birthdays[0]), Integer.valueOf(birthdays[1]) - 1, Integer.valueOf(birthdays[2]));
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH) - born.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Borrows a month when today's day of month is before the birth day, using the length of
        // the month before now. Take someone born on the 25th of month 3, with now the 10th of
        // month 5 four years later. Day starts at -15 and month at 2; borrowing from a 30-day
        // month gives day 15 and month 1.
        if(day<0) {
            month -= 1;
            now.add(Calendar.MONTH, -1);//得到上一个月
            day = day + now.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // A negative month borrows a year: born in November with now in February gives -9, which
        // becomes 3 with one year fewer.
        if(month<0) {
            month = (month+12)%12;
            year--;
        }
        StringBuffer ageBuffer = new StringBuffer();
        // The text shows only years and months, never days; with no full year or month it falls
        // back to the one-month text.
        if(year > 0 || month > 0 || day < 0) {
            if(year >= 0) {
                ageBuffer.append(year).append(Utils.getApp().getString(R.string.date_utils_the_age));
            }
            ageBuffer.append(month).append(Utils.getApp().getString(R.string.date_utils_per_month));
        } else {
            ageBuffer.append(Utils.getApp().getString(R.string.date_utils_age_one_month));
        }
        return ageBuffer.toString();
    }


    /**
     * time is in seconds. For example, 3,725 gives 01:02:05, and 125 gives 02:05 because the hour
     * field is left out when it is zero.
     */
    public static String getTimeString(int time) {
        int second = time % 60;
        int minute = time / 60;
        int hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String str = "";
        // Each field is zero-padded to two digits, and an hour count above 99 keeps all of its
        // digits.
        if (second < 10) {
            str = "0" + second;
        } else {
            str = second + "";
        }

        String min = "";
        if (minute < 10) {
            min = "0" + minute;
        } else {
            min = minute + "";
        }
        String hh = "";
        if (hour < 10) {
            hh = "0" + hour;
        } else {
            hh = hour + "";
        }
        return hour == 0 ? (min + ":" + str) : (hh + ":" + min + ":" + str);
    }


}
