/*
 * Response model that exposes one avatar string field.
 */
package com.oblelia.oblelia_mobile_android.registration.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class AvatarUploadResponse extends AbstractResponse {
    String avatar;
    public String getAvatar() {
        return avatar;
    }

}
