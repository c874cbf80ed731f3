/*
 * Formats, parses and converts dates, times and epoch milliseconds using SimpleDateFormat patterns
 * held as constants, and reads fields of the current time through Calendar. Each call builds a
 * fresh formatter in the default locale and time zone, so no formatter is shared between calls.
 */
package com.minetra.plantrecognize.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

object DateUtil {
    /**
     * Exposed to Java as a plain mutable static field, unlike the other patterns, which are
     * read-only.
     */
    @JvmField
    var FORMAT_TYPE_1 = "yyyy年MM月dd日 HH:mm:ss"
    val FORMAT_TYPE_2 = "MM/dd"
    val FORMAT_TYPE_3 = "yyyy年MM月dd日HH时mm分"
    val FORMAT_TYPE_4 = "MM/dd-HH:mm"
    val FORMAT_TYPE_5 = "dd MM.yyyy"
    val FORMAT_TYPE_DAY = "dd"
    val FORMAT_TYPE_6 = "dd/MM yyyy"
    const val FORMAT_TYPE_8 = "yyyy-MM-dd HH:mm"
    const val FORMAT_TYPE_MONTH = "MM.yyyy"
    const val FORMAT_TYPE_H_M = "HH:mm"
    const val FORMAT_TYPE_H_M_2 = "HH时mm分"
    const val FORMAT_TYPE_DATE = "yyyy-MM-dd"
    const val FORMAT_TYPE_DATE_2 = "yyyy年MM月dd日"
    const val FORMAT_TYPE_DATE_MM = "MM"
    const val FORMAT_TYPE_DATE_DD = "dd"
    const val FORMAT_TYPE_DATE_YYYY = "yyyy"
    const val FORMAT_TYPE_DATE2 = "yyyyMMdd"
    val FORMAT_TYPE_7 = "MM.dd"
    @JvmStatic
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }


    @JvmStatic
    fun getCurrentDateStr(formatType: String): String {
        val date = Date()
        val sdf = SimpleDateFormat(formatType)
        return sdf.format(date)
    }

    @JvmStatic
    fun date2Long(date: Date): Long {
        return date.time
    }

    @JvmStatic
    fun date2String(date: Date?, formatType: String): String {
        return SimpleDateFormat(formatType).format(date)
    }

    @JvmStatic
    fun long2Date(time: Long, formatType: String): Date? {
        // Formats and then parses back, so the result keeps only the fields in formatType; for
        // example, with FORMAT_TYPE_H_M, 14:30:45 on any day becomes 14:30 on 1 January 1970.
        return string2Date(date2String(Date(time), formatType), formatType)
    }

    @JvmStatic
    fun long2String(time: Long, formatType: String): String {
        // Round-trips through long2Date before formatting; a pattern that parses back yields the
        // same text as formatting time directly.
        return date2String(long2Date(time, formatType), formatType)
    }

    @JvmStatic
    fun string2Date(strTime: String, formatType: String): Date? {
        val sDateFormat = SimpleDateFormat(formatType)
        var date: Date? = null
        try {
            // On a ParseException the stack trace is printed and null is returned.
            date = sDateFormat.parse(strTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    fun string2Long(strTime: String, formatType: String): Long {
        val date = string2Date(strTime, formatType)
        // An unparseable string maps to 0 rather than throwing.
        return if (date == null) 0 else date2Long(date)
    }

    @Throws(ParseException::class)
    fun dateToWeek(datetime: String, formatType: String): String {
        val f = SimpleDateFormat(formatType)
        val weekDays = mutableListOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val cal = Calendar.getInstance()
        // Unlike in string2Date, a parse failure here propagates as a ParseException.
        val date = f.parse(datetime)
        cal.setTime(date)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays,
        // which starts on Sunday; a Monday gives 2 - 1 = 1.
        var w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) {
            w = 0
        }
        return weekDays.get(w)
    }

    /**
     * 获取指定日期的年份
     */
    @Throws(ParseException::class)
    fun dateToYear(datetime: String, formatType: String): Int {
        val f = SimpleDateFormat(formatType)
        val cal = Calendar.getInstance()
        val date = f.parse(datetime)
        cal.setTime(date)
        var w = cal.get(Calendar.YEAR)
        if (w < 0) {
            w = 2018
        }
        return w
    }

    /**
     * 获取指定日期是当月的第几天
     */
    @Throws(ParseException::class)
    fun dateToDay(datetime: String, formatType: String): Int {
        val f = SimpleDateFormat(formatType)
        val cal = Calendar.getInstance()
        val date = f.parse(datetime)
        cal.setTime(date)
        var w = cal.get(Calendar.DAY_OF_MONTH)
        if (w < 0) {
            w = 1
        }
        return w

    }

    /**
     * 获取当前的年份
     */
    @JvmStatic
    fun getYear(): Int {
        val cal = Calendar.getInstance()
        return cal.get(Calendar.YEAR)

    }

    /**
     * 获取当前的月份
     */
    @JvmStatic
    fun getMonth(): Int {
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January gives 0 + 1 = 1.
        return cal.get(Calendar.MONTH) + 1

    }

    /**
     * 获取今天的天数
     */
    @JvmStatic
    fun getDay(): Int {
        val cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取当前的小时数
     */
    @JvmStatic
    fun getHour(): Int {
        val cal = Calendar.getInstance();
        return cal.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * 获取分钟数
     */
    @JvmStatic
    fun getMinute(): Int {
        val cal = Calendar.getInstance();
        return cal.get(Calendar.MINUTE)
    }

    /**
     * 获取星期
     */
    fun getWeek(): Int{
        val cal = Calendar.getInstance();
        // Returns the raw Calendar value, 1 for Sunday through 7 for Saturday, not the zero-based
        // index used by dateToWeek.
        return cal.get(Calendar.DAY_OF_WEEK)
    }
}
