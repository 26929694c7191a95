/*
 * Response exposing three boolean flags, privacy, commentAccepted and search, each read through an
 * is-getter; an unset field reads as false.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class PrivacySettingsResponse extends AbstractResponse {

    private boolean privacy;
    private boolean commentAccepted;
    private boolean search;

    public boolean isPrivacy() {
        return privacy;
    }

    public boolean isCommentAccepted() {
        return commentAccepted;
    }

    public boolean isSearch() {
        return search;
    }
}
