package com.oblelia.data.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives data sources their localized texts without holding a view.
 */
class StringResourceProvider(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
