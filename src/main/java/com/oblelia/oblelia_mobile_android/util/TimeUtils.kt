/*
 * Turns epoch-second timestamps into display text and reads date strings back into seconds or
 * dates. Each formatter takes seconds, multiplies them by 1000 into a Calendar through
 * secondsToCalendar, and compares that Calendar with the device clock from currentTime. From the
 * whole-day (or hour) difference and a day-of-month or weekday match, it picks a label: how long
 * ago, today, tomorrow, a weekday name, or a fixed date pattern. The SimpleDateFormat fields are
 * built once and shared by every caller. Many short members only forward to a few core functions,
 * so different screens can keep their own call names; scheduleAlarm turns a second timestamp into
 * an alarm broadcast.
 */
package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import com.oblelia.oblelia_mobile_android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date and time formatting helpers.
 * Timestamps are given in seconds.
 */
object TimeUtils {

    /**
     * Created once when the object is first used; the shared format fields below,
     * convertIsoToDisplay and getDateFromStringDate all read it, so changing it changes all of
     * their output.
     */
    val locale = AppUtils.createTurkishLocale()
    
    // Shared date formats
    val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", locale)
    val shortDateTimeFormat = SimpleDateFormat("dd.MM HH:mm", locale)
    val dayMonthTimeFormat = SimpleDateFormat("dd.MM, HH:mm", locale)
    val longDateFormat = SimpleDateFormat("dd MMMM yyyy", locale)
    val timeFormat = SimpleDateFormat("HH:mm", locale)
    val shortDateFormat = SimpleDateFormat("dd.MM", locale)
    val fullDateTimeFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", locale)
    /**
     * Same pattern as dateTimeFormat, so the two always produce identical text.
     */
    val fullDateTimeAltFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", locale)
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", locale)
    val apiDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
    /**
     * Same pattern as formatter further down.
     */
    val timestampFormat = SimpleDateFormat("yyyyMMdd_HHmmss", locale)
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
    /** The analysis card's names: the date, the hour, and the full weekday name. */
    val dateFormatter: SimpleDateFormat get() = dateFormat
    val timeFormatter: SimpleDateFormat get() = timeFormat
    /**
     * dayOfWeek must be a Calendar.DAY_OF_WEEK value (SUNDAY is 1, SATURDAY is 7); anything else
     * yields an empty string.
     */
    fun dayName(dayOfWeek: Int, context: Context): String = getFullWeekdayName(dayOfWeek, context)
    fun getDayName(dayOfWeek: Int, context: Context): String = getFullWeekdayName(dayOfWeek, context)
    /**
     * "MMM" gives the locale's abbreviated month name.
     */
    val monthFormat = SimpleDateFormat("MMM", locale)
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
    val dateTimeDashFormat = SimpleDateFormat("dd.MM.yyyy - HH:mm", locale)
    val dayMonthDashTimeFormat = SimpleDateFormat("dd.MM - HH:mm", locale)
    /**
     * Same pattern as dateTimeDashFormat.
     */
    val fullDateTimeLongDashFormat = SimpleDateFormat("dd.MM.yyyy - HH:mm", locale)
    val dayMonthNameFormat = SimpleDateFormat("dd MMMM", locale)
    val compactDateFormat = SimpleDateFormat("yyyyMMdd", locale)

    /**
     * Returns the current time in seconds, or in milliseconds for any other unit
     */
    @JvmStatic
    fun currentTime(unit: TimeUnit = TimeUnit.SECONDS): Long {
        // Only SECONDS is converted; every other unit, MINUTES included, gets raw milliseconds
        // back.
        val millis = System.currentTimeMillis()
        // Integer division truncates, so 1700000000999 ms becomes 1700000000 s and the last
        // partial second is dropped.
        return if (unit == TimeUnit.SECONDS) millis / 1000 else millis
    }

    @JvmStatic
    fun toCalendar(seconds: Long): Calendar = secondsToCalendar(seconds)

    /**
     * Calendar.getInstance uses the device's default time zone, so the fields read later (day of
     * month, weekday, hour) are local values.
     */
    fun secondsToCalendar(seconds: Long): Calendar {
        return Calendar.getInstance().apply {
            // 90 seconds becomes 90000 ms.
            timeInMillis = seconds * 1000
        }
    }

    /**
     * The result uses the 24-hour HH:mm pattern, so 13:05 stays 13:05 and no AM/PM marker is
     * added.
     */
    fun formatTime(seconds: Long): String {
        return timeFormat.format(secondsToCalendar(seconds).time)
    }

    /** formatTime in the form the list rows call (the context is not needed). */
    fun formatTime(context: Context, seconds: Long): String = formatTime(seconds)
    /**
     * The context is ignored; the output is identical to formatTime(seconds).
     */
    fun formatTimestamp(context: Context, seconds: Long): String = formatTime(seconds)


    /**
     * Formats how long ago the given time was
     */
    fun formatTimeAgo(context: Context, seconds: Long): String {
        // Positive for past times and negative for future ones.
        val diffSeconds = currentTime() - seconds
        // Division truncates toward zero: 59 s gives 0 minutes, and −30 s also gives 0.
        val diffMinutes = (diffSeconds / 60).toInt()
        val diffHours = diffMinutes / 60
        val calendar = secondsToCalendar(seconds)
        val timeStr = timeFormat.format(calendar.time)
        val timeSuffix = ", $timeStr"

        return when {
            // Catches anything under a minute old and every future time, because a negative
            // difference makes diffMinutes 0 or below.
            diffMinutes < 1 -> {
                // A negative difference (a time ahead of the device clock) is shown as 1.
                val sec = if (diffSeconds < 0) 1L else diffSeconds
                "$sec ${context.getString(R.string.SecondWuhMinutTime)}"
            }

            // Example: 3599 s gives 59 minutes, which is still in this branch; 3600 s gives 60
            // minutes, which is 1 hour and moves on.
            diffHours < 1 -> "$diffMinutes ${context.getString(R.string.MinutTime)}"

            // Covers 1 through 23 whole hours.
            diffHours < 24 -> "$diffHours ${context.getString(R.string.HourTime)}"

            // Covers 24 through 35 whole hours, judged by elapsed time and not by calendar day.
            diffHours < 36 -> "${context.getString(R.string.YesterdayTime)} $timeSuffix"

            else -> fullDateTimeFormat.format(seconds * 1000)
        }
    }

    /**
     * Compact time ago format
     */
    fun formatTimeAgoCompact(context: Context, seconds: Long): String {
        // The input is placed in the default time zone; now and yesterday below are compared
        // against it field by field.
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        // Exactly one calendar day before now; only its DAY_OF_MONTH is read below.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }

        val diffSeconds = currentTime(TimeUnit.SECONDS) - seconds
        val diffMinutes = (diffSeconds / 60).toInt()
        val diffHours = diffMinutes / 60
        // Whole days truncated, so 47 hours gives 1.
        val diffDays = diffHours / 24

        val timeStr = timeFormat.format(calendar.time)

        return when {
            // Up to 120 minutes in the past: 7200 s is 120 minutes and passes, while 7260 s is 121
            // and fails. Future times give negative minutes and skip this branch.
            diffDays == 0 && diffHours <= 2 && diffMinutes >= 0 && diffMinutes < 121 -> {
                // Under 60 s, the raw second count is shown.
                if (diffMinutes == 0) "$diffSeconds ${context.getString(R.string.SecondWuhMinutTime)}"
                else "$diffMinutes ${context.getString(R.string.MinutTime)}"
            }

            // Only DAY_OF_MONTH is compared; diffDays ≤ 1 limits past times to under 48 hours.
            diffDays <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.TodayTime)}, $timeStr"
            }

            // Compared against the DAY_OF_MONTH of the calendar day before today.
            diffDays <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.YesterdayTime)}, $timeStr"
            }

            else -> SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault()).format(calendar.time)
        }
    }

    /**
     * Strict: a timestamp equal to the current second is not in the future.
     */
    fun isInFuture(seconds: Long): Boolean = seconds > currentTime()

    /** The event's start (millis) falls on [date] (the bulletin's day key, "yyyy-MM-dd"). */
    fun isEventDateMillisSameWith(eventDateMillis: Long, date: String?): Boolean {
        // Null or empty keys never match.
        if (date.isNullOrEmpty()) return false
        // The day is taken in the default time zone with Locale.US digits; startsWith lets a key
        // that carries a time part after the day still match.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(eventDateMillis))
        return date.startsWith(day)
    }

    /** Now in seconds (the formatter argument is ignored: all times here are epoch seconds). */
    fun getCurrentTime(formatter: Any?): Long = currentTime()

    /** The live earnings rows' form of the same clock (seconds). */
    @JvmStatic
    fun getServerTime(formatter: Any?): Long = currentTime()

    /** The moment (seconds) has passed: an event that started leaves the pre-match list. */
    fun isExpired(seconds: Long): Boolean = currentTime() > seconds

    /**
     * Java and Kotlin callers can both use this as a static method.
     */
    @JvmStatic
    fun parseDateToSeconds(dateString: String): Long {
        // A new parser is made on each call; parse throws ParseException when the string does not
        // start with a readable date.
        val format = SimpleDateFormat("yyyy-MM-dd", AppUtils.createTurkishLocale())
        // DateFormat.parse reads from the beginning and ignores any trailing text. It is lenient
        // by default, so a month of 13 rolls over into the next year.
        val date = format.parse(dateString)
        // The result is local midnight at the start of that day, in seconds.
        return if (date != null) date.time / 1000 else 0
    }

    /**
     * A null or empty input returns "" before any parsing.
     */
    @JvmStatic
    fun convertIsoToDisplay(isoDate: String?): String {
        val localeToUse = locale
        val formatInturkish = SimpleDateFormat("yyyy-MM-dd", localeToUse)
        // Unreadable input throws ParseException to the caller instead of returning "".
        val date = formatInturkish.parse(isoDate?.ifEmpty { null } ?: return "")
        return if (date != null) SimpleDateFormat("dd.MM.yyyy", localeToUse).format(date) else ""
    }

    /**
     * Formats relative date (Today, Tomorrow, weekday)
     */
    @JvmStatic
    fun formatRelativeDate(context: Context, seconds: Long): String {
        // Looks forward in time: the labels are today, tomorrow, a weekday, or a date.
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The sign is flipped, so the difference is positive for future times.
        val diffSeconds = (currentTime() - seconds) * -1
        // Whole days ahead: 100000 s gives 1666 minutes, then 27 hours, then 1 day.
        val diffDays = (diffSeconds / 60).toInt() / 60 / 24
        val time = timeFormat.format(calendar.time)

        return when {
            // Past times or now. A past time under a day old has diffDays 0, which gives the plain
            // label; one at least a day old has a negative diffDays and also gets its time.
            diffSeconds <= 0 -> {
                if (diffDays > -1) context.getString(R.string.Today)
                else "${context.getString(R.string.Today)}\n$time"
            }

            // Up to 47 hours ahead, matched on the same day of the month as now.
            diffDays <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.Today)}\n$time"
            }

            // Day-of-month match with the calendar day after today.
            diffDays <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.Tomorrow)}\n$time"
            }

            // Fewer than 4 whole days ahead: short weekday name plus the time on a new line.
            diffDays < 4 -> {
                val dayName = getShortWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context)
                "$dayName\n$time"
            }

            else -> shortDateTimeFormat.format(calendar.time)
        }
    }

    /**
     * Formats a date relative to now; the flags control the time suffix,
     * the label for past dates and the level of detail
     */
    fun formatDateWithOptions(
        context: Context,
        seconds: Long,
        title: String,
        showTime: Boolean,
        isTodayForPast: Boolean,
        useDetailedFor7: Boolean
    ): String {
        // TodayTime and TomorrowTime are the labels used here, not the Today and Tomorrow strings
        // used by formatRelativeDate.
        val today = context.getString(R.string.TodayTime)
        val tomorrow = context.getString(R.string.TomorrowTime)
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        val tomorrowCal = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }

        // Positive for future times, as in formatRelativeDate.
        val diffSeconds = (currentTime() - seconds) * -1
        val diffMins = (diffSeconds / 60).toInt()
        val diffHours = diffMins / 60
        val diffDays = diffHours / 24
        val time = timeFormat.format(calendar.time)
        // Added only when showTime is set; the weekday branch under useDetailedFor7 appends the
        // time regardless.
        val timeSuffix = if (showTime) "\n$time" else ""

        return when {
            // Past times or now: isTodayForPast swaps in the ThisDayTime string in place of the
            // today label.
            diffSeconds <= 0 -> {
                if (isTodayForPast) context.getString(R.string.ThisDayTime)
                else "$today$timeSuffix"
            }

            // With useDetailedFor7, times under 2 hours ahead get a phrase followed by title;
            // otherwise null is returned, and the elvis operator hands over to the second when.
            useDetailedFor7 -> {
                when {
                    // This text begins with a space, unlike the hour form.
                    diffHours < 1 -> " $diffMins ${context.getString(R.string.AgoMinutTime)} $title"
                    diffHours == 1 -> "$diffHours ${context.getString(R.string.AgoHourTime)} $title"
                    else -> null
                }
            }

            else -> null
        } ?: when {
            // Reached for every future time not handled above, e.g. 150 minutes ahead gives
            // diffHours 2, so null, then the today label if the day of the month matches.
            diffDays <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> "$today$timeSuffix"
            diffDays <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == tomorrowCal.get(Calendar.DAY_OF_MONTH) -> "$tomorrow$timeSuffix"
            else -> {
                // The detailed mode narrows the weekday window to under 4 days and always puts the
                // time on a new line.
                if (useDetailedFor7) {
                    if (diffDays < 4 && calendar.get(Calendar.DAY_OF_WEEK) != now.get(Calendar.DAY_OF_WEEK)) {
                        "${getFullWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context)}\n$time"
                    } else {
                        // A new formatter on each call, using the default locale.
                        SimpleDateFormat("dd.MM HH:mm").format(calendar.time)
                    }
                } else {
                    // Under 7 days ahead on a different weekday gives the full weekday name;
                    // otherwise the date, with or without the time.
                    if (diffDays < 7 && calendar.get(Calendar.DAY_OF_WEEK) != now.get(Calendar.DAY_OF_WEEK)) {
                        "${getFullWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context)}$timeSuffix"
                    } else {
                        if (showTime) dateTimeDashFormat.format(calendar.time)
                        else dateFormat.format(calendar.time)
                    }
                }
            }
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK constants to string resources; values outside 1–7 give "".
     */
    @JvmStatic
    fun getShortWeekdayName(dayOfWeek: Int, context: Context): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> context.getString(R.string.ShortMon)
            Calendar.TUESDAY -> context.getString(R.string.ShortTue)
            Calendar.WEDNESDAY -> context.getString(R.string.ShortWed)
            Calendar.THURSDAY -> context.getString(R.string.ShortThu)
            Calendar.FRIDAY -> context.getString(R.string.ShortFri)
            Calendar.SATURDAY -> context.getString(R.string.ShortSat)
            Calendar.SUNDAY -> context.getString(R.string.ShortSun)
            else -> ""
        }
    }

    /**
     * Same mapping as getShortWeekdayName, but to the full-name resources.
     */
    @JvmStatic
    fun getFullWeekdayName(dayOfWeek: Int, context: Context): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> context.getString(R.string.Monday)
            Calendar.TUESDAY -> context.getString(R.string.Tuesday)
            Calendar.WEDNESDAY -> context.getString(R.string.Wednesday)
            Calendar.THURSDAY -> context.getString(R.string.Thursday)
            Calendar.FRIDAY -> context.getString(R.string.Friday)
            Calendar.SATURDAY -> context.getString(R.string.Saturday)
            Calendar.SUNDAY -> context.getString(R.string.Sunday)
            else -> ""
        }
    }
    @JvmStatic
    fun daysBetween(startDate: String, endDate: String): String {
        return try {
            // Each date is read as local midnight with the default locale.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val start = format.parse(startDate) ?: return ""
            val end = format.parse(endDate) ?: return ""

            val diffInMillis = end.time - start.time
            // toDays truncates toward zero: an end ten days after the start gives "10", and an end
            // before the start gives a negative count.
            val diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis)

            diffInDays.toString()
        } catch (e: Exception) {
            ""
        }
    }
    /**
     * Fixed flags: the time is shown, past times get the today label, and the detailed
     * under-2-hours and 4-day rules apply, with the DateTime string as the title.
     */
    @JvmStatic
    fun formatFullDate(context: Context, seconds: Long): String {
        val dateTitle = context.getString(R.string.DateTime)
        return formatDateWithOptions(context, seconds, dateTitle, true, false, true)
    }

    fun formatRelativeShort(context: Context, seconds: Long): String {
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Positive for future times; past times give diffDays 0 or less, so they pass every bound
        // below and are decided by the day comparisons alone.
        val diffSeconds = (currentTime() - seconds) * -1
        val diffDays = (diffSeconds / 60).toInt() / 60 / 24
        val timeRaw = timeFormat.format(calendar.time)
        // The time always goes on its own line here.
        val time = "\n$timeRaw"

        return when {
            diffDays <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.Today)}$time"
            }

            diffDays <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.Tomorrow)}$time"
            }

            // Under 7 days ahead on a weekday other than today's gives the short weekday name.
            diffDays < 7 && calendar.get(Calendar.DAY_OF_WEEK) != now.get(Calendar.DAY_OF_WEEK) -> {
                "${getShortWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context)}$time"
            }

            else -> {
                // Falls back to the day, month and time joined by " - ".
                dayMonthDashTimeFormat.format(calendar.time)
            }
        }
    }

    /**
     * Same choice of labels as formatRelativeShort's first two branches, but with TodayTime and
     * TomorrowTime labels and ", " before the time.
     */
    fun formatRelativeDay(context: Context, seconds: Long): String {
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Whole days ahead, negated as elsewhere; past times give 0 or less.
        val diffDays = ((currentTime() - seconds) * -1 / 60).toInt() / 60 / 24
        val time = timeFormat.format(calendar.time)

        return when {
            diffDays <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.TodayTime)}, $time"
            }

            diffDays <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.TomorrowTime)}, $time"
            }

            // Under 4 days ahead, with no weekday-difference check: short weekday name plus time.
            diffDays < 4 -> {
                val dayName = getShortWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context)
                "$dayName, $time"
            }

            else -> {
                dayMonthTimeFormat.format(calendar.time)
            }
        }
    }

    /** The bulletin date filter's names: a day key (yyyy-MM-dd) in seconds, and its header pair. */
    fun toDisplayDate(date: String): Long = parseDateToSeconds(date)

    fun parseDate(date: String): Long = parseDateToSeconds(date)

    /**
     * Alias of formatDateHeader.
     */
    fun formatDayPair(context: Context, seconds: Long): Pair<String, String> = formatDateHeader(context, seconds)

    fun formatDateHeader(context: Context, seconds: Long): Pair<String, String> {
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }

        // Calendar.MONTH is zero-based, so it is matched against the JANUARY through DECEMBER
        // constants and not against 1–12.
        val monthName = when (calendar.get(Calendar.MONTH)) {
            Calendar.JANUARY -> context.getString(R.string.Ocak)
            Calendar.FEBRUARY -> context.getString(R.string.Subat)
            Calendar.MARCH -> context.getString(R.string.Mart)
            Calendar.APRIL -> context.getString(R.string.Nisan)
            Calendar.MAY -> context.getString(R.string.Mayis)
            Calendar.JUNE -> context.getString(R.string.Haziran)
            Calendar.JULY -> context.getString(R.string.Temmuz)
            Calendar.AUGUST -> context.getString(R.string.Agustos)
            Calendar.SEPTEMBER -> context.getString(R.string.Eylul)
            Calendar.OCTOBER -> context.getString(R.string.Ekim)
            Calendar.NOVEMBER -> context.getString(R.string.Kasim)
            Calendar.DECEMBER -> context.getString(R.string.Aralik)
            else -> ""
        }

        // Whole days ahead; past times give 0 or less.
        val diffDays = ((currentTime() - seconds) * -1 / 60).toInt() / 60 / 24

        val res = when {
            diffDays <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
                val todayStr = context.getString(R.string.TodayTime)
                // first holds the day number, month name, the platform line separator and the
                // label; second holds the label alone.
                Pair("${calendar.get(Calendar.DAY_OF_MONTH)} $monthName${System.getProperty("line.separator")}$todayStr", todayStr)
            }

            diffDays <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH) -> {
                val tomorrowStr = context.getString(R.string.TomorrowTime)
                Pair("${calendar.get(Calendar.DAY_OF_MONTH)} $monthName${System.getProperty("line.separator")}$tomorrowStr", tomorrowStr)
            }

            else -> {
                // This form has a space before the line separator; second is the short weekday
                // name.
                Pair("${calendar.get(Calendar.DAY_OF_MONTH)} $monthName ${System.getProperty("line.separator")}${getShortWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context)}", getShortWeekdayName(calendar.get(Calendar.DAY_OF_WEEK), context))
            }
        }
        return Pair(res.first as String, res.second as String)
    }

    /**
     * Looks backward: today, yesterday, or a full date with time.
     */
    fun formatTimeOrDate(context: Context, seconds: Long): String {
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Not negated, so positive for past times; a time up to a day ahead also truncates to 0.
        val diffDays = ((currentTime() - seconds) / 60).toInt() / 60 / 24
        val timeOnly = " ${timeFormat.format(calendar.time)}"

        return when {
            // Under 24 hours old and on the same day of the month as now.
            diffDays == 0 && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.Today)}$timeOnly"
            }

            // Under 48 hours old and on the same day of the month as yesterday.
            diffDays < 2 && calendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH) -> {
                "${context.getString(R.string.YesterdayTime)}$timeOnly"
            }

            else -> {
                // DateFormat.format accepts a Number of milliseconds, so no Calendar is needed
                // here.
                dateTimeFormat.format(seconds * 1000)
            }
        }
    }

    /**
     * Decided by isToday's year and day-of-year match, not by elapsed hours.
     */
    fun formatDateOrToday(context: Context, seconds: Long): String {
        return if (isToday(seconds)) {
            context.getString(R.string.TodayTime)
        } else {
            // The Long in milliseconds is formatted directly as dd.MM.yyyy.
            dateFormat.format(seconds * 1000)
        }
    }

    // The names the bet slip, odds history, wallet and social screens call.
    /** A feed's time as the feed rows show it: how long ago. */
    @JvmStatic
    fun format(context: Context, seconds: Long): String = formatTimeAgo(context, seconds)

    @JvmStatic
    fun currentTimeInSeconds(): Long = currentTime()

    @JvmStatic
    fun getCalendar(seconds: Long): Calendar = secondsToCalendar(seconds)

    /** True when the time falls on today's calendar day. */
    @JvmStatic
    fun isToday(seconds: Long): Boolean {
        // Both calendars use the default time zone, so "today" is the device's local day.
        val calendar = secondsToCalendar(seconds)
        val now = Calendar.getInstance()
        // Comparing YEAR as well keeps the same day number in another year from matching.
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Alias of formatRelativeDate.
     */
    @JvmStatic
    fun formatEventDate(context: Context, seconds: Long): String = formatRelativeDate(context, seconds)

    /** The same event date under the name other screens call it by, and the long form with its options. */
    fun formatDate(context: Context, seconds: Long): String = formatEventDate(context, seconds)

    /**
     * Overload that forwards all six arguments unchanged.
     */
    fun formatDate(context: Context, seconds: Long, title: String, showTime: Boolean, isTodayForPast: Boolean, useDetailedFor7: Boolean): String =
        formatDateWithOptions(context, seconds, title, showTime, isTodayForPast, useDetailedFor7)

    /** An event's start time (HH:mm). */
    /** A date header's text: its day name and date ([formatDateHeader]'s pair) on one line. */
    fun getFormattedDateHeader(seconds: Long, context: Context): String =
        formatDateHeader(context, seconds).let { "${it.first} ${it.second}" }

    /**
     * Produces the same output as formatTime(seconds).
     */
    fun formatEventTime(seconds: Long): String = timeFormat.format(secondsToCalendar(seconds).time)

    /** Time stamps in file names (saved pictures, shared images). */
    val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", locale)
    /**
     * Alias of formatter; the pattern matches timestampFormat.
     */
    val fileDateFormat: SimpleDateFormat get() = formatter

    /** [date] read with [pattern], or null when it does not match. */
    fun getDateFromStringDate(date: String, pattern: String): java.util.Date? =
        try { SimpleDateFormat(pattern, locale).parse(date) } catch (e: java.text.ParseException) { null }

    /** Today in the API's date form (yyyy-MM-dd). */
    @JvmStatic
    fun getCurrentDateSimple(): String = apiDateFormat.format(Calendar.getInstance().time)

    // The names the models call (seconds since the epoch).
    @JvmStatic
    fun now(): Long = currentTime()

    /** The source argument some callers pass is not needed: the clock is the device's. */
    @JvmStatic
    fun currentSeconds(source: Any? = null): Long = currentTime()

    /**
     * Returns the singleton object itself.
     */
    val instance: TimeUtils get() = this

    /** The clock as the social countdown reads it: in seconds, like the end dates it subtracts from. */
    val currentTimeMillis: Long get() = currentTime()

    /** The clock in seconds, as the activation countdown reads it. */
    fun currentTime(formatter: DateFormatter): Long = currentTime()

    /**
     * Groups more call names. Most of them forward to TimeUtils; isPast reads the clock itself.
     */
    object DateFormatter {
        /** Whether an event date (in seconds, as the bulletin carries it) has passed. */
        @JvmStatic
        fun isPast(eventDateSeconds: Long): Boolean = eventDateSeconds * 1000 < System.currentTimeMillis()

        /** The feed rows' time text, under both names their bindings call it by. */
        @JvmStatic
        fun formatTime(context: Context, seconds: Long): String = TimeUtils.formatTime(seconds)

        // The context is ignored; the result is HH:mm.
        @JvmStatic
        fun format(context: Context, seconds: Long): String = TimeUtils.formatTime(seconds)

        /** True while the event (start in epoch seconds) has not started yet. */
        fun isUpcoming(seconds: Long): Boolean = seconds > currentTime()

        // Forwards to formatRelativeDate through TimeUtils.formatEventDate.
        fun formatEventDate(context: Context, seconds: Long): String = TimeUtils.formatEventDate(context, seconds)

        /** A pool program's API date (yyyy-MM-dd'T'HH:mm) as the date rows show it (dd.MM.yyyy); "" when missing or unparsable. */
        /** A draw time (epoch seconds) as the coupon rows show dates. */
        fun formatDate(context: Context, seconds: Long): String = TimeUtils.formatEventDate(context, seconds)

        // A null date becomes "", which fails to parse; getDateFromStringDate catches that
        // ParseException and returns null, so the result is "". Text after HH:mm, such as seconds,
        // is ignored by the parser.
        fun formatDate(date: String?): String = getDateFromStringDate(date.orEmpty(), "yyyy-MM-dd'T'HH:mm")
            ?.let { SimpleDateFormat("dd.MM.yyyy", locale).format(it) } ?: ""
    }

    /**
     * Wakes the app when a bulletin section expires ([seconds]): an alarm broadcast of
     * ACTION_SECTION_EXPIRED to the app's own package.
     */
    @JvmStatic
    fun scheduleAlarm(context: Context, seconds: Long) {
        // When the service cannot be cast, the call returns without scheduling anything.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? android.app.AlarmManager ?: return
        // setPackage limits delivery to receivers inside the app's own package.
        val intent = android.content.Intent(ACTION_SECTION_EXPIRED).setPackage(context.packageName)
        // A fixed request code of 0 with the same action makes an equal PendingIntent on each
        // call, so a new call replaces the earlier pending alarm instead of adding a second one.
        val pending = android.app.PendingIntent.getBroadcast(
            context, 0, intent,
            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
        )
        // RTC takes wall-clock milliseconds, hence seconds * 1000. Unlike the _WAKEUP types, it is
        // delivered when the device next wakes, and since API 19 set() may be delivered late.
        alarmManager.set(android.app.AlarmManager.RTC, seconds * 1000, pending)
    }

    /**
     * Receivers must filter on this exact action string to get the scheduled broadcast.
     */
    const val ACTION_SECTION_EXPIRED = "com.oblelia.oblelia_mobile_android.SECTION_EXPIRED"
}
