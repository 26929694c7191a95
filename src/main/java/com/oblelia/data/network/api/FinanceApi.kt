/*
 * Retrofit declarations for a player's finance area: transaction history and its filters, plus
 * listing, checking, saving, updating and deleting bank accounts by IBAN. financeTransactionList
 * alone returns a Call, which its caller must execute or enqueue. Every other method is a suspend
 * call. Both transaction requests send platform, defaulting to DEFAULT_PLATFORM.
 */
package com.oblelia.data.network.api

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.data.model.profile.profile_payment.TransactionFilterResponse
import com.oblelia.data.model.profile.profile_payment.TransactionListResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FinanceApi {


    /**
     * Paging values are strings and go out verbatim as query text.
     */
    @GET("v1/player/finance/transactions")
    fun financeTransactionList(
        @Query("actionType") actionType: String,
        @Query("limit") limit: String,
        @Query("page") page: String,
        @Query("platform") platform: String = DEFAULT_PLATFORM
    ): Call<BaseResponse<TransactionListResponse>>

    @GET("v1/player/finance/transactions/filters")
    suspend fun financeCustomFilter(
        @Query("platform") platform: String = DEFAULT_PLATFORM
    ): BaseResponse<TransactionFilterResponse>

    @GET("v1/player/finance/accounts")
    suspend fun fetchAccountList(
    ): BaseResponse<BankAccountListResponse>

    @FormUrlEncoded
    @POST("v1/player/finance/iban-check")
    suspend fun proceedToCheckIBAN(@Field("iban") iban: String): BaseResponse<IBANCheckResponse>

    @POST("v1/player/finance/accounts/update/{id}")
    suspend fun proceedToUpdateAccount(@Path("id") accountId : String,@Body ibanTitle: IBAN): BaseResponse<IBAN>

    /**
     * The Void type means the envelope carries no usable payload.
     */
    @POST("v1/player/finance/account/delete/{id}")
    suspend fun proceedToDeleteAccount(@Path("id") accountId : String): BaseResponse<Void>

    @POST("v1/player/finance/accounts")
    suspend fun proceedToSaveIBAN(@Body ibanTitle: IBAN): BaseResponse<IBAN>

    companion object {
        const val DEFAULT_PLATFORM = "mobile"
    }
}
