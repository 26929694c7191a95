/*
 * Top-level helpers for binding data to Android views and for parsing path-data strings. The view
 * helpers set visibility, Glide-loaded images, backgrounds, margins, click listeners, empty-state
 * content and a relative date label built from an epoch-seconds time. Other helpers log, look up
 * classes by name and read a file stream as UTF-8 text. parsePathData cuts a path string at each
 * command letter found by nextStart, and getFloats reads each segment's numbers by calling extract
 * repeatedly. A FloatWrapper reports whether the character extract stopped on begins the next
 * number, and copyFloatArray trims the result to the count read.
 */
@file:JvmName("ViewUtils2")

package app.image

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.extensions.setOnDebouncedClickListener
import app.fonts.ConversionUtils
import app.graphics.PathSegment
import logging.DefaultLogger
import app.profile.ProfileEmptyState
import androidx.core.content.ContextCompat
import app.fonts.FontFamily.FontStyle
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.Glide
import com.oblelia.data.model.socialnew.popular_events.Odd
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Visibility is set first and the image only for a non-null id, so a null id hides the view and
 * leaves its current drawable in place.
 */
fun setImageResourceOrHide(view: ImageView, @DrawableRes srcId: Int?) {
    view.visibility = if (srcId != null) View.VISIBLE else View.GONE
    srcId?.let { view.setImageResource(it) }
}

fun setBackgroundResourceSafe(newBg: Int, viewToSet: View) {
    // Only Resources.NotFoundException is caught; any other exception from loading the drawable
    // reaches the caller.
    try {
        viewToSet.background = ContextCompat.getDrawable(viewToSet.context, newBg)
    } catch (ex: Resources.NotFoundException) {
        // a missing resource leaves the background unchanged
    }

}

/**
 * Compares year and day of year only, so two times on the same calendar date match whatever their
 * hour.
 */
private fun isSameDay(a: Calendar, b: Calendar): Boolean =
    a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

/**
 * Picks a font, colour and label for a start time in epoch seconds by testing the when cases below
 * in order and taking the first that holds, then applies all three to the view.
 */
fun setRelativeDateText(view: ObleliaTextView, startDateEpoch: Long) {
    with(view) {
        //startDateEpoch as Long to Calendar obj
        val calendar = TimeUtils.secondsToCalendar(startDateEpoch)
        //current date
        val today = Calendar.getInstance()

        //tomorrow
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }

        //yesterday
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }

        //difference between startDate and current date
        val epochDiff = startDateEpoch - TimeUtils.currentTime(TimeUnit.SECONDS)
        // Each division truncates toward zero, and the results go negative for past times; 5,400 s
        // ahead gives 90 minutes, 1 hour and 0 days.
        val depDiffAsMinute = (epochDiff / 60).toInt()
        val depDiffAsHour = depDiffAsMinute / 60
        val depDiffAsDay = depDiffAsHour / 24

        //formatted strings
        val depTimeAsMinute: String = depDiffAsMinute.toString()
        val dateString = TimeUtils.dateFormat.format(calendar.time)
        val timeString = TimeUtils.timeFormat.format(calendar.time)
        val defaultStyle = Pair(
            ConversionUtils.getTypeface(context, FontStyle.Regular),
            ContextCompat.getColor(context, R.color.ttr_black)
        )

        // Example: 90 s ahead gives 1 minute, 0 hours and 0 days, so the first case shows "1" with
        // the minutes string in bold red. 30 s ahead gives 0 minutes and falls through to the
        // today case. The day tests accept negative differences, so a past time on today's or
        // yesterday's date still gets that label.
        val (textStyle, textColor: Int, finalText: String?) = when {
            // less than an hour left to the start
            (depDiffAsDay == 0 && depDiffAsHour <= 1) and (depDiffAsMinute in 1..59) -> Triple(
                ConversionUtils.getTypeface(context, FontStyle.Bold),
                ContextCompat.getColor(context, R.color.ttr_red),
                "$depTimeAsMinute ${context.getString(R.string.minutes)}"
            )
            (depDiffAsDay <= 1) && isSameDay(calendar, today) -> Triple(
                defaultStyle.first,
                defaultStyle.second,
                "${context.getString(R.string.today)}, $dateString"
            )
            (depDiffAsDay <= 2) && isSameDay(calendar, tomorrow) -> Triple(
                defaultStyle.first,
                defaultStyle.second,
                "${context.getString(R.string.tomorrow)}, $dateString"
            )
            (depDiffAsDay <= 2) && isSameDay(calendar, yesterday) -> Triple(
                defaultStyle.first,
                defaultStyle.second,
                "${context.getString(R.string.yesterday)}, $dateString"
            )
            // Reached only after the tomorrow test has run, so moving tomorrow forward here cannot
            // change that test. Only the day of month is compared: a start two days ahead gets its
            // weekday name and date, and any other day in this range shows only the time.
            depDiffAsDay < 4 -> {
                tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                if (tomorrow.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH))
                    Triple(
                        defaultStyle.first,
                        defaultStyle.second,
                        "${
                            TimeUtils.getFullWeekdayName(
                                calendar.get(Calendar.DAY_OF_WEEK),
                                context
                            )
                        }, $dateString"
                    )
                else
                    Triple(defaultStyle.first, defaultStyle.second, timeString)
            }
            else -> Triple(defaultStyle.first, defaultStyle.second, timeString)
        }
        // Applied after the when, so every case sets typeface, colour and text together.
        setTypeface(textStyle)
        setTextColor(textColor)
        text = finalText
    }
}

/**
 * Glide takes the request from this view's context and puts the result into the view.
 */
fun ImageView.loadImage(imgUrl: String?) {
    Glide.with(context).load(imgUrl).into(this)
}

/** The image at [imgUrl] with its corners rounded by [cornerRadius] pixels. */
/** Loads [imgUrl] into [view] as it is: the url-first form the bindings and screens call. */
fun loadImage(imgUrl: String?, view: ImageView) = view.loadImage(imgUrl)

/**
 * The radius is raised to at least 1, so 0 or a negative value is passed to RoundedCorners as a
 * 1-pixel rounding.
 */
fun loadImage(view: ImageView, imgUrl: String?, cornerRadius: Int) {
    Glide.with(view.context).load(imgUrl)
        .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius.coerceAtLeast(1))).into(view)
}

/**
 * Crops the image to a circle and shows ic_linear_away when the load fails; Glide.with(this) ties
 * the request to the view.
 */
fun ImageView.loadImageWithErrorImage(imgUrl: String?) {
    Glide.with(this).load(imgUrl).transform(CircleCrop()).error(R.drawable.ic_linear_away)
        .into(this)
}

/** The same load with the address first, as the feed rows call it. */
@JvmName("loadUrlWithErrorImage")
fun String?.loadImageWithErrorImage(imageView: ImageView) = imageView.loadImageWithErrorImage(this)

/**
 * The same load, taking the url first and the view second.
 */
fun loadImageWithErrorImage(imgUrl: String?, imageView: ImageView) = imageView.loadImageWithErrorImage(imgUrl)

/**
 * Prepends two spaces and puts the drawable over the first, leaving the second as a gap before the
 * label. The drawable is sized to a square of the button's line height and tinted from
 * button_drawable_tint. String.plus turns the current text into a plain String, so any spans
 * already in it are not kept.
 */
fun Button.setLeadingDrawable(drawable: Drawable) {
    SpannableString("  ".plus(text)).run {
        drawable.setBounds(0, 0, lineHeight, lineHeight)
        drawable.setTintList(ContextCompat.getColorStateList(context, R.color.button_drawable_tint))
        setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = this
    }
}

fun setSelectedState(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

/**
 * A null odd hides the component. Otherwise the component is shown, the odd is converted by
 * AppUtils.toBulletinMarketOdd with realOddName taken from its name or "-" when that is null, and
 * the component's own three-argument bindOdd then renders it.
 */
fun EventItemComponent.bindOdd(marketOdd: Odd?) {
    when (marketOdd) {
        null -> visibility = View.GONE
        else -> {
            visibility = View.VISIBLE
            val mappedMarketOdd = AppUtils.toBulletinMarketOdd(marketOdd).apply {
                realOddName = marketOdd.name ?: "-"
            }
            bindOdd(mappedMarketOdd, false, false)
        }
    }
}

/**
 * Changes only the left and right margins and keeps top and bottom. Views whose layout params
 * carry no margins are left untouched. The float is truncated, so 12.7 becomes 12 pixels.
 */
fun setHorizontalMargin(view: View, margin: Float) {
    with(view) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                margin.toInt(),
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                margin.toInt(),
                (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            )
            // Editing the params in place does not by itself start a new layout, so one is
            // requested.
            requestLayout()
        }
    }
}

/**
 * Routes the provider's onClick through setOnDebouncedClickListener with a fixed interval of
 * 1000L.
 */
fun View.setDebouncedClickListener(onClick: ParentFragmentProvider) {
    setOnDebouncedClickListener(1000L) {
        onClick.onClick(it)
    }
}

/** A click callback of the bindings, which drops quick repeats itself. */
fun View.setDebouncedClickListener(onClick: com.oblelia.oblelia_mobile_android.util.extensions.DebouncedClickListener) =
    setOnClickListener(onClick)

/** The same, with the interval given and any click listener. */
fun View.setDebouncedClickListener(interval: Long, onClick: View.OnClickListener) {
    // Same as the provider form, but with the caller's interval and any View.OnClickListener.
    setOnDebouncedClickListener(interval) { onClick.onClick(it) }
}

/** The names that the bindings call these adapters by. */
fun setVisible(view: View, bool: Boolean) = setVisibleOrGone(view, bool)

/** The feed header's coupon indicator is enabled while the author has a coupon that can still be played. */
fun setPlayableState(view: View, isPlayable: Boolean) {
    view.isEnabled = isPlayable
}

/**
 * A null id hides the view, as in setImageResourceOrHide.
 */
fun setOptionalImageResource(view: ImageView, @DrawableRes srcId: Int?) = setImageResourceOrHide(view, srcId)

fun setMargin(view: View, margin: Float) = setHorizontalMargin(view, margin)

/**
 * The listener, null included, is handed straight to setOnClickListener.
 */
fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

fun setImageResource(@DrawableRes resId: Int, view: ImageView) = view.setImageResource(resId)

/**
 * A null state leaves the view's current content unchanged.
 */
fun setEmptyState(view: EmptyState, profileEmptyState: ProfileEmptyState?) {
    if (profileEmptyState != null) set(view, profileEmptyState)
}

fun setVisibleOrGone(view: View, bool: Boolean) {
    view.visibility = if (bool) View.VISIBLE else View.GONE
}

/**
 * Reason, advice and action are string resource ids resolved through the view's context, while the
 * secondary action text and the icon are passed on without lookup.
 */
fun set(view: EmptyState, profileEmptyState: ProfileEmptyState) {
    view.run {
        setReason(context.getString(profileEmptyState.reason))
        setAdvice(context.getString(profileEmptyState.advice))
        setActionText(context.getString(profileEmptyState.action))
        setSecondaryButtonText(profileEmptyState.secondaryAction)
        setIcon(profileEmptyState.icon)
    }
}

/**
 * The caller's tag follows a fixed prefix, so every line from logInfo and logError starts with the
 * same tag text.
 */
fun logInfo(TAG: String, message: String) {
    Log.i("SecurityComp10200303: $TAG", message)
}

fun logError(TAG: String, message: String) {
    Log.e("SecurityComp10200303: $TAG", message)
}

/**
 * Class.forName loads and initializes the class. A missing class or a NoClassDefFoundError is
 * logged under "ReflectionUtils" and turned into null, while any other error, such as a failing
 * static initializer, still propagates.
 */
fun findClass(className: String): Class<*>? {
    return try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        DefaultLogger.log("ReflectionUtils", "className not found:$className")
        null
    } catch (e: NoClassDefFoundError) {
        DefaultLogger.log("ReflectionUtils", "className not found:$className")
        null
    }
}

fun isClassAvailable(className: String): Boolean {
    return findClass(className) != null
}

/**
 * Reads the whole stream to its end as UTF-8. Closing the reader in use also closes this
 * FileInputStream, so the stream cannot be read again afterwards.
 */
@Throws(IOException::class)
fun FileInputStream.readStreamAsString(): String =
    InputStreamReader(this, Charsets.UTF_8).use { `in` ->
        StringWriter().use { writer ->
            `in`.copyTo(writer)
            writer.toString()
        }
    }

/**
 * pathData must be non-null, or the !! throws. Example: for "M1,2L3,4z" (length 9), nextStart from
 * 1 stops at L (4), giving "M1,2" → [1,2]. It then stops at z (8), giving "L3,4" → [3,4]. end
 * becomes 9, the loop stops, and the closing z is left for the check below.
 */
fun parsePathData(pathData: String?): Array<PathSegment> {
    var start = 0
    val list: ArrayList<PathSegment> = ArrayList<PathSegment>()
    var end = 1
    while (end < pathData!!.length) {
        end = nextStart(pathData, end)
        // Trimming drops the spaces around the segment, so s[0] is its command letter and blank
        // stretches are skipped.
        val s = pathData!!.substring(start, end).trim()
        if (s.isNotEmpty()) {
            val `val`: FloatArray = getFloats(s)
            list.add(PathSegment(s[0], `val`))
        }
        // end moves one past the found command so the next search cannot stop on the same letter.
        start = end
        end++
    }
    // Adds a last one-character command, such as a closing z, with no numbers. For an empty
    // string, end is 1 and start is 0, but start < length fails, so the result is empty.
    if ((end - start == 1) && start < pathData.length) {
        list.add(PathSegment(pathData[start], FloatArray(0)))
    }
    return list.toTypedArray<PathSegment>()
}

fun getFloats(s: String): FloatArray {
    // Closing commands take no numbers.
    if (s[0] == 'z' || s[0] == 'Z') return FloatArray(0)
    try {
        // The segment length is an upper bound on how many numbers it can hold; copyFloatArray
        // trims the array to count.
        val results = FloatArray(s.length)
        var count = 0
        // Index 0 is the command letter, so reading starts at 1.
        var startPosition = 1
        var endPosition: Int

        // A wrapper for this call alone; extract resets its flag on every call.
        val result: FloatWrapper = FloatWrapper.INSTANCE

        val totalLength: Int = s.length
        // The startPosition should always be the first character of the
        // current number, and endPosition is the character after the current
        // number.
        while (startPosition < totalLength) {
            // Trace for "l-1-2": extract from 1 stops at the second '-' (3) with the flag set,
            // giving -1. Reading resumes at 3, so that '-' stays with the next number, and extract
            // from 3 runs to 5, giving -2.
            endPosition = extract(s, startPosition, result)
            val endWithNegOrDot: Boolean = result.endWithNegOrDot
            // Skips empty tokens, as when a comma is followed by a space.
            if (startPosition < endPosition) {
                results[count++] = java.lang.Float.parseFloat(
                    s.substring(
                        startPosition,
                        endPosition
                    )
                )
            }
            startPosition = if (endWithNegOrDot) {
                // Keep the '-' or '.' sign with next number.
                endPosition
            } else {
                // Otherwise the stop was a space, a comma or the end of the string, and it is
                // stepped over.
                endPosition + 1
            }
        }
        return copyFloatArray(results, count)
    } catch (e: NumberFormatException) {
        // Rethrows with the segment text so a bad number can be traced to its segment.
        throw java.lang.RuntimeException("error in parsing \"$s\"", e)
    }
}

/**
 * Returns a new array of exactly count elements. A negative count throws IllegalArgumentException,
 * and slots past results.size stay 0.
 */
fun copyFloatArray(results: FloatArray, count: Int): FloatArray {
    if (count < 0) {
        throw java.lang.IllegalArgumentException()
    }
    if (results.size < 0) {
        throw java.lang.ArrayIndexOutOfBoundsException()
    }
    val copyLength: Int = minOf(count, results.size)
    val result = FloatArray(count)
    System.arraycopy(results, 0, result, 0, copyLength)
    return result
}

/**
 * Carries extract's second result: whether the number stopped at a '-' or a second '.' that begins
 * the next number.
 */
class FloatWrapper private constructor(var endWithNegOrDot: Boolean = false) {
    companion object {
        /**
         * Each read builds a fresh instance with the flag false, so no state is shared between
         * callers.
         */
        val INSTANCE: FloatWrapper
            get() {
                return FloatWrapper(false)
            }
    }
}

/**
 * Scans one number from start and returns where it ends: at a space or comma, a '-' not at start
 * and not right after e/E, a second '.', or s.length. For "1e-5" the '-' follows 'e', so all four
 * characters form one number. For "1.5.5" from 0 it stops at 3 with the flag set, so the next
 * number is ".5".
 */
fun extract(s: String, start: Int, result: FloatWrapper): Int {
    var currentIndex = start
    var foundSeparator = false
    // Reset so a previous call's result never carries over.
    result.endWithNegOrDot = false
    var secondDot = false
    var isExponential = false
    while (currentIndex < s.length) {
        // Read before isExponential is updated, so it tells whether the previous character was e
        // or E.
        val isPrevExponential = isExponential

        isExponential = (s[currentIndex] == 'e' || s[currentIndex] == 'E')

        when (s[currentIndex]) {
            ' ', ',' -> foundSeparator = true
            '-' -> if ((currentIndex != start) && !isPrevExponential) {
                foundSeparator = true
                result.endWithNegOrDot = true
            }

            '.' -> if (!secondDot) {
                secondDot = true
            } else {
                foundSeparator = true
                result.endWithNegOrDot = true
            }
        }
        if (foundSeparator) {
            break
        }
        currentIndex++
    }

    return currentIndex
}

/**
 * Returns the index of the next ASCII letter at or after end, skipping e and E, or s.length when
 * none remains. Each product is zero or negative only for a letter inside its range: for 'M', 12 ×
 * −13 < 0, while for '5' both products are positive.
 */
fun nextStart(s: String, end: Int): Int {
    var currentIndex = end

    while (currentIndex < s.length) {
        val c: Char = s[currentIndex]

        // Note that 'e' or 'E' are not valid path commands, but could be
        // used for floating point numbers' scientific notation.
        // Therefore, when searching for next command, we should ignore 'e'
        // and 'E'.
        if ((((c - 'A') * (c - 'Z') <= 0) || ((c - 'a') * (c - 'z') <= 0))
            && c != 'e' && c != 'E'
        ) {
            return currentIndex
        }
        currentIndex++
    }

    return currentIndex
}

/**
 * Returns an array holding a copy of each segment of the [n] array.
 */
fun copyOfRange(n: Array<PathSegment>): Array<PathSegment> {
    // The new array has the same size, and each slot holds the PathSegment constructor applied to
    // the segment at the same index of n.
    return Array(n.size) {
        PathSegment(n[it])
    }
}
