/*
 * Base model for every row of the social feed. Each row has an id, a view type name and an integer
 * type code. When the code passed in is 0, it is derived from the name, so subclasses normally
 * supply only a name. A separate package-private feedType, set by subclasses, records the kind of
 * feed the row belongs to.
 */
package com.oblelia.oblelia_mobile_android.social.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

public abstract class FeedItem extends AbstractModel {

    private final String TAG = getClass().getSimpleName();

    private int type = 0;
    int feedType;
    private final String typeName;

    public FeedItem(String id, String typeName, int type) {
        this.id = id;
        this.type = type;
        this.typeName = typeName;
        // A nonzero explicit type wins; only 0 falls back to name lookup, e.g. "BUBBLE" resolves
        // to 2.
        if (this.type == 0) {
            this.type = getUserType(typeName);
        }
    }

    public FeedItem(String id) {
        this(id, "DEFAULT", 0);
    }

    public FeedItem(String id, String typeName) {
        this(id, typeName, 0);
    }


    /**
     * Maps view type names to fixed codes. A name that matches no case, or "DEFAULT", yields 0.
     * Renaming a constant here or in a subclass constructor silently changes the code to 0.
     */
    private int getUserType(String viewName) {
        int userType = 0;
        switch (viewName) {
            case "DEFAULT":
                userType = 0;
                break;
            case "SHARER":
                userType = 1;
                break;
            case "BUBBLE":
                userType = 2;
                break;
            case "OWNER":
                userType = 3;
                break;
            case "BODY":
                userType = 4;
                break;
            case "EVENT_BULLETIN":
                userType = 5;
                break;
            case "EVENT_COUPON":
                userType = 6;
                break;
            case "COUPON_FOOTER":
                userType = 7;
                break;
            case "INTERRACTION":
                userType = 8;
                break;
            case "COMMENT":
                userType = 9;
                break;
            case "OWNER_COUPONS":
                userType = 10;
                break;
            case "EVENT_COUPONS":
                userType = 11;
                break;
            case "COUPON_FOOTER_COUPONS":
                userType = 12;
                break;
            case "FEED_SEPERATOR":
                userType = 14;
                break;
        }
        return userType;
    }


    public int getType() {
        return type;
    }

    public int getTypeFeed(){
        return feedType;
    }

    public String getTypeName() {
        return typeName;
    }


    /**
     * Only feedType values 1, 6 and 4 have names; every other value, including the default 0,
     * returns null.
     */
    public String getFeedType(){
        switch (feedType){
            case 1:
                return "coupon_feed";
            case 6:
                return "event_feed";
            case 4:
                return "text_feed";
            default:
                return null;
        }
    }
}
