/*
 * Gson-mapped model of a custom filter entry holding a view, URL, title, image and an optional
 * nested banner. The name falls back to the title, and the banner carries an event read from the
 * "data" key plus an expiry timestamp.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments.model;

import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class CustomFilter extends AbstractModel {

    private String view;
    private String url;
    private String title;
    private String img;
    private Banner banner;

    public String getView() {
        return view;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        // The inherited name is filled from title only when it is null, so a payload without a
        // name reports its title from then on.
        if( name==null ) name = title;

        return super.getName();
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public Banner getBanner() {
        return banner;
    }

    public class Banner extends AbstractModel{

        private String type;
        private String url;
        private String img;
        private String bgColor;

        @SerializedName("data")
        private Event event;
        private Long expireDate;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public String getBgColor() {
            return bgColor;
        }

        public Event getEvent() {
            return event;
        }

        public Long getExpireDate() {
            return expireDate;
        }

        /**
         * Expiry is the inherited isStarted test applied to expireDate, which is passed along even
         * when null.
         */
        public boolean isExpired() {
            return isStarted(expireDate);
        }
    }
}
