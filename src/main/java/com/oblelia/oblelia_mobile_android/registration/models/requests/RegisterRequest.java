/*
 * Holds sign-up details and presents them as plain form fields or as multipart parts. Both forms
 * trim username, password and email, remove all whitespace from the mobile number, and send
 * avatarId only when the avatar has no bitmap. Only the field map includes the token. setAvatar
 * and each string setter that a form reads must be called first, since both forms dereference
 * these fields without null checks.
 */
package com.oblelia.oblelia_mobile_android.registration.models.requests;

import android.support.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterRequest extends AbstractRequest {
    String username, password, email, mobile;
    private Avatar avatar;
    private String token;
    /**
     * Defaults to false, so wantCampaign is sent as "false" unless setCampaignInfo(true) is
     * called.
     */
    boolean campaignInfo = false;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCampaignInfo(boolean campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    @Override
    public Map<String, String> getFieldMap() {

        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("username", username.trim());
        fieldMap.put("password", password.trim());
        fieldMap.put("email", email.trim());
        // For example, "0555 123 45 67" becomes "05551234567".
        fieldMap.put("mobile", mobile.replaceAll("\\s", ""));
        // An avatar without a bitmap is sent by its id; when a bitmap is present, no avatarId key
        // is added.
        if (avatar.getBitmapAvatar() == null)
            fieldMap.put("avatarId", avatar.getId());
        fieldMap.put("wantCampaign", String.valueOf(campaignInfo));
        // The token must be set, because trim() on null throws NullPointerException.
        fieldMap.put("token", token.trim());

        return fieldMap;

    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /**
     * Wraps the same values as getFieldMap in request bodies, leaving out the token.
     */
    public Map<String, RequestBody> getPartMap() {

        Map<String, RequestBody> partMap = new HashMap<>();

        partMap.put("username", createPartFromString(username.trim()));
        partMap.put("password", createPartFromString(password.trim()));
        partMap.put("email", createPartFromString(email.trim()));
        partMap.put("mobile", createPartFromString(mobile.replaceAll("\\s", "")));

        // Follows the same avatar rule as getFieldMap: the id part is added only when there is no
        // bitmap.
        if (avatar.getBitmapAvatar() == null)
            partMap.put("avatarId", createPartFromString(avatar.getId()));


        partMap.put("wantCampaign", createPartFromString(String.valueOf(campaignInfo)));
        return partMap;

    }

    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        // Every value becomes a request body with media type multipart/form-data.
        return RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
    }

    public void setToken(String token) {
        this.token = token;
    }
}
