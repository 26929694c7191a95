/*
 * Holds repeated ids and strings as fields of annotation types, which Java makes implicitly public
 * static final and, for int and String, compile-time constants copied into the code that uses
 * them. The retention policies apply only to the annotations themselves, not to reading these
 * constants. Several value sets line up with each other or with route names in Fragments, as noted
 * at each type.
 */
package com.oblelia.oblelia_mobile_android.helpers.enums;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @desc uygulamada kullanıcan tekrar eden id ler ve string değerlere constant atamak içindir.
 */
public class PreDefVars {
    /**
     * Ids 0 to 14 follow the same order as FeedItemTypeName, so BUBBLE_ID 2 pairs with BUBBLE.
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface FeedItemTypeId{
        int DEFAULT_ID = 0;
        int SHARER_ID = 1;
        int BUBBLE_ID = 2;
        int OWNER_ID = 3;
        int BODY_ID = 4;
        int EVENT_BULLETIN_ID = 5;
        int EVENT_COUPON_ID = 6;
        int COUPON_FOOTER_ID = 7;
        int INTERRACTION_ID = 8;
        int COMMENT_ID = 9;
        int OWNER_COUPONS_ID = 10;
        int EVENT_COUPONS_ID = 11;
        int COUPON_FOOTER_COUPONS_ID = 12;
        int COUPON_FOOTER_JALVEDOR_ID = 13;
        int FEED_SEPERATOR_ID = 14;
    }

    /**
     * Each string equals its constant's name and pairs with the FeedItemTypeId id of the same
     * position.
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface FeedItemTypeName{
        String DEFAULT = "DEFAULT";
        String SHARER ="SHARER";
        String BUBBLE = "BUBBLE";
        String OWNER = "OWNER";
        String BODY = "BODY";
        String EVENT_BULLETIN = "EVENT_BULLETIN";
        String EVENT_COUPON = "EVENT_COUPON";
        String COUPON_FOOTER = "COUPON_FOOTER";
        String INTERRACTION = "INTERRACTION";
        String COMMENT = "COMMENT";
        String OWNER_COUPONS = "OWNER_COUPONS";
        String EVENT_COUPONS = "EVENT_COUPONS";
        String COUPON_FOOTER_COUPONS = "COUPON_FOOTER_COUPONS";
        String COUPON_FOOTER_JALVEDOR = "COUPON_FOOTER_JALVEDOR";
        String FEED_SEPERATOR = "FEED_SEPERATOR";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedTypes{
        /**
         * Not contiguous: the four values are 1, 4, 6 and 99, so they cannot index an array
         * directly.
         */
        int TEXT_FEED = 4;
        int COUPON_FEED = 1;
        int EVENT_FEED = 6;
        int COUPONS_LIST = 99;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorTypes{
        String NEED_LOGIN = "need login";
        String NO_ERROR = "no error";
        String NO_DATA = "no data";
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface CouponPlayErrorTypes{
        int RATIO_CHANGED = 92008;
        int NOT_ENOUGH = 92007;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ActionTypes{
        /**
         * FOLLOWER, FOLLOWING and MATCH_DETAIL equal the route names of whoFollowers,
         * whoFollowings and singleEvent, so Fragments.getFragmentByName(MATCH_DETAIL) returns
         * singleEvent.
         */
        String FOLLOWER = "takipci";
        String FOLLOWING = "takip-edilen";
        String FOLLOW_REQUEST = "takip-istekleri";
        String ADD_BET = "idda-ekle";
        String FEED_DETAIL = "kupon-detayi";
        String MATCH_DETAIL = "mac-detayi";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SocialEventViewTypes{
        String BETTING_COUPON_EVENT = "BETTING_COUPON_EVENT";
        /**
         * The value is "EVENT_BULLETIN", equal to FeedItemTypeName.EVENT_BULLETIN rather than to
         * this constant's own name.
         */
        String BULLETIN_EVENT = "EVENT_BULLETIN";
        String JALVEDOR_EVENT = "JALVEDOR_EVENT";
        String SOCIAL_COUPON_EVENT = "SOCIAL_COUPON_EVENT";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SingleEventViewTypes{
        /**
         * Values 0 to 3 follow the order of singleEventRatios, singleEventReason2Bet,
         * singleEventComments and singleEventStats in Fragments.
         */
        int RATIOS = 0;
        int REASONS2BET = 1;
        int COMMENTS = 2;
        int STATS = 3;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportTypes {
        int INSULT = 1, ADS = 2, OTHER = 3;
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface BulletinViewTypes {
        /**
         * Kept as strings, so a match must use equals with "1" or "2", not an int.
         */
        String STANDART = "1";
        String MOSTBETTING = "2";
    }
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface  STATS_TYPE{
        int STANDING = 0;
        int FORM = 1;
        int FORM_SUMMARY = 2;
    }

}
