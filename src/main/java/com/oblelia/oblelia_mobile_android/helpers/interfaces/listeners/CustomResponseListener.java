/*
 * Callback contract for a request outcome: a parsed success body, a thrown failure, or an
 * ErrorResponse-typed error body.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

public interface CustomResponseListener<T, S extends ErrorResponse> {

    void onRetrofitSubmitted(T response);

    void onRetrofitFailed(Throwable t);

    void onRetrofitSubmitError(S response);

}
