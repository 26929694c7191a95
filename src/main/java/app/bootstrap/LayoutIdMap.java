package app.bootstrap;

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
        // The integers must match the IDs the resource
        // build assigns to these layouts, or a name maps to the wrong layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_0", 2131558447);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_item_0", 2131558448);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_item_new_0", 2131558449);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_new_0", 2131558450);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/campaign_view_core_0", 2131558459);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_campaign_detail_0", 2131558545);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_followers_0", 2131558568);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_layout_full_screen_social_0", 2131558584);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_profile_0", 2131558600);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_notifications_0", 2131558603);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_popular_event_detail_0", 2131558607);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_popular_events_widget_0", 2131558610);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_raffle_0", 2131558616);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_scratchcard_detail_0", 2131558617);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_scratchcard_list_0", 2131558618);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_social_comments_0", 2131558624);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_social_feeds_list_0", 2131558628);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_social_share_0", 2131558633);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_waiting_0", 2131558642);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_other_team_selection_0", 2131558671);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_profile_sub_filter_0", 2131558672);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_sc_description_0", 2131558673);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_sc_image_0", 2131558674);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_sc_title_0", 2131558675);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_team_selection_0", 2131558680);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_campaign_view_0", 2131558715);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_profile_info_0", 2131558800);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_random_avatars_0", 2131558802);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_popular_events_0", 2131558809);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_popular_submenu_fixed_0", 2131558810);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_submenu_0", 2131558811);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_submenu_fixed_0", 2131558812);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_submenu_tabs_0", 2131558813);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_unauthorized_user_view_0", 2131558815);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_blocked_user_0", 2131558842);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_dashboard_upcoming_live_events_0", 2131558855);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_follower_0", 2131558864);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_notification_0", 2131558901);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_popular_odds_0", 2131558905);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_social_bests_filter_0", 2131558914);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_social_bests_first_three_0", 2131558915);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_social_bests_user_0", 2131558916);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_waiting_0", 2131558930);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_social_feed_event_item_0", 2131558931);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_event_layout_0", 2131559030);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_layout_0", 2131559031);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_left_layout_0", 2131559032);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_top_0", 2131559034);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_top_share_layout_0", 2131559035);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_amount_details_layout_0", 2131559036);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_coupon_owner_0", 2131559037);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_details_layout_0", 2131559038);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_layout_0", 2131559039);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_likes_0", 2131559040);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_make_comment_0", 2131559041);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_options_layout_0", 2131559043);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_play_buttons_0", 2131559044);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_top_0", 2131559045);
        // 59 keys, the initial capacity given above: keep it in step when adding keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_top_share_layout_0", 2131559046);
    }
}
