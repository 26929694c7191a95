package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.content.Context
import com.oblelia.oblelia_mobile_android.util.AppUtils

/** These dp as pixels on the context's screen. */
fun Float.dpToPx(context: Context): Int = AppUtils.dpToPx(this, context)
