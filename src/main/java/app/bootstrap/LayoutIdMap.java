package app.bootstrap;

import androidx.fragment.app.s_2;

import java.util.HashMap;

/**
 * Lookup from "layout/<name>_0" keys to layout resource IDs, filled once when the class loads.
 */
public abstract class LayoutIdMap
{

    // 1. Define the map at the top
    public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(59);

    // 2. Populate the map
    static {
        // Each call takes its arguments in the order id, map, key, id, key, so it carries two
        // entries with each key following its own id. The integers must match the IDs the resource
        // build assigns to these layouts, or a name maps to the wrong layout.
        s_2.w(2131558447, INTERNAL_LAYOUT_ID_LOOKUP, "layout/bottom_sheet_dialog_0", 2131558448, "layout/bottom_sheet_dialog_item_0");
        s_2.w(2131558449, INTERNAL_LAYOUT_ID_LOOKUP, "layout/bottom_sheet_dialog_item_new_0", 2131558450, "layout/bottom_sheet_dialog_new_0");
        s_2.w(2131558459, INTERNAL_LAYOUT_ID_LOOKUP, "layout/campaign_view_core_0", 2131558545, "layout/fragment_campaign_detail_0");
        s_2.w(2131558568, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_followers_0", 2131558584, "layout/fragment_layout_full_screen_social_0");
        s_2.w(2131558600, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_new_profile_0", 2131558603, "layout/fragment_notifications_0");
        s_2.w(2131558607, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_popular_event_detail_0", 2131558610,
                "layout/fragment_popular_events_widget_0");
        s_2.w(2131558616, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_raffle_0", 2131558617, "layout/fragment_scratchcard_detail_0");
        s_2.w(2131558618, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_scratchcard_list_0", 2131558624, "layout/fragment_social_comments_0");
        s_2.w(2131558628, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_social_feeds_list_0", 2131558633, "layout/fragment_social_share_0");
        s_2.w(2131558642, INTERNAL_LAYOUT_ID_LOOKUP, "layout/fragment_waiting_0", 2131558671, "layout/item_other_team_selection_0");
        s_2.w(2131558672, INTERNAL_LAYOUT_ID_LOOKUP, "layout/item_profile_sub_filter_0", 2131558673, "layout/item_sc_description_0");
        s_2.w(2131558674, INTERNAL_LAYOUT_ID_LOOKUP, "layout/item_sc_image_0", 2131558675, "layout/item_sc_title_0");
        s_2.w(2131558680, INTERNAL_LAYOUT_ID_LOOKUP, "layout/item_team_selection_0", 2131558715, "layout/layout_campaign_view_0");
        s_2.w(2131558800, INTERNAL_LAYOUT_ID_LOOKUP, "layout/layout_profile_info_0", 2131558802, "layout/layout_random_avatars_0");
        s_2.w(2131558809, INTERNAL_LAYOUT_ID_LOOKUP, "layout/layout_social_popular_events_0", 2131558810,
                "layout/layout_social_popular_submenu_fixed_0");
        s_2.w(2131558811, INTERNAL_LAYOUT_ID_LOOKUP, "layout/layout_social_submenu_0", 2131558812, "layout/layout_social_submenu_fixed_0");
        s_2.w(2131558813, INTERNAL_LAYOUT_ID_LOOKUP, "layout/layout_social_submenu_tabs_0", 2131558815,
                "layout/layout_social_unauthorized_user_view_0");
        s_2.w(2131558842, INTERNAL_LAYOUT_ID_LOOKUP, "layout/list_item_blocked_user_0", 2131558855,
                "layout/list_item_dashboard_upcoming_live_events_0");
        s_2.w(2131558864, INTERNAL_LAYOUT_ID_LOOKUP, "layout/list_item_follower_0", 2131558901, "layout/list_item_notification_0");
        s_2.w(2131558905, INTERNAL_LAYOUT_ID_LOOKUP, "layout/list_item_popular_odds_0", 2131558914, "layout/list_item_social_bests_filter_0");
        s_2.w(2131558915, INTERNAL_LAYOUT_ID_LOOKUP, "layout/list_item_social_bests_first_three_0", 2131558916,
                "layout/list_item_social_bests_user_0");
        s_2.w(2131558930, INTERNAL_LAYOUT_ID_LOOKUP, "layout/list_item_waiting_0", 2131558931, "layout/list_social_feed_event_item_0");
        s_2.w(2131559030, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_comment_event_layout_0", 2131559031, "layout/social_comment_layout_0");
        s_2.w(2131559032, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_comment_left_layout_0", 2131559034, "layout/social_comment_top_0");
        s_2.w(2131559035, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_comment_top_share_layout_0", 2131559036,
                "layout/social_feed_amount_details_layout_0");
        s_2.w(2131559037, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_feed_coupon_owner_0", 2131559038, "layout/social_feed_details_layout_0");
        s_2.w(2131559039, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_feed_layout_0", 2131559040, "layout/social_feed_likes_0");
        s_2.w(2131559041, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_feed_make_comment_0", 2131559043, "layout/social_feed_options_layout_0");
        s_2.w(2131559044, INTERNAL_LAYOUT_ID_LOOKUP, "layout/social_feed_play_buttons_0", 2131559045, "layout/social_feed_top_0");
        // The last key is put on its own. The 29 paired calls give 58 keys, and this one makes 59,
        // the initial capacity given above. When adding keys, add them here or as another pair,
        // and keep that capacity in step.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_top_share_layout_0", 2131559046);
    }
}
