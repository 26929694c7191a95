/*
 * Turns a trigger value into a LiveData for a profile request, choosing the request by the
 * caseIndex fixed at construction. Every branch returns Formatter.empty(null) for null input.
 * Otherwise it builds a fetch or request on the owner's ProfileRepository, passing that
 * repository's executors, its connection manager and a numeric selector, and returns asLiveData().
 * Cases 0 to 2 take a Boolean, case 3 takes a ChangeUsernameModel, and any other index takes a
 * CheckUsernameModel.
 */
package app.coupon.model;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import app.remote.ApiRequest;
import app.remote.FinanceResourceFetch;
import app.remote.ProfileRepository;
import app.util.Formatter;

import com.oblelia.oblelia_mobile_android.vo.account.ChangeUsernameModel;
import com.oblelia.oblelia_mobile_android.vo.account.CheckUsernameModel;

public final class UsernameChecker implements Function1 {

    public final int caseIndex;
    public final ProfileViewModel owner;

    public UsernameChecker(ProfileViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.caseIndex) {
            case 0: {
                Boolean it = (Boolean)obj;
                LiveData liveData;
                // Only null is tested here. True and false start the same fetch, because the
                // Boolean is not passed on.
                if (it == null) {
                    liveData = Formatter.empty(null);
                } else {
                    ProfileRepository repository = owner.profileRepository;
                    FinanceResourceFetch fetch = new FinanceResourceFetch(repository, repository.appExecutors, repository.connectionManager, 4);
                    liveData = (LiveData)fetch.asLiveData();
                }
                return liveData;
            }
            case 1: {
                Boolean it = (Boolean)obj;
                LiveData liveData;
                if (it == null) {
                    liveData = Formatter.empty(null);
                } else {
                    ProfileRepository repository = owner.profileRepository;
                    FinanceResourceFetch fetch = new FinanceResourceFetch(repository, repository.appExecutors, repository.connectionManager, 4);
                    // Uses the same selector 4 as case 0, so indices 0 and 1 build identical
                    // requests.
                    liveData = (LiveData)fetch.asLiveData();
                }

                return liveData;
            }
            case 2: {
                Boolean it = (Boolean)obj;
                LiveData liveData;
                if (it == null) {
                    liveData = Formatter.empty(null);
                } else {
                    ProfileRepository repository = owner.profileRepository;
                    // Differs from cases 0 and 1 only in the selector, which is 5 instead of 4.
                    FinanceResourceFetch fetch = new FinanceResourceFetch(repository, repository.appExecutors, repository.connectionManager, 5);
                    liveData = (LiveData)fetch.asLiveData();
                }
                return liveData;
            }
            case 3: {
                ChangeUsernameModel complaintModel = (ChangeUsernameModel)obj;
                LiveData liveData;
                if (complaintModel == null) {
                    liveData = Formatter.empty(null);
                } else {
                    ProfileRepository repository = owner.profileRepository;
                    // Unlike the Boolean cases, the model itself goes into the request, with
                    // selector 10.
                    ApiRequest apiRequest = new ApiRequest(repository, complaintModel, repository.appExecutors, repository.connectionManager, 10);
                    liveData = (LiveData)apiRequest.asLiveData();
                }
                return liveData;
            }
            default: {
                // Any caseIndex other than 0 to 3 lands here. A value of another type fails this
                // cast with ClassCastException.
                CheckUsernameModel complaintModel = (CheckUsernameModel)obj;
                LiveData liveData;
                if (complaintModel == null) {
                    liveData = Formatter.empty(null);
                } else {
                    ProfileRepository repository = owner.profileRepository;
                    ApiRequest apiRequest = new ApiRequest(repository, complaintModel, repository.appExecutors, repository.connectionManager, 11);
                    liveData = (LiveData)apiRequest.asLiveData();
                }
                return liveData;
            }
        }
    }
}
