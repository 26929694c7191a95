/*
 * Default ResponseListener for requests made from a screen. Every outcome turns off the fragment's
 * infinite-scroll progress. Server errors also go through the shared generic error handler, and
 * each outcome is then passed to an optional inner listener.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

public class SimpleResponseListener<T> implements ResponseListener<T> {

    private BaseFragment fragment;
    private BaseActivity activity;

    private ResponseListener responseListener;

    public SimpleResponseListener() {
        // The cast selects the BaseActivity overload, because a bare null would match both
        // single-argument constructors; all fields stay null, so callbacks only reach the error
        // handler.
        this((BaseActivity) null);
    }

    public SimpleResponseListener(BaseFragment fragment) {
        this(fragment, null);
    }

    public SimpleResponseListener(BaseFragment fragment, ResponseListener responseListener) {
        // The fragment must be non-null, because its activity is read before anything else.
        this(fragment.getBaseActivity());
        this.fragment = fragment;
        this.responseListener = responseListener;
    }

    public SimpleResponseListener(BaseActivity baseActivity) {

        this.activity = baseActivity;
    }

    @Override
    public void onRetrofitSubmitted(T bytes) {
        if (fragment != null) {
            fragment.showInfiniteScrollProgress(false);
        }

        if (responseListener != null) {
            responseListener.onRetrofitSubmitted(bytes);
        }

    }

    @Override
    public void onRetrofitFailed(Throwable t) {

        if (fragment != null) {
            fragment.showInfiniteScrollProgress(false);
        }

        if (responseListener != null) {
            responseListener.onRetrofitFailed(t);
        }
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse error) {
        if (fragment != null) {
            fragment.showInfiniteScrollProgress(false);
        }

        // Runs before the inner listener, and only for server errors; thrown failures are only
        // forwarded.
        CommonFunctions.genericErrorHandler(activity, fragment, error);

        if (responseListener != null) {
            responseListener.onRetrofitSubmitError(error);
        }
    }
}
