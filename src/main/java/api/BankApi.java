/*
 * Declares two argument-free GET endpoints, the bank list and the money-invest detail, as Retrofit
 * suspend calls that return BaseResponse payloads.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetailResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * BankApi handles bank-related operations
 */
public interface BankApi {
    @GET("v1/bank/list")
    Object getBankList(Continuation<? super BaseResponse<BanksResponse>> continuation);
    
    @GET("v1/bank/money-invest")
    Object getMoneyInvest(Continuation<? super BaseResponse<MoneyInvestDetailResponse>> continuation);
}
