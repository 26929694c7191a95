/*
 * Handles keyboard editor actions for several unrelated screens in one listener. The integer kind
 * picks the behaviour, and the branch casts target to the type it expects. Kinds 0 and 1 drive the
 * new-password form, 2 the personal-info code field, and 3 a popular-bets search. Kind 4 forwards
 * to a callback, while 5, 6 and any other value close the keyboard for a search bar. Returning
 * true consumes the action; false lets the text view's default handling run.
 */
package app.forgotpassword

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.ForgotPasswordNewPasswordBinding
import app.binding.PersonalInfoBottomBinding
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.LiveEventListSearchBar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.PreEventListSearchBar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar

/**
 * The target must match kind, because each branch casts it unchecked; a mismatch throws
 * ClassCastException at the first editor action.
 */
class EditorActionHandler(val target: Any, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            // Returns true for every action, not only NEXT, so the editor's default handling never
            // runs for this field.
            0 -> {
                val b = target as ForgotPasswordNewPasswordBinding
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    b.confirmInput.requestFocus()
                    b.confirmInput.isCursorVisible = true
                }
                true
            }
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val f = target as ForgotPasswordNewPasswordFragment
                    // The keyboard is hidden whether or not the two entries match; only a match
                    // also clears focus and hides the confirmation cursor.
                    if (f.getPassword() == f.getPasswordConfirmation()) {
                        val b = f.binding as ForgotPasswordNewPasswordBinding
                        v?.let { AppUtils.hideKeyboard(it) }
                        b.passwordLayout.clearFocus()
                        b.confirmInput.isCursorVisible = false
                    } else {
                        v?.let { AppUtils.hideKeyboard(it) }
                    }
                }
                true
            }
            2 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val b = target as PersonalInfoBottomBinding
                    b.codeField.binding.input.isCursorVisible = true
                    b.codeField.binding.input.requestFocus()
                }
                true
            }
            3 -> {
                val f = target as PopularBetsFragment
                // The query is applied only for a search action with more than two characters:
                // "abc" is sent, while "ab" returns false and leaves the action to the default
                // handling.
                if (f.binding.searchInput.text != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (f.binding.searchInput.text.toString().length > 2) {
                        f.setSearchQuery(f.binding.searchInput.text.toString())
                        return true
                    }
                }
                return false
            }
            4 -> {
                val listener = target as (Boolean, Int) -> Unit
                // The callback receives true only for NEXT, together with the raw action id, and
                // the action is never consumed.
                if (actionId == EditorInfo.IME_ACTION_NEXT) listener(true, actionId) else listener(false, actionId)
                false
            }
            5 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard((target as LiveEventListSearchBar).binding.Query)
                    return true
                }
                return false
            }
            6 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard((target as PreEventListSearchBar).binding.Query)
                    return true
                }
                return false
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard((target as LiveResultListSearchBar).binding.Query)
                    return true
                }
                return false
            }
        }
    }
}
