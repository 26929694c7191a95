/*
 * Wraps the request for the count of new social coupon feeds in a cold Flow. The Flow first emits
 * a loading state and then one success or error Resource. The filter, sub-filter and last values
 * come from the model. A failure reported by the response, or an exception the call throws,
 * becomes a Resource.Error rather than leaving the flow.
 */
package com.oblelia.data.network.social.coupon

import com.oblelia.data.R
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.data.util.Resource
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.data.util.ObleliaApiServiceSecondary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SocialCouponRemoteDataSource(
    var service: ObleliaApiServiceSecondary,
    private val stringResourceProvider: StringResourceProvider
) : SocialCouponDataSource {


    override suspend fun getSocialNewFeedsCountByLast(model: SocialCouponsNewFeedsCountModel): Flow<Resource<*>> =
        flow {
            emit(Resource.Loading(true))
            emit(try {
                with(service.getSocialNewFeedsCountByLast(model.filterId, model.subFilterId, model.last)) {
                    // If the response is not successful and has no message, the localized generic
                    // error text is used instead.
                    if (this.isSuccess())
                        Resource.Success(data = this.data)
                    else
                        Resource.Error(
                            message = Exception(
                                this.message ?: stringResourceProvider.getString(R.string.something_went_wrong_error_message)
                            )
                        )
                }
            } catch (e: Exception) {
                Resource.Error(
                    message = e
                )
            })
        }

}
