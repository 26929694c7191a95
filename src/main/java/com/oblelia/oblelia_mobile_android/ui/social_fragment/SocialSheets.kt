package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvents
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Shows the options as a bottom sheet (the header option, when given, as its title) and returns the
 * option tapped, or null when the sheet is dismissed.
 */
suspend fun Context.showBottomSheetDialogOptionPicker(
    menuItemList: List<BottomSheetDialogOption>,
    headerOption: BottomSheetDialogOption? = null
): BottomSheetDialogOption? = suspendCancellableCoroutine { continuation ->
    val sheet = BottomSheetDialog(this)
    val handler = FilterOptionHandler(sheet, continuation, 0)
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    fun row(option: BottomSheetDialogOption) = TextView(this).apply {
        text = option.text ?: getString(option.title)
        setTextColor(ContextCompat.getColor(context, option.color))
        setPadding(padding, padding, padding, padding)
    }
    headerOption?.let { list.addView(row(it)) }
    menuItemList.forEach { option ->
        // The chosen option carries the text its row shows (the comment report sends it).
        list.addView(row(option).apply { setOnClickListener { handler.onOptionSelected(option.also { it.text = text.toString() }) } })
    }
    sheet.setContentView(list)
    sheet.setOnShowListener(BottomSheetBackgroundListener)
    sheet.setOnCancelListener { util.resumeIfActive(continuation, null) }
    continuation.invokeOnCancellation { sheet.dismiss() }
    sheet.show()
}

/** Asks a yes/no question; true when the positive button is tapped. */
suspend fun Context.showConfirmDialog(message: String, positiveText: String, negativeText: String): Boolean =
    suspendCancellableCoroutine { continuation ->
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> util.resumeIfActive(continuation, true) }
            .setNegativeButton(negativeText) { _, _ -> util.resumeIfActive(continuation, false) }
            .setOnCancelListener { util.resumeIfActive(continuation, false) }
            .show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }

/** Sends an analytics event whose category is the given labels. */
fun Context.sendCustomEvent(vararg category: AnalyticsLabel, action: AnalyticsLabel, label: AnalyticsLabel) =
    AnalyticsEvents.sendCustomEvent(this, category.toList(), action, label)
