/*
 * Sends one of 24 kinds of server request, chosen by the integer requestType, through a
 * NetworkResource subclass that holds an untyped repository and param. createLiveData uses
 * requestType to cast the repository to the holder that owns the matching endpoint and the param
 * to that endpoint's request type, then returns the call's LiveData. transformResponse uses the
 * same requestType to unwrap the BaseResponse it receives. A mismatch between requestType and the
 * runtime types of repository or param only shows up as a ClassCastException when one of these
 * overrides runs, not at construction.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.Identification
import com.oblelia.oblelia_mobile_android.vo.Register
import com.oblelia.oblelia_mobile_android.vo.account.ChangeUsernameModel
import com.oblelia.oblelia_mobile_android.vo.account.CheckUsernameModel
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerRequest
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveRequest
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveResponse
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountModal
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexCancel
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordChangeByCodeModel
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordValidateCodeModel
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstModel
import com.oblelia.oblelia_mobile_android.vo.login.TrustedDevice
import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest
import com.oblelia.oblelia_mobile_android.vo.login.UsernameRequest
import com.oblelia.oblelia_mobile_android.vo.profile.ChangeMailRequest
import com.oblelia.oblelia_mobile_android.vo.profile.ChangePhoneNumberRequest
import com.oblelia.oblelia_mobile_android.vo.profile.PrivacySettingsChangeModel
import com.oblelia.oblelia_mobile_android.vo.profile.notification_responses.NotificationSettingsChangeRequest
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.PromotionCodeRequest
import com.oblelia.oblelia_mobile_android.vo.profile.security.ChangePasswordRequest
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexPlayRequest
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelrabexSaveRequest
import androidx.lifecycle.MutableLiveData

// requestType selects the endpoint; repository and param are cast to match it.
class ApiRequest(
    val repository: Any,
    val param: Any,
    executor: AppExecutors,
    loader: OfflineActionQueue,
    val requestType: Int
) : NetworkResource(executor, loader) {

    /**
     * Each branch casts repository and param with a plain `as`. For example, type 5 needs a
     * ProfileRepository and a ChangeMailRequest, and any other pairing throws here.
     */
    override fun createLiveData(): LiveData<*> {
        return when (requestType) {
            // Type 0 is the only branch that calls through sessionStore rather than an api-style
            // property.
            0 -> (repository as FeedDependencies).sessionStore.usePromotionCode(param as PromotionCodeRequest)
            1 -> (repository as ApiContainer).api.playCoupon(param as JalveDorServerRequest)
            2 -> (repository as ApiContainer).api.saveCoupon(param as CouponSaveRequest)

            // After the first `param as CouponCountModal`, the compiler smart-casts the val param,
            // so startDate and endDate are read without casting again.
            3 -> (repository as ApiCaller).tapi.getCouponCount(
                (param as CouponCountModal).type,
                param.startDate,
                param.endDate
            )

            4 -> (repository as ApiCaller).tapi.cancelBelrabex(param as SolraVexCancel)

            5 -> (repository as ProfileRepository).secondaryApi.changeEmail(param as ChangeMailRequest)

            6 -> (repository as ProfileRepository).secondaryApi.changeNotificationSettings(param as NotificationSettingsChangeRequest)

            7 -> (repository as ProfileRepository).secondaryApi.changePassword(param as ChangePasswordRequest)

            8 -> (repository as ProfileRepository).secondaryApi.changePhoneNumber(param as ChangePhoneNumberRequest)

            9 -> (repository as ProfileRepository).secondaryApi.updatePrivacySettings(param as PrivacySettingsChangeModel)

            10 -> (repository as ProfileRepository).secondaryApi.changeUsername(param as ChangeUsernameModel)

            11 -> (repository as ProfileRepository).secondaryApi.checkUsername(param as CheckUsernameModel)

            12 -> (repository as ProfileRepository).secondaryApi.submitIdentification(param as Identification)

            13 -> (repository as ProfileRepository).secondaryApi.changeJalvedorSettings(param as JalvedorSettings)

            14 -> (repository as OtherGameDependencies).secondaryApi.changeTwoFaStatus(param as TwoFARequest)
            15 -> (repository as RepositoryDependencies).secondaryApi.playBelrabex(param as BelraBexPlayRequest)
            // Type 16 is the one branch whose param is a plain String.
            16 -> (repository as RepositoryDependencies).secondaryApi.getSolraVexResult(param as String)
            17 -> (repository as RepositoryDependencies).secondaryApi.saveBelrabex(param as BelrabexSaveRequest)
            18 -> (repository as ServiceContainer).api.addTrustedDevice(param as TrustedDevice)
            19 -> (repository as TeamContractRepository).secondaryApi.changePasswordByCode(param as ForgotPasswordChangeByCodeModel)
            20 -> (repository as TeamContractRepository).secondaryApi.validatePasswordCode(param as ForgotPasswordValidateCodeModel)
            21 -> (repository as TeamContractRepository).secondaryApi.registerPlayer(param as Register)
            // The numbered branches stop at 22. Any other value, whether negative or 23 and up,
            // falls to the else branch and needs a PasswordRemindFirstModel.
            22 -> (repository as TeamContractRepository).secondaryApi.suggestUsername(param as UsernameRequest)
            else -> (repository as TeamContractRepository).secondaryApi.remindPassword(param as PasswordRemindFirstModel)
        }
    }

    /**
     * Every branch first requires response to be a BaseResponse. Only type 2 reshapes the payload.
     */
    override fun transformResponse(response: Any): LiveData<*> {
        return when (requestType) {
            // saving a coupon only exposes the new coupon id
            2 -> {
                // data must be a non-null CouponSaveResponse here, or the cast throws.
                val couponSaveResponse = (response as BaseResponse<*>).data as CouponSaveResponse
                val couponId = couponSaveResponse.couponId
                // postValue sets the value later, on the main thread, so this LiveData is still
                // empty when it is returned.
                MutableLiveData<Any>().apply { postValue(couponId) }
            }
            else -> {
                // The constructor form sets data as the value at once, so it is available as soon
                // as this returns, unlike the type 2 path.
                MutableLiveData((response as BaseResponse<*>).data)
            }
        }
    }

}
