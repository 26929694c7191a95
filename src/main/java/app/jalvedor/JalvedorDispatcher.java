/*
 * Turns one trigger value into a LiveData for a remote request, with label choosing which request
 * to build. Each branch reads a repository from the JalveDorViewModel at call time and finishes
 * with asLiveData(). Branches 1 to 3 and the default return Formatter.immediate(null) for a null
 * trigger instead of starting a request. Branch 0 uses a null trigger to choose between two
 * profile requests.
 */
package app.jalvedor;

import app.common.Formatter;
import app.remote.ApiContainer;
import app.remote.ApiRequest;
import app.remote.ItemResourceFetch;
import app.remote.ProfileRepository;
import app.remote.FinanceResourceFetch;
import app.remote.TeamContractRepository;
import app.remote.RankingLoadContinuation;

import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerRequest;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings;
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveRequest;

import kotlin.jvm.functions.Function1;

public final class JalvedorDispatcher implements Function1 {
    public final int label;
    public final JalveDorViewModel this$0;

    /**
     * label is set once, so a given instance always takes the same branch on every invoke.
     */
    public JalvedorDispatcher(JalveDorViewModel jalveDorViewModel, int i) {
        this.label = i;
        this.this$0 = jalveDorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0: {
                JalvedorSettings jalvedorSettings = (JalvedorSettings) obj;
                JalveDorViewModel jalveDorViewModel = this.this$0;
                ProfileRepository profileRepository = jalveDorViewModel.profileRepository;
                // Example: null settings build a FinanceResourceFetch, while non-null settings are
                // sent through ApiRequest. Both use the profile repository's executors and
                // connection holder.
                return jalvedorSettings == null ? new FinanceResourceFetch(profileRepository, profileRepository.appExecutors, profileRepository.connectionHolder, 3).asLiveData() : new ApiRequest(profileRepository, jalvedorSettings, profileRepository.appExecutors, profileRepository.connectionHolder, 13).asLiveData();
            }
            case 1: {
                JalveDorServerRequest jalveDorServerRequest = (JalveDorServerRequest) obj;
                if (jalveDorServerRequest == null) {
                    return Formatter.immediate((Object) null);
                }
                ApiContainer apiContainer = this.this$0.apiContainer;
                // A non-null server request goes to the api container's ApiRequest. Its trailing
                // constant differs from the coupon branch's.
                return new ApiRequest(apiContainer, jalveDorServerRequest, apiContainer.appExecutors, apiContainer.connectionHolder, 1).asLiveData();
            }
            case 2: {
                CouponSaveRequest couponSaveRequest = (CouponSaveRequest) obj;
                if (couponSaveRequest == null) {
                    return Formatter.immediate((Object) null);
                }
                ApiContainer apiContainer = this.this$0.apiContainer;
                return new ApiRequest(apiContainer, couponSaveRequest, apiContainer.appExecutors, apiContainer.connectionHolder, 2).asLiveData();
            }
            case 3: {
                // The Integer is unboxed only after the null check, so intValue() never sees null.
                Integer num = (Integer) obj;
                if (num == null) {
                    return Formatter.immediate((Object) null);
                }
                ApiContainer apiContainer = this.this$0.apiContainer;
                return new ItemResourceFetch(apiContainer, num.intValue(), apiContainer.appExecutors, apiContainer.connectionHolder, 2).asLiveData();
            }
            // Any label outside 0 to 3 lands here. The Boolean is checked only for null, so true
            // and false both start the same ranking load.
            default: {
                if (((Boolean) obj) == null) {
                    return Formatter.immediate((Object) null);
                }
                TeamContractRepository teamContractRepository = this.this$0.teamContractRepository;
                return new RankingLoadContinuation(teamContractRepository, teamContractRepository.appExecutors, teamContractRepository.connectionHolder, 4).asLiveData();
            }
        }
    }
}
