/*
 * Bottom sheet row data: title and color are Int values, with color defaulting to the
 * high_emphasis color resource, and text stays mutable and null until set.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.oblelia_mobile_android.R

data class BottomSheetDialogOption(
    @JvmField
    val title: Int,
    @JvmField
    val color: Int = R.color.high_emphasis,
    var text: String? = null
)
