package utils

import android.content.Context
import app.image.AppUtils

/** Shows or hides the soft keyboard ([flags] as InputMethodManager.toggleSoftInput takes them). */
fun toggleKeyboard(flags: Int, context: Context?) = AppUtils.toggleKeyboard(flags, context)
