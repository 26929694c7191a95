package app.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.oblelia.oblelia_mobile_android.R

/**
 * Unset fields fall back to no icon and null_string for every text.
 */
data class ProfileEmptyState(
    @DrawableRes val icon: Int? = null,
    @StringRes val reason: Int = R.string.null_string,
    @StringRes val advice: Int = R.string.null_string,
    @StringRes val action: Int = R.string.null_string,
    @StringRes val secondaryAction: Int = R.string.null_string
) {
  /**
   * Most states pass arguments by position in the order icon, reason, advice, action,
   * secondaryAction. Every parameter accepts an Int, so reordering the constructor parameters
   * still compiles and silently shuffles every state.
   */
  companion object {
    val EMPTY_STATE_A = ProfileEmptyState(
        R.drawable.ic_event_empty_state,
        R.string.message_event_reason_a,
        R.string.message_event_advice_a)

    val EMPTY_STATE_B = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_b,
        R.string.message_event_advice_b)

    val EMPTY_STATE_C = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_c,
        R.string.message_event_advice_c,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    val EMPTY_STATE_D = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_d,
        R.string.message_event_advice_c,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    val EMPTY_STATE_E = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_e,
        R.string.message_event_advice_c,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    /**
     * F and G hold the same values as C, so data-class equals treats all three as one state.
     */
    val EMPTY_STATE_F = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_c,
        R.string.message_event_advice_c,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    val EMPTY_STATE_G = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_c,
        R.string.message_event_advice_c,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    val EMPTY_STATE_H = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_a,
        R.string.button_profile_fan_to,
        R.string.button_title_follow_back)

    val EMPTY_STATE_I = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_b,
        R.string.button_profile_fan_to,
        R.string.button_title_follow_back)

    val EMPTY_STATE_J = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_c,
        R.string.button_profile_fan_to,
        R.string.button_title_follow_back)

    val EMPTY_STATE_K = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_a,
        R.string.message_empty_state_f,
        R.string.button_title_follow_back)

    /**
     * L holds the same values as H and compares equal to it.
     */
    val EMPTY_STATE_L = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_a,
        R.string.button_profile_fan_to,
        R.string.button_title_follow_back)

    /**
     * Same as H except advice. The copy keeps H's icon, reason and action.
     */
    val EMPTY_STATE_M = EMPTY_STATE_H.copy(advice = 2131952338)

    /**
     * Named arguments are used and no icon is given, so icon stays null.
     */
    val EMPTY_STATE_N = ProfileEmptyState(
        reason = R.string.message_profile_empty_state_1,
        advice = R.string.tap_button_profile_empty_state_1,
        action = R.string.message_profile_empty_state_2,
        secondaryAction = R.string.button_title_sync_contact)

    val EMPTY_STATE_O = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_f,
        R.string.message_event_reason_g,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    /**
     * Only four arguments are passed, so secondaryAction stays null_string.
     */
    val EMPTY_STATE_P = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_h,
        2131952220,
        R.string.button_go_back)

    val EMPTY_STATE_Q = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_i,
        R.string.message_event_reason_g,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    val EMPTY_STATE_R = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_h,
        R.string.message_event_reason_g,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)


    val EMPTY_STATE_S = ProfileEmptyState(
        R.drawable.ic_avatar_inactive,
        R.string.message_event_reason_j,
        R.string.message_event_reason_k,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    /**
     * Only icon and reason are set. Advice and both actions stay null_string.
     */
    val EMPTY_STATE_T = ProfileEmptyState(
        R.drawable.ic_warning_empty_state,
        R.string.message_event_reason_l)
  }
}
