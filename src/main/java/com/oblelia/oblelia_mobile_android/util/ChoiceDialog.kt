package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import com.oblelia.oblelia_mobile_android.R

/** Asks a question with a title and a positive button; true when that button is tapped. */
suspend fun Context.showChoiceAndAwait(title: Int = 0, message: Int, positiveButtonText: Int = R.string.ok): Boolean =
    DialogUtils.showChoiceAndAwait(
        this,
        messageResId = message,
        title = if (title != 0) getString(title) else null,
        positiveText = positiveButtonText
    )
