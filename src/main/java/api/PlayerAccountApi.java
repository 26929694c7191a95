/*
 * Declares form-encoded POSTs for a withdrawal and a password reset. They return LiveData of
 * ApiResponse rather than suspend results, which needs a LiveData call adapter registered on the
 * Retrofit instance.
 */
package api;

import androidx.lifecycle.LiveData;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.data.util.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlayerAccountApi {

    @FormUrlEncoded
    @POST("finance/withdraw")
    LiveData<ApiResponse<Void>> withdraw(@Field("pbaId") String pbaId, @Field("amount") String amount, @Field("amountRp") String amountRp);

    @FormUrlEncoded
    @POST("profile/reset-password")
    LiveData<ApiResponse<BaseResponse<Void>>> resetPassword(@Field("code") String code, @Field("password") String newPassword);
}
