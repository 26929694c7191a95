/*
 * Offers a bottom sheet with a show-info option. When that option is chosen, it builds a custom
 * warning dialog from layout_common_dialog whose body names the selected profile. The dialog's
 * buttons and close label forward clicks to a SocialProfileClickHandler. Each required view is
 * looked up in turn; the dialog is shown only if all are found, otherwise the function throws
 * naming the first one missing.
 */
package app.coupon3

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.enums.EnumEntriesHelper
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption

suspend fun SocialProfileFragment.showInfoDialog() {
    val context = requireContext()

    val options = arrayListOf(
        BaseSocialFeedFragment.OPTION_SHOW_INFO,
        BaseSocialFeedFragment.OPTION_CANCEL
    )

    // 1. Show the bottom sheet and wait for choice
    val selected = EnumEntriesHelper.awaitSelection(
        context,
        options,
        BottomSheetDialogOption(
            title = R.string.gift_desc,
            color = 2131100293
        )
    )

    // 2. Handle the selection
    if (selected == BaseSocialFeedFragment.OPTION_SHOW_INFO) {
        val context = requireContext()
        val body = getString(
            R.string.confirm_block_user,
            profileViewModel.selectedProfile.value?.name
        )

        val getClickHandler = SocialProfileClickHandler(this, 7)

        // --- Create dialog ---
        val builder = AlertDialog.Builder(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_common_dialog, null, false)
        val callBack = getClickHandler

        // Id of the view looked up last; reported when it is missing
        var missingId = R.id.btnCommonDialogPositive
        // missingId always holds the ID about to be checked, so a null lookup drops straight to
        // the throw below with that ID. For example, a missing negative button leaves it at
        // btnCommonDialogNegative.
        val okButton = ViewFinder.findView<AppCompatButton>(R.id.btnCommonDialogPositive, view)

        if (okButton != null) {
            missingId = R.id.btnCommonDialogNegative
            val cancelButton = ViewFinder.findView<AppCompatButton>(R.id.btnCommonDialogNegative, view)
            if (cancelButton != null) {
                missingId = R.id.tvCommonDialogPositiveTopLine
                // The positive top line is only checked for presence; it is never configured.
                if (ViewFinder.findView<View>(R.id.tvCommonDialogPositiveTopLine, view) != null) {
                    missingId = R.id.tvCommonDialogNegativeTopLine
                    val closeLabel = ViewFinder.findView<TextView>(R.id.tvCommonDialogNegativeTopLine, view)
                    if (closeLabel != null) {
                        missingId = R.id.tvCommonDialogBody
                        val tvBody = ViewFinder.findView<TextView>(R.id.tvCommonDialogBody, view)
                        if (tvBody != null) {
                            missingId = R.id.tvCommonDialogTitle
                            val tvTitle = ViewFinder.findView<TextView>(R.id.tvCommonDialogTitle, view)
                            if (tvTitle != null) {
                                // The inflated root must be a FrameLayout here, otherwise the cast
                                // throws ClassCastException.
                                val root = view as FrameLayout

                                val dialog = builder.create().apply {
                                    // Touches outside don't dismiss the dialog; the buttons and
                                    // close label route to the click handler instead.
                                    setCanceledOnTouchOutside(false)
                                    // A transparent window background lets the layout's own
                                    // background show instead of the default dialog frame.
                                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    setView(root)

                                    tvTitle.text = context.getString(R.string.warning)
                                    body?.let(tvBody::setText)

                                    okButton.text = context.getString(R.string.ok_button_txt)
                                    okButton.setOnClickListener {
                                        // Inside apply, this is the AlertDialog, so the handler
                                        // receives the dialog itself.
                                        callBack.positiveClicked(this)
                                    }

                                    cancelButton.text = context.getString(R.string.cancel)
                                    cancelButton.setOnClickListener {
                                        callBack.negativeClicked(this)
                                    }
                                    // The close label behaves exactly like the cancel button.
                                    closeLabel.setOnClickListener {
                                        callBack.negativeClicked(this)
                                    }
                                }

                                dialog.show()
                                // Returning after show keeps the success path away from the throw
                                // below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, for example ending in
        // id/tvCommonDialogBody when the body view is missing.
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
