package bottomsheet

import android.content.Context
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption
import com.oblelia.oblelia_mobile_android.ui.social_fragment.showBottomSheetDialogOptionPicker

/** The options sheet under the name the report flow calls: the option picked, or null. */
suspend fun Context.showOptionsAndAwait(
    options: List<BottomSheetDialogOption>,
    headerOption: BottomSheetDialogOption? = null
): BottomSheetDialogOption? = showBottomSheetDialogOptionPicker(options, headerOption)
