/*
 * Three-way request callback: a typed success value, a thrown failure, or a server ErrorResponse.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

public interface ResponseListener<T> {
    public void onRetrofitSubmitted(T response);

    public void onRetrofitFailed(Throwable t);

    public void onRetrofitSubmitError(ErrorResponse error);
}
