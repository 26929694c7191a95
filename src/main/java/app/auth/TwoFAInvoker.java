/*
 * Turns an input into LiveData for a two-factor operation on the OtherGameDependencies repository,
 * with kind choosing one of three routes. Kind 0 wraps a TwoFARequest in an ApiRequest. Kind 1
 * turns a Boolean into an ApiLiveData. Any other kind enqueues a retrofit call whose
 * OtherGameResponseCallback receives a MutableLiveData. On every route, a null input skips the
 * repository and returns common.Formatter.create(null) instead.
 */
package app.auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.remote.ApiLiveData;
import app.remote.ApiRequest;
import app.remote.OtherGameDependencies;
import app.remote.OtherGameResponseCallback;

import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest;

import kotlin.jvm.functions.Function1;

public final class TwoFAInvoker implements Function1 {
    public final int kind;
    public final OtherGameDependencies repository;

    public TwoFAInvoker(OtherGameDependencies repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveData liveData;
        switch (kind) {
            case 0:
                TwoFARequest twoFARequest = (TwoFARequest) obj;
                // A null request never reaches the repository; the caller still gets a LiveData
                // object back.
                if (twoFARequest == null) {
                    liveData = common.Formatter.create(null);
                } else {
                    OtherGameDependencies otherGameDependencies = repository;
                    liveData = new ApiRequest(otherGameDependencies, twoFARequest, otherGameDependencies.appExecutors, otherGameDependencies.connectionManager, 14).asLiveData();
                }
                return liveData;
            case 1:
                Boolean bool = (Boolean) obj;
                // Only whether the Boolean is null matters; its true or false value is never read,
                // so both values start the same request.
                if (bool == null) {
                    liveData = common.Formatter.create(null);
                } else {
                    OtherGameDependencies otherGameDependencies2 = repository;
                    liveData = new ApiLiveData(otherGameDependencies2, otherGameDependencies2.appExecutors, otherGameDependencies2.connectionManager, 3).asLiveData();
                }
                return liveData;
            default:
                TwoFARequest twoFARequest2 = (TwoFARequest) obj;
                if (twoFARequest2 == null) {
                    liveData = common.Formatter.create(null);
                } else {
                    OtherGameDependencies otherGameDependencies3 = repository;
                    // enqueue runs the call asynchronously, so responseData is returned before any
                    // result arrives and is filled only through the callback that was handed it.
                    MutableLiveData responseData = new MutableLiveData();
                    ((retrofit2.Call) otherGameDependencies3.secondaryApi.changeTwoFaStatusCall(twoFARequest2)).enqueue(new OtherGameResponseCallback(responseData, otherGameDependencies3));
                    liveData = responseData;
                }
                return liveData;
        }
    }
}
