/*
 * Builds the three left-side sliding menu lists (social, feed and follow) as new ArrayLists of
 * SlidingMenuListItem on each call to a static factory. Each list opens with an entry carrying id
 * 70 and the landing page string, then a "Menu Type" entry, then rows labelled as headers or
 * titles. Ids are fixed per row: the social list uses 0 to 12, the feed list 13 to 24 and the
 * follow list 25 to 33, so apart from 70 no id repeats across the menus. Nothing is cached or
 * shared between calls, so a caller can change a returned list without affecting later calls.
 */
package com.oblelia.tutturmobile.helpers;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.slidingmenu.SlidingMenuListItem;

import java.util.ArrayList;

/**
 * Holds only static factories and no fields, so each call allocates its own items and two calls
 * never return the same list object.
 */
public class SlidingMenuHelper {
    /**
     * Builds the social menu: a type row, then two header rows (ids 1 and 6), each followed by
     * title rows. Type and header rows pass 0 for both drawable slots and false for both booleans.
     * Title rows pass two drawable resource ids, false as the first boolean and true as the last.
     */
    public static ArrayList<SlidingMenuListItem> createSocialLeftMenu() {
        ArrayList<SlidingMenuListItem> socialMenuLeftSideItems = new ArrayList<SlidingMenuListItem>();
        // The landing page row comes first in every menu. Here it has no drawables but, unlike the
        // type row after it, passes true as its last boolean.
        socialMenuLeftSideItems.add(new SlidingMenuListItem(70, R.string.landing_page, "Menu Type",
                0, 0, false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(0, R.string.sosyal_bahis,
                "Menu Type", 0, 0, false, false));
        // Rows 2 to 5 belong under this header by their position in the list alone, since no
        // argument passed to an item refers to its header.
        socialMenuLeftSideItems.add(new SlidingMenuListItem(1, R.string.olaylar,
                "Social Menu Main Header", 0, 0, false, false));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(2, R.string.arkadaslarim,
                "Social Menu Main Title", R.drawable.menu_arkadaslarim_a, R.drawable.menu_arkadaslarim_p, false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(3, R.string.yazarlar,
                "Social Menu Main Title", R.drawable.menu_yazarlar_a, R.drawable.menu_yazarlar_p, false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(4, R.string.bahsin_krallari,
                "Social Menu Main Title", R.drawable.menu_bahsin_krallari_a, R.drawable.menu_bahsin_krallari_p,
                        false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(5, R.string.populer_kuponlar,
                "Social Menu Main Title", R.drawable.menu_populerkuponlar_a, R.drawable.menu_populerkuponlar_p,
                        false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(6, R.string.en_iyiler,
                "Social Menu Main Header", 0, 0, false, false));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(7, R.string.rozetliler,
                "Social Menu Main Title", R.drawable.menu_rozetliler_a, R.drawable.menu_rozetliler_p, false , true));
        // Id 8 reuses the string resource of id 4 but passes a different first drawable, so the
        // two rows differ by id and icon rather than by label.
        socialMenuLeftSideItems.add(new SlidingMenuListItem(8, R.string.bahsin_krallari,
                "Social Menu Main Title", R.drawable.menu_bahsinkrallari_a, R.drawable.menu_bahsin_krallari_p,
                        false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(9, R.string.en_cok_kazananlar,
                "Social Menu Main Title", R.drawable.menu_encokkazananlar_a, R.drawable.menu_encokkazananlar_p, false,
                        true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(10, R.string.en_yuksek_oranlar,
                "Social Menu Main Title", R.drawable.menu_enyuksekoranlar_a, R.drawable.menu_enyuksekoranlar_p, false,
                        true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(11, R.string.en_iyi_tahminciler,
                "Social Menu Main Title", R.drawable.menu_eniyitahminciler_a, R.drawable.menu_eniyitahminciler_p,
                        false, true));
        socialMenuLeftSideItems.add(new SlidingMenuListItem(12, R.string.en_populerler,
                "Social Menu Main Title", R.drawable.menu_enpopulerler_a, R.drawable.menu_enpopulerler_p, false, true));
        return socialMenuLeftSideItems;
    }
    
    /**
     * Event counts are read from ObleliaApplication static fields when this method runs. A count
     * that changes later only shows once the list is built again.
     */
    public static ArrayList<SlidingMenuListItem> createFeedLeftMenu() {
        // Feed rows use the eight-argument constructor, whose extra int is filled with an event
        // count. The type and header rows pass 0 there, and the landing row still uses the
        // seven-argument form.
        ArrayList<SlidingMenuListItem> feedMenuLeftSideItems = new ArrayList<SlidingMenuListItem>();
        feedMenuLeftSideItems.add(new SlidingMenuListItem(70, R.string.landing_page, "Menu Type",
                0, 0, false, true));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(13, R.string.bahis_kategorileri,
                "Menu Type", 0, 0, false, false, 0));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(14, R.string.iddaa,
                "Feed Menu Main Header", 0, 0, false, false, 0));
        // Each sport row copies its count from its own ObleliaApplication static field. For
        // example, if footballEventsNum is 5 at this moment, the futbol item holds 5 even after
        // the field changes.
        feedMenuLeftSideItems.add(new SlidingMenuListItem(15, R.string.futbol,
                "Feed Menu Main Title", R.drawable.menu_futbol_a, R.drawable.menu_futbol_p, false, true, 
                        ObleliaApplication.footballEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(16, R.string.basketbol,
                "Feed Menu Main Title", R.drawable.menu_basketbol_a, R.drawable.menu_basketbol_p, false, true, 
                        ObleliaApplication.basketballEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(17, R.string.hentbol,
                "Feed Menu Main Title", R.drawable.menu_hentbol_a, R.drawable.menu_hentbol_p, false, true, 
                        ObleliaApplication.handballEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(18, R.string.voleybol,
                "Feed Menu Main Title", R.drawable.menu_voleybol_a, R.drawable.menu_voleybol_p, false, true, 
                        ObleliaApplication.volleyballEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(19, R.string.motor_sporlari,
                "Feed Menu Main Title", R.drawable.menu_motorsporlari_a, R.drawable.menu_motorsporlari_p, false,
                        true, ObleliaApplication.motorSportsEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(20, R.string.tenis,
                "Feed Menu Main Title", R.drawable.menu_tenis_a, R.drawable.menu_tenis_p, false, true, 
                        ObleliaApplication.tennisEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(21, R.string.atletizm,
                "Feed Menu Main Title", R.drawable.menu_atletizm_a, R.drawable.menu_atletizm_p, false, true, 
                        ObleliaApplication.athleticsEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(22, R.string.bilardo,
                "Feed Menu Main Title", R.drawable.menu_bilardo_a, R.drawable.menu_bilardo_p, false, true, 
                        ObleliaApplication.billiardEventsNum));
        feedMenuLeftSideItems.add(new SlidingMenuListItem(23, R.string.boks,
                "Feed Menu Main Title", R.drawable.menu_boks_a, R.drawable.menu_boks_p, false, true, 
                        ObleliaApplication.boksEventsNum));
        // The last row, uzun_vadeli, takes its count from specialEventsNum rather than from a
        // field named after its label, so renaming either one means checking the other.
        feedMenuLeftSideItems.add(new SlidingMenuListItem(24, R.string.uzun_vadeli,
                "Feed Menu Main Title", R.drawable.menu_uzunvadeli_a, R.drawable.menu_uzunvadeli_p, false, true, 
                        ObleliaApplication.specialEventsNum));
        return feedMenuLeftSideItems;
    }
    
    /**
     * Builds the follow menu. Unlike the other two menus, its landing row is labelled "Follow Menu
     * Main Header" and the "Menu Type" row comes second.
     */
    public static ArrayList<SlidingMenuListItem> createFollowLeftMenu() {
        ArrayList<SlidingMenuListItem> followMenuLeftSideItems = new ArrayList<SlidingMenuListItem>();
        followMenuLeftSideItems.add(new SlidingMenuListItem(70, R.string.landing_page,
                "Follow Menu Main Header", 0, 0, false, true));
        followMenuLeftSideItems.add(new SlidingMenuListItem(25, R.string.takip_merkezi,
                "Menu Type", 0, 0, false, false));
        // Ids 26 and 27 are header rows with no drawables, yet they pass true as the last boolean,
        // the same flags the landing row carries.
        followMenuLeftSideItems.add(new SlidingMenuListItem(26, R.string.canli_sonuclar,
                "Follow Menu Main Header", 0, 0, false, true));
        followMenuLeftSideItems.add(new SlidingMenuListItem(27, R.string.sonuclar,
                "Follow Menu Main Header", 0, 0, false, true));
        // Id 28 is the only row in all three menus whose first boolean is true, and its last
        // boolean is false. The five title rows after it, ids 29 to 33, sit under it by position.
        followMenuLeftSideItems.add(new SlidingMenuListItem(28, R.string.kuponlarim,
                "Follow Menu Main Header", 0, 0, true, false));
        followMenuLeftSideItems.add(new SlidingMenuListItem(29, R.string.sonuclanmamis,
                "Follow Menu Main Title", R.drawable.menu_sonuclanmamis_a, R.drawable.menu_sonuclanmamis_p, false,
                        true));
        followMenuLeftSideItems.add(new SlidingMenuListItem(30, R.string.kazandiklarim,
                "Follow Menu Main Title", R.drawable.menu_kazandiklarim_a, R.drawable.menu_kazandiklarim_p, false,
                        true));
        followMenuLeftSideItems.add(new SlidingMenuListItem(31, R.string.kaybettiklerim,
                "Follow Menu Main Title", R.drawable.menu_kaybettiklerim_a, R.drawable.menu_kaybettiklerim_p, false,
                        true));
        followMenuLeftSideItems.add(new SlidingMenuListItem(32, R.string.Kaydettiklerim,
                "Follow Menu Main Title", R.drawable.menu_kaydettiklerim_a, R.drawable.menu_kaydettiklerim_p, false,
                        true));
        followMenuLeftSideItems.add(new SlidingMenuListItem(33, R.string.iptal_ettiklerim,
                "Follow Menu Main Title", R.drawable.menu_iptalettiklerim_a, R.drawable.menu_iptalettiklerim_p, false,
                        true));
        return followMenuLeftSideItems;
    }
}
