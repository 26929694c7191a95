/*
 * Builds, once at class load, a fixed lookup from 59 layout key strings to the generated R.layout
 * ids, and callers read INTERNAL_LAYOUT_ID_LOOKUP to get an Integer id for a known key. The JVM
 * runs the static block before any other code can read the field, so every reader sees the map
 * fully populated.
 */
package app.bootstrap;

import com.oblelia.oblelia_mobile_android.R;

import java.util.HashMap;

/**
 * Abstract and holding only static members, so it is used through the class itself. A get with a
 * key not listed below returns null, and unboxing that null to int throws NullPointerException, so
 * check the result before using it as a layout id.
 */
public abstract class LayoutIdMap
{

    // 1. Define the map at the top
    public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(59);

    // 2. Populate the map
    static {
        // Each key maps to the id of the layout of the same name.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
        // Every key has the form "layout/" + layout name + "_0":
        // get("layout/bottom_sheet_dialog_item_0") yields R.layout.bottom_sheet_dialog_item, while
        // get("layout/bottom_sheet_dialog_item") without the suffix yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_item_0", R.layout.bottom_sheet_dialog_item);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_item_new_0", R.layout.bottom_sheet_dialog_item_new);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_dialog_new_0", R.layout.bottom_sheet_dialog_new);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/campaign_view_core_0", R.layout.campaign_view_core);
        // Keys are put in alphabetical order of layout name; HashMap lookup ignores insertion
        // order, so the order only helps a reader find an existing entry before adding one.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_campaign_detail_0", R.layout.fragment_campaign_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_followers_0", R.layout.fragment_followers);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_layout_full_screen_social_0", R.layout.fragment_layout_full_screen_social);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_profile_0", R.layout.fragment_new_profile);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_popular_event_detail_0", R.layout.fragment_popular_event_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_popular_events_widget_0", R.layout.fragment_popular_events_widget);
        // Putting a key that is already present replaces its id without any error, so the map then
        // holds fewer entries than there are put lines; search for the name before adding.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_raffle_0", R.layout.fragment_raffle);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_scratchcard_detail_0", R.layout.fragment_scratchcard_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_scratchcard_list_0", R.layout.fragment_scratchcard_list);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_social_comments_0", R.layout.fragment_social_comments);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_social_feeds_list_0", R.layout.fragment_social_feeds_list);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_social_share_0", R.layout.fragment_social_share);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_other_team_selection_0", R.layout.item_other_team_selection);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_profile_sub_filter_0", R.layout.item_profile_sub_filter);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_sc_description_0", R.layout.item_sc_description);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_sc_image_0", R.layout.item_sc_image);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_sc_title_0", R.layout.item_sc_title);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_team_selection_0", R.layout.item_team_selection);
        // The "layout_" prefix is part of these layout names, so the key repeats it:
        // "layout/layout_campaign_view_0" maps to R.layout.layout_campaign_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_campaign_view_0", R.layout.layout_campaign_view);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_profile_info_0", R.layout.layout_profile_info);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_random_avatars_0", R.layout.layout_random_avatars);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_popular_events_0", R.layout.layout_social_popular_events);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_popular_submenu_fixed_0", R.layout.layout_social_popular_submenu_fixed);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_submenu_0", R.layout.layout_social_submenu);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_submenu_fixed_0", R.layout.layout_social_submenu_fixed);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_submenu_tabs_0", R.layout.layout_social_submenu_tabs);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_social_unauthorized_user_view_0", R.layout.layout_social_unauthorized_user_view);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_blocked_user_0", R.layout.list_item_blocked_user);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_dashboard_upcoming_live_events_0", R.layout.list_item_dashboard_upcoming_live_events);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_follower_0", R.layout.list_item_follower);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_notification_0", R.layout.list_item_notification);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_popular_odds_0", R.layout.list_item_popular_odds);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_social_bests_filter_0", R.layout.list_item_social_bests_filter);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_social_bests_first_three_0", R.layout.list_item_social_bests_first_three);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_social_bests_user_0", R.layout.list_item_social_bests_user);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_item_waiting_0", R.layout.list_item_waiting);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/list_social_feed_event_item_0", R.layout.list_social_feed_event_item);
        // Names such as social_comment_layout already end in "_layout", and the key still only
        // appends "_0", giving "layout/social_comment_layout_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_event_layout_0", R.layout.social_comment_event_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_layout_0", R.layout.social_comment_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_left_layout_0", R.layout.social_comment_left_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_top_0", R.layout.social_comment_top);
        // With capacity 59, HashMap uses a 64-slot table whose 0.75 load factor allows 48 entries,
        // so this 49th put resizes it to 128 slots; that changes memory use, not any lookup
        // result.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_comment_top_share_layout_0", R.layout.social_comment_top_share_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_amount_details_layout_0", R.layout.social_feed_amount_details_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_coupon_owner_0", R.layout.social_feed_coupon_owner);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_details_layout_0", R.layout.social_feed_details_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_layout_0", R.layout.social_feed_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_likes_0", R.layout.social_feed_likes);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_make_comment_0", R.layout.social_feed_make_comment);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_options_layout_0", R.layout.social_feed_options_layout);
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_play_buttons_0", R.layout.social_feed_play_buttons);
        // Each value is an id from the generated R class, so a renamed or deleted layout file
        // breaks compilation here rather than failing at lookup time.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_top_0", R.layout.social_feed_top);
        // 59 keys, the initial capacity given above: keep it in step when adding keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put("layout/social_feed_top_share_layout_0", R.layout.social_feed_top_share_layout);
    }
}
