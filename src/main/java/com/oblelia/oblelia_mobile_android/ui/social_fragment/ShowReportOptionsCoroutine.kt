/*
 * Lets the user report a feed post. A bottom sheet of REPORT_OPTIONS is awaited, the choice is
 * logged as an analytics event, and then the choice decides the follow-up. Dismissing the sheet or
 * picking CANCEL ends there, and a user who is not logged in gets the login sheet. OTHER opens a
 * dialog that requires a description before submitReport runs, and any other option goes to
 * handleWinnerCoupon.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.analytics.AnalyticsEvents
import bottomsheet.showOptionsAndAwait
import app.extensions.setOnDebouncedClickListener
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment.Companion.ADVERTISING
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment.Companion.CANCEL
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment.Companion.OFFENSIVE
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment.Companion.OTHER
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment.Companion.REPORT_OPTIONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.*
import kotlinx.coroutines.coroutineScope

suspend fun BaseSocialFeedFragment<*>.showReportOptionsCoroutine(
    feed: SocialFeed,
) = coroutineScope {
    val context = requireContext()
    // Suspends until the sheet closes and yields the chosen option, or null when none was picked.
    val selected = context.showOptionsAndAwait(
        options = REPORT_OPTIONS,
        headerOption = BottomSheetDialogOption(
            R.string.report_and_take_action_on_offensive_posts,
            2131100293
        )
    )

    // The four events share the same category list and action and differ only in the label. A null
    // choice, or one matching none of the four, sends nothing.
    selected?.let {
        if (selected == OFFENSIVE) {
            AnalyticsEvents.sendCustomEvent(
                context,
                arrayListOf(
                    ACCOUNT,
                    CATEGORY_FEED,
                    LABEL_OTHER,
                    CATEGORY_COMPLAIN
                ),
                ACTION_CLICKED_CONFIRMATION,
                LABEL_CONTAINS_OFFENSIVE
            )
        } else if (selected == ADVERTISING) {
            AnalyticsEvents.sendCustomEvent(
                context,
                arrayListOf(
                    ACCOUNT,
                    CATEGORY_FEED,
                    LABEL_OTHER,
                    CATEGORY_COMPLAIN
                ),
                ACTION_CLICKED_CONFIRMATION,
                LABEL_CONTAINS_ADVERTISING
            )
        } else if (selected == OTHER) {
            AnalyticsEvents.sendCustomEvent(
                context,
                arrayListOf(
                    ACCOUNT,
                    CATEGORY_FEED,
                    LABEL_OTHER,
                    CATEGORY_COMPLAIN
                ),
                ACTION_CLICKED_CONFIRMATION,
                LABEL_OTHER
            )
        } else if (selected == CANCEL) {
            AnalyticsEvents.sendCustomEvent(
                context,
                arrayListOf(
                    ACCOUNT,
                    CATEGORY_FEED,
                    LABEL_OTHER,
                    CATEGORY_COMPLAIN
                ),
                ACTION_CLICKED_CONFIRMATION,
                LABEL_CANCEL
            )
        }
    }

    if (selected == null) return@coroutineScope
    if (selected == CANCEL) return@coroutineScope
    // Login is checked only after logging, so a choice made while logged out is still recorded
    // before the host activity, cast to MainActivity, opens its login sheet.
    if (!isLoggedIn) return@coroutineScope run { (activity as MainActivity).showLoginSheet(); Unit }

    if (selected == OTHER) {
        // A new title-less dialog is built from the report layout on every call, so the
        // description field starts empty.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_report_and_take_action)
        val cancelButton = dialog.findViewById<TextView>(R.id.report_cancel_button)
        val closeButton = dialog.findViewById<AppCompatButton>(2131362504)
        val reportButton = dialog.findViewById<AppCompatButton>(R.id.report_button)
        val reportDescriptionEditText = dialog.findViewById<EditText>(R.id.report_description)
        // Close and cancel both just dismiss the dialog and report nothing.
        closeButton!!.setOnDebouncedClickListener(1000L) {
            dialog.dismiss()
        }
        cancelButton!!.setOnDebouncedClickListener(1000L) {
            dialog.dismiss()
        }
        reportButton!!.setOnDebouncedClickListener(1000L) {
            closeKeyboard()
            // Empty text shows an error on the field and keeps the dialog open; text that is only
            // whitespace passes this check and is submitted.
            if (reportDescriptionEditText?.text.isNullOrEmpty()) {
                reportDescriptionEditText?.error = getString(R.string.this_field_is_required)
                return@setOnDebouncedClickListener Unit
            }
            // The reason sent is the localized other-reason string rather than the option. The
            // thank-you toast and the dismissal follow as soon as submitReport returns.
            submitReport(
                feed = feed,
                reason = resources.getString(R.string.other_reason),
                description = reportDescriptionEditText?.text.toString()
            )
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.report_success_gratitude_message),
                Toast.LENGTH_LONG
            ).show()
            dialog.dismiss()
        }
        dialog.show()

        // Background and size are set after show(), making the dialog full width over a
        // transparent window.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    } else {
        // Every option that is not null, CANCEL or OTHER ends here, OFFENSIVE and ADVERTISING
        // included.
        handleWinnerCoupon(feed, selected)
    }
}
