/*
 * Reacts to touches for several screens, with actionType deciding what target must be and what a
 * touch does. Two branches restart a 5000 ms delayed runnable on the target's handler, so each
 * touch pushes the pending work back by five seconds. The others hide or show the keyboard, stop
 * ancestors from intercepting the gesture, or clear a text field when its end drawable is pressed.
 * Only the keyboard-showing branches and a clearing press return true, which marks the touch as
 * consumed. Every other path returns false.
 */
package app.forgotpassword

import android.view.MotionEvent
import android.view.View
import app.games.GamesOfChanceFragment
import app.image.AppUtils
import app.profile.payment.PaymentPagerFragment
import app.scratchcard.ScratchCardFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText

class TouchActionListener(
    val target: Any,
    val actionType: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (actionType) {
            0 -> {
                (target as ForgotPasswordActivationFragment).hideKeyboard(view)
            }

            1 -> {
                (target as GamesOfChanceFragment).let { chanceFragment ->
                    chanceFragment.pendingRunnable?.let { runnableRef ->
                        chanceFragment.callbackHandler?.removeCallbacks(runnableRef)
                        // The runnable is read again after removal and re-posted only if it is
                        // still set. Nothing is posted when callbackHandler is null.
                        chanceFragment.pendingRunnable?.let { pendingRun ->
                            chanceFragment.callbackHandler?.postDelayed(
                                pendingRun,
                                5000
                            )
                        }
                    }
                }
            }

            2 -> {
                val fragment = target as ScratchCardFragment
                // The parent of the content view is asked not to intercept, which keeps ancestors
                // from taking over the rest of this touch gesture.
                fragment.bindingHolder.contentView.parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }

            3 -> {
                val fragment = target as PaymentPagerFragment
                // Does the same restart as case 1, using pendingAction and handler: a touch
                // cancels the queued action and queues it again 5000 ms later.
                fragment.pendingAction?.let { runnable ->
                    fragment.handler?.removeCallbacks(runnable)
                    fragment.pendingAction?.let { toRun ->
                        fragment.handler?.postDelayed(toRun, 5000)
                    }
                }
            }

            4 -> {
                // The touched view must be non-null and takes focus before the keyboard is shown.
                // Returning true consumes the touch.
                view!!.requestFocus()
                val fragment = target as SocialPostFragment
                AppUtils.showKeyboard(fragment.requireContext())
                return true
            }

            5 -> {
                // Does the same as case 4, for the feed sheet.
                view!!.requestFocus()
                val fragment = target as SocialFeedSheetFragment
                AppUtils.showKeyboard(fragment.requireContext())
                return true
            }

            else -> {
                // A press on the end drawable clears the input
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    val editText = target as FloatedEditText
                    val drawableEnd =
                        editText.editTextInput.compoundDrawables.getOrNull(2)
                    val endPadding =
                        drawableEnd?.bounds?.width() ?: (0 - editText.editTextInput.paddingEnd)
                    // Example: with the right edge on screen at 600 and a 48 px wide end drawable,
                    // a touch at rawX 552 or more clears the text.
                    val screenLocation = IntArray(2)
                    // Screen coordinates are used because rawX is screen-relative as well, while
                    // the view's own x would not line up with it.
                    editText.editTextInput.getLocationOnScreen(screenLocation)
                    val screenRight = screenLocation[0] + editText.editTextInput.width
                    if (event.rawX >= screenRight - endPadding) {
                        editText.editTextInput.text?.clear()
                        return true
                    }
                }
            }
        }
        // Reached by cases 0 to 3 and by touches in the else branch that do not clear the text,
        // which leaves the event to the view's normal handling.
        return false
    }

}
