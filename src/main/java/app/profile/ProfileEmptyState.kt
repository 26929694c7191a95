/*
 * Holds the icon and text resources for the empty-state panels that profile screens show, as fixed
 * instances in the companion. Each field is a resource id. The icon may be null, and any text
 * field not passed holds R.string.null_string. Lettered states carry the content, and the named
 * values below alias one lettered state for each screen, with several names sharing one instance.
 */
package app.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.oblelia.oblelia_mobile_android.R

/**
 * The positional order is icon, reason, advice, action, secondaryAction. Most states below are
 * built positionally, so reordering these fields would silently change them.
 */
data class ProfileEmptyState(
    @DrawableRes val icon: Int? = null,
    @StringRes val reason: Int = R.string.null_string,
    @StringRes val advice: Int = R.string.null_string,
    @StringRes val action: Int = R.string.null_string,
    @StringRes val secondaryAction: Int = R.string.null_string
) {
  companion object {
    /**
     * A and B pass only three arguments, so action and secondaryAction stay null_string.
     */
    val EMPTY_STATE_A = ProfileEmptyState(
        R.drawable.ic_event_empty_state,
        R.string.message_event_reason_a,
        R.string.message_event_advice_a)

    val EMPTY_STATE_B = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_b,
        R.string.message_event_advice_b)

    /**
     * C, F and G are built from the same five resources, so they are equal under data-class equals
     * even though they are separate instances.
     */
    val EMPTY_STATE_C = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_event_reason_c,
        R.string.message_event_advice_c,
        R.string.button_go_to_all_teams,
        R.string.button_go_to_home)

    /**
     * D and E differ from C only in their reason string.
     */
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

    /**
     * H to L put a button string in advice and follow-back in action, leaving secondaryAction at
     * null_string. H and L hold the same resources, so they are equal.
     */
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

    /**
     * K differs from H only in its advice string.
     */
    val EMPTY_STATE_K = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_a,
        R.string.message_empty_state_f,
        R.string.button_title_follow_back)

    val EMPTY_STATE_L = ProfileEmptyState(
        R.drawable.ic_separator,
        R.string.message_profile_mutual_fan_reason_a,
        R.string.button_profile_fan_to,
        R.string.button_title_follow_back)

    /**
     * copy keeps H's icon, reason and action and replaces only advice.
     */
    val EMPTY_STATE_M = EMPTY_STATE_H.copy(advice = 2131952338)

    /**
     * N names its arguments and passes no icon, so its icon stays null while it still fills both
     * action slots.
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
     * P passes four arguments, so only secondaryAction is left at null_string.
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
     * T passes only icon and reason, so advice, action and secondaryAction all hold null_string.
     */
    val EMPTY_STATE_T = ProfileEmptyState(
        R.drawable.ic_warning_empty_state,
        R.string.message_event_reason_l)
  
    // The names the profile screens give the states: the guest and signed-out states, the own and other profile's
    // segments (1 feed, 2 won, 4 lost, 5 pending, 10 saved / coupons), the follow lists, a private and a blocked profile.
    val GUEST = EMPTY_STATE_A
    val NOT_LOGGED_IN = EMPTY_STATE_B
    val MY_SEGMENT_1 = EMPTY_STATE_C
    /**
     * Aliases refer to the very object of their lettered state, so MY_SEGMENT_1, OWN_FEED_EMPTY
     * and OWN_COUPONS_EMPTY are identical under ===.
     */
    val OWN_FEED_EMPTY = EMPTY_STATE_C
    val OWN_COUPONS_EMPTY = EMPTY_STATE_C
    val MY_SEGMENT_2 = EMPTY_STATE_D
    val OWN_WON_EMPTY = EMPTY_STATE_D
    val MY_SEGMENT_4 = EMPTY_STATE_E
    val OWN_LOST_EMPTY = EMPTY_STATE_E
    val MY_SEGMENT_5 = EMPTY_STATE_F
    val OWN_PENDING_EMPTY = EMPTY_STATE_F
    val MY_SEGMENT_10 = EMPTY_STATE_G
    val OWN_SAVED_EMPTY = EMPTY_STATE_G
    val OWN_FOLLOWERS = EMPTY_STATE_H
    val OTHER_FOLLOWERS = EMPTY_STATE_I
    val OTHER_FOLLOWING = EMPTY_STATE_J
    val WATCHING = EMPTY_STATE_K
    /**
     * The own following list maps to N, the state without an icon, while the other follow lists
     * use H to J.
     */
    val OWN_FOLLOWING = EMPTY_STATE_N
    val OTHER_SEGMENT_1 = EMPTY_STATE_O
    val OTHER_FEED_EMPTY = EMPTY_STATE_O
    val OTHER_COUPONS_EMPTY = EMPTY_STATE_O
    val OTHER_SEGMENT_5 = EMPTY_STATE_P
    val OTHER_PENDING_EMPTY = EMPTY_STATE_P
    val OTHER_SEGMENT_2 = EMPTY_STATE_Q
    val OTHER_WON_EMPTY = EMPTY_STATE_Q
    val OTHER_SEGMENT_4 = EMPTY_STATE_R
    val OTHER_LOST_EMPTY = EMPTY_STATE_R
    /**
     * The tenth segment on another profile reuses O, the same instance as that profile's feed and
     * coupons.
     */
    val OTHER_SEGMENT_10 = EMPTY_STATE_O
    val PRIVATE_PROFILE = EMPTY_STATE_S
    /**
     * T is the only state with the warning icon, and it shows a single message.
     */
    val BLOCKED = EMPTY_STATE_T
  }
}
