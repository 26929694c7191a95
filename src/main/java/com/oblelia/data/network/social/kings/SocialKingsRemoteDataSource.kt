/*
 * Fetches one page of the social bests list as a cold Flow: a loading state first, then one error
 * or success Resource. Errors carry the response's errorCode, or a localized generic message when
 * it is absent. For HTTP failures, the error body is parsed as a BaseResponse to recover its
 * errorCode. Other exceptions are passed through as the error.
 */
package com.oblelia.data.network.social.kings

import com.google.gson.Gson
import com.oblelia.data.R
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.util.Resource
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.data.util.ObleliaApiServiceSecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SocialKingsRemoteDataSource(
    var service: ObleliaApiServiceSecondary,
    private val stringResourceProvider: StringResourceProvider) : SocialKingsDataSource {

   
    override suspend fun getBestsList(filter_id: Int, range: String, page: Int, limit: Int): Flow<Resource<*>> =
        flow {
            emit(Resource.Loading(true))
            // The success or reported failure is kept in result and emitted at the end. The catch
            // branch emits its own error and yields null, so no second result is emitted.
            val result: Resource<*>? = try {
                with(service.getBestsList(filter_id, range, page, limit)) {
                    if (this.isSuccess())
                        Resource.Success(data = this.data)
                    else
                        Resource.Error(
                            message = Exception(
                                this.errorCode ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)
                            )
                        )
                }
            } catch (e: Exception){
                // Catch Err. Response Body
                if (e is HttpException) {
                    // If there is no response or no error body, the HttpException itself becomes
                    // the error.
                    e.response()?.let { error ->
                        error.errorBody()?.let {
                            emit(try {
                                // The body is read as a string and parsed by a new Gson into a raw
                                // BaseResponse; only its errorCode is used.
                                val errorResponse: BaseResponse<*> = Gson().fromJson(
                                    it.string(),
                                    BaseResponse::class.java
                                )
                              
                                errorResponse.let {
                                    Resource.Error(
                                        message = Exception(
                                            it.errorCode ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)
                                        )
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                // If the body cannot be read or parsed, the generic message is
                                // used rather than the parse exception.
                                Resource.Error(
                                    message = Exception(stringResourceProvider.getString(R.string.something_went_wrong_error_message))
                                )
                            })
                        }?: kotlin.run {
                            emit(Resource.Error(message = e))
                        }
                    } ?: kotlin.run {
                        emit(Resource.Error(message = e))
                    }
                } else {
                    // Timeout, Internet Connectivity vs.
                    emit(Resource.Error(message = e))
                }
                null
            }
            result?.let { emit(it) }
        }
    

}
