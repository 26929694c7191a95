/*
 * Groups small enums shared across the app: plain tag sets for adapter rows, screens, themes,
 * fonts, coupon states and list kinds, plus two enums that turn outside values back into
 * constants. NotificationType maps a string key to a constant, and OperationResultEnums maps a
 * numeric result code to a constant carrying a description.
 */
package com.oblelia.oblelia_mobile_android.helpers.enums;

public class Enums {
    public enum AdapterTypes {
        EVENT, ODDGROUP, REASON2BET, COMMENT, MOSTBETTING, FEED, SHARE_FEED, COUPONEVENT, COUPON, NO_DATA,NO_DATA_COMMENT_FEED,NEED_LOGIN
    }

    public enum ScreenType {
        mobile_activation, mobile_activation_after_register, email_activation, forgot_password, email_change, mobile_change, withdraw, custom, register,identity_activation
    }

    public enum Result {
        SUCCESS, ERROR
    }

    public enum NotificationType {
        SOCIAL("social"),
        WON("couponWon"),
        PLAYED("couponPlayed"),
        LOST("couponLost"),
        DEPOSIT("depositSuccess"),
        BEST_OF("bestOf"),
        FOLLOW("socialFollowPublic"),
        REQUEST("socialFollowPrivate");

        /**
         * Key matched by get; it is distinct per constant, so a lookup finds at most one.
         */
        private final String value;

        NotificationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Linear scan calling equals on each constant's key, so a null or unknown argument falls
         * through to null instead of throwing; "couponWon" gives WON, while "CouponWon" gives null
         * because the match is case-sensitive.
         */
        public static NotificationType get(String value) {
            for (NotificationType notificationType : NotificationType.values())
                if (notificationType.getValue().equals(value))
                    return notificationType;
            return null;
        }
    }

    public enum OperationResultEnums {
        INVALID_DATA(40001, "Hatalı Bilgi"),
        UNDEFINED_SERVICE_ERROR(999, "Bilinmeyen Hata");

        private final int resultCode;
        private final String resultDescription;

        OperationResultEnums(int resultCode, String resultDescription) {
            this.resultCode = resultCode;
            this.resultDescription = resultDescription;
        }

        /**
         * Scans every constant for an equal code; any unlisted code, e.g. 40002, falls back to
         * UNDEFINED_SERVICE_ERROR, so this never returns null, and 999 itself also resolves to
         * that constant.
         */
        public static OperationResultEnums getResult(int resultCode) {
            for (OperationResultEnums operResult : OperationResultEnums.values())
                if (operResult.getResultCode() == resultCode)
                    return operResult;
            return UNDEFINED_SERVICE_ERROR;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getResultDescription() {
            return resultDescription;
        }
    }

    public enum ThemeType {
        LIGHT, DARK, TRANSPARENT
    }

    public enum FontType {
        regular, medium, bold, font_icon;
    }

    public enum MultiCouponStates {
        none, progress, success, ratioChanged, cancelTime, cancel, cancelProgress, cancelSuccess, cancelFailed;
    }

    public enum ListTypes_Who{
        LIKES,COMMENTS,FOLLOWERS,BESTRANKS,FOLLOWINGS,WAITS
    }
}
