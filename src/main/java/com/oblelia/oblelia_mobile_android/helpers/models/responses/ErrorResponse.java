/*
 * Wraps an error reply, built either from a Retrofit Response or from another AbstractResponse.
 * Each such construction is logged to Crashlytics Answers as a custom event named ErrorResponse
 * with code, title and message attributes. Logging runs after super, so the getters see what the
 * parent constructor set; the no-argument constructor logs nothing.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.responses;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

import retrofit2.Response;

public class ErrorResponse extends AbstractResponse {
    public ErrorResponse(Response<? extends AbstractResponse> body) {
        super(body);
        Answers.getInstance().logCustom(new CustomEvent("ErrorResponse")
                .putCustomAttribute("code", getCode())
                .putCustomAttribute("title", getTitle())
                .putCustomAttribute("message", getMessage()));
    }

    public ErrorResponse(AbstractResponse body) {
        super(body);
        Answers.getInstance().logCustom(new CustomEvent("ErrorResponse")
                .putCustomAttribute("code", getCode())
                .putCustomAttribute("title", getTitle())
                .putCustomAttribute("message", getMessage()));
    }

    public ErrorResponse() { }
}
