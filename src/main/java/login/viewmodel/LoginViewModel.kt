package login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.remote.getBanners
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.remote.BannerRepository
import app.remote.FinanceRepository
import app.remote.ProfileRepository
import app.remote.TeamContractRepository
import app.contract.Contract
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.data.model.login.LoginContractData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.vo.Register
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordChangeByCodeModel
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordValidateCodeModel
import com.oblelia.oblelia_mobile_android.vo.login.ContractData
import com.oblelia.oblelia_mobile_android.vo.login.NewPasswordRequest
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstModel
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel
import com.oblelia.oblelia_mobile_android.vo.login.UsernameRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginViewModel(
    val userLoginRepository: TeamContractRepository,
    val bannerRepository: BannerRepository,
    val profileRepository: ProfileRepository,
    val contentRepository: FinanceRepository,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    val resultMessage: MutableLiveData<Resource<MyProfileData>?> = MutableLiveData<Resource<MyProfileData>?>(null)
    /**
     * Returns the same instance as resultMessage, so a write through either is seen by observers
     * of both.
     */
    val resultMessageView: MutableLiveData<Resource<MyProfileData>?>
        get() = resultMessage

    val isLoading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    val inputTrigger: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val codeTrigger: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val profileTrigger: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val contractTrigger: MutableLiveData<Register?> = MutableLiveData<Register?>()
    val remindFirstTrigger: MutableLiveData<PasswordRemindFirstModel?> = MutableLiveData<PasswordRemindFirstModel?>()
    val remindSecondTrigger: MutableLiveData<PasswordRemindSecondModel?> = MutableLiveData<PasswordRemindSecondModel?>()
    val newPasswordTrigger: MutableLiveData<NewPasswordRequest?> = MutableLiveData<NewPasswordRequest?>()
    val loadingData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val changeTrigger: MutableLiveData<PasswordRemindSecondModel?> = MutableLiveData<PasswordRemindSecondModel?>()
    val validateCodeTrigger: MutableLiveData<ForgotPasswordValidateCodeModel?> = MutableLiveData<ForgotPasswordValidateCodeModel?>()
    val changeByCodeTrigger: MutableLiveData<ForgotPasswordChangeByCodeModel?> = MutableLiveData<ForgotPasswordChangeByCodeModel?>()
    val changeByCodeRequest: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val isLoginSuccess: MutableLiveData<Any?> = MutableLiveData<Any?>(null)

    val selectionState: MutableLiveData<Any?> = MutableLiveData<Any?>(null)

    val loadingView: MutableLiveData<Any?>
        get() = loadingData

    /**
     * isLoading starts as false, not null. The first active observer therefore triggers the index
     * 0 request right away instead of getting the null placeholder.
     */
    val loadingState: LiveData<Any?> = isLoading.switchMap(AuthActionFunction(this, 0))
    /**
     * emailState and passwordState share inputTrigger, so one value set there starts both the
     * index 7 and the index 8 requests.
     */
    val emailState: LiveData<Any?> = inputTrigger.switchMap(AuthActionFunction(this, 7))
    val passwordState: LiveData<Any?> = inputTrigger.switchMap(AuthActionFunction(this, 8))
    val codeState: LiveData<Any?> = codeTrigger.switchMap(AuthActionFunction(this, 9))
    val profileState: LiveData<Any?> = profileTrigger.switchMap(AuthActionFunction(this, 10))
    val requestState: LiveData<Any?> = newPasswordTrigger.switchMap(AuthActionFunction(this, 11))

    /**
     * Properties and init blocks run in textual order. AuthActionFunction reads
     * userLoginRepository only when invoked, and constructor properties are set before any of this
     * runs.
     */
    init {
        // The mapped LiveData of this trigger is not kept.
        val usernameTrigger: MutableLiveData<UsernameRequest?> = MutableLiveData<UsernameRequest?>()
        usernameTrigger.switchMap(AuthActionFunction(this, 12))
    }

    val contractState: LiveData<Any?> = contractTrigger.switchMap(AuthActionFunction(this, 1))
    val remindState: LiveData<Any?> = remindFirstTrigger.switchMap(AuthActionFunction(this, 2))
    val validateState: LiveData<Any?> = remindSecondTrigger.switchMap(AuthActionFunction(this, 3))
    val changeState: LiveData<Any?> = changeTrigger.switchMap(AuthActionFunction(this, 4))
    val validateCodeState: LiveData<Any?> = validateCodeTrigger.switchMap(AuthActionFunction(this, 5))
    val defaultState: LiveData<Any?> = changeByCodeTrigger.switchMap(AuthActionFunction(this, 6))

    /**
     * Every true call launches another collection in viewModelScope. Earlier ones are not
     * cancelled and run until the ViewModel is cleared. A false call only clears resultMessage.
     */
    fun observeProfile(enabled: Boolean) {
        if (enabled) {
            val loader = profileRepository.createLoader()
            // flowOn moves the loader and the onEach step onto defaultDispatcher.
            loader.onEach(BestsAdapter(this)).flowOn(defaultDispatcher).launchIn(this.viewModelScope)
        } else {
            resultMessage.value = null
        }
    }

    /**
     * The return value has three meanings: "" for missing credentials, null on success, and the
     * error message on TapiError. Callers must not treat an empty string as success.
     */
    suspend fun submitLogin(credentials: Contract?): String? {
        if (credentials == null) return ""
        return when (val result = userLoginRepository.confirmContract(credentials.version, credentials.type)) {
            is Success<*> -> null
            is TapiError -> result.e.message
            else -> null
        }
    }

    /**
     * Any non-Success result gives null. A Success whose data is not ContractData throws
     * ClassCastException.
     */
    suspend fun fetchContract(bannerId: String?): ContractData? {
        return when (val result = userLoginRepository.fetchDetail(bannerId.orEmpty())) {
            is Success<*> -> result.data as ContractData
            else -> null
        }
    }

    /** Whether a player is logged in, as the main screen and the login screens set it. */
    val isLoggedIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val loginResult: MutableLiveData<Boolean> get() = isLoggedIn
    val loginState: MutableLiveData<Boolean> get() = isLoggedIn
    val userState: MutableLiveData<Boolean> get() = isLoggedIn

    /** The logged-in player's profile (what observeProfile loads), under the names the screens read. */
    val profileData: MutableLiveData<Resource<MyProfileData>?> get() = resultMessage
    val userInfo: MutableLiveData<Resource<MyProfileData>?> get() = resultMessage

    /** A player logged in (the sheet, a two-factor code or a saved session); once the profile has loaded, the balance loads for the main screen (loginEvent). */
    val loginEvent: LiveData<Resource<Any?>> = isLoggedIn.distinctUntilChanged().switchMap { done ->
        if (!done) MutableLiveData<Resource<Any?>>() else resultMessage.switchMap {
            if (it?.status == Status.SUCCESS) app.coupon.model.BalanceResource(profileRepository).asLiveData() else MutableLiveData<Resource<Any?>>()
        }
    }
    /** Set after a logout has ended the session. */
    val logoutResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /** The form of a finished registration, handed to the main screen. */
    val registerDetails: MutableLiveData<Register?> = MutableLiveData<Register?>()

    /** The contracts the player still has to accept, as the login answer lists them. */
    val contract: MutableLiveData<List<LoginContractData>?> = MutableLiveData<List<LoginContractData>?>()
    val contractList: MutableLiveData<List<LoginContractData>?> get() = contract
    @Suppress("UNCHECKED_CAST")
    val resultList: MutableLiveData<List<*>?> get() = contract as MutableLiveData<List<*>?>
    /** Contract texts by version, for the contracts dialog. */
    val visibleContracts: MutableLiveData<Map<String, ContractData>?> = MutableLiveData<Map<String, ContractData>?>()
    @Suppress("UNCHECKED_CAST")
    val contractDetails: MutableLiveData<Map<String, ContractData>> get() = visibleContracts as MutableLiveData<Map<String, ContractData>>

    /** The phone number a two-factor code was sent to. */
    val phoneNumber: MutableLiveData<String?> = MutableLiveData<String?>()

    /** The password-reset steps under the names the forgot-password screens use. */
    val passwordRemindSecondState: MutableLiveData<PasswordRemindSecondModel?> get() = remindSecondTrigger
    /** The first step (identity number and birth date) of the password-remind sheet; its answer is remindState. */
    val remindInput: MutableLiveData<PasswordRemindFirstModel?> get() = remindFirstTrigger
    val remindFirstRequest: MutableLiveData<PasswordRemindFirstModel?> get() = remindFirstTrigger
    /** The second step's code request (answered in changeState, which the sheet observes). */
    val remindSecondRequest: MutableLiveData<PasswordRemindSecondModel?> get() = changeTrigger
    /** A new code for the activation step (its answer is changeState). */
    val remindSecondState: MutableLiveData<PasswordRemindSecondModel?> get() = changeTrigger
    val validateTrigger: MutableLiveData<PasswordRemindSecondModel?> get() = remindSecondTrigger
    /** The answer of the code check (validateCodeTrigger). */
    val usernameState: LiveData<Any?> get() = validateCodeState
    val newPasswordState: MutableLiveData<NewPasswordRequest?> get() = newPasswordTrigger

    fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn.value = loggedIn
        if (loggedIn) observeProfile(true) else observeProfile(false)
    }

    /** Ends a login: the session is on (true) or the sheet closed without one (false). */
    fun completeLogin(success: Boolean) {
        if (success) setLoggedIn(true)
    }

    /** Loads the player's profile; a request without a session answers with an error resource. */
    fun checkAccountStatus() {
        observeProfile(true)
    }

    /** Reloads the profile after a two-factor login, so the welcome state follows the new session. */
    fun checkWelcomeParameter() {
        setLoggedIn(true)
    }

    fun hideGenericError() {
        isLoginSuccess.value = null
    }

    fun hideClientError() {
        selectionState.value = null
    }

    // The register screen's names: the register request and its answer, the banner of a zone, and the
    // triggers of the contract texts it shows (kinds 7-10).
    val registerRequest: MutableLiveData<Register?> get() = contractTrigger
    val contractLiveData: LiveData<Any?> get() = contractState
    private val imageZone = MutableLiveData<String>()
    val cityLiveData: LiveData<Resource<Any?>> = imageZone.switchMap { bannerRepository.getBanners(it).asLiveData() }
    fun getImage(zoneId: String) { imageZone.value = zoneId }
    val remindingTimeState: LiveData<Any?> get() = profileState
    val nextState: MutableLiveData<Boolean?> get() = inputTrigger
    val shownErrorState: MutableLiveData<Boolean?> get() = codeTrigger
    val showError: MutableLiveData<Boolean?> get() = profileTrigger

    /** The live streams list asked for, with the screen it is opened from ("from"). */
    val liveStreamResultSheet = MutableLiveData<Int>()

    /** The block popup a feed row asked the main screen for: (player id, blocked). */
    val blockPopup = MutableLiveData<Pair<Any?, Any?>?>()
    fun openBlockPopup(playerId: Any?, blocked: Any?) { blockPopup.value = playerId to blocked }

    /** A coupon was cancelled: lists that show playable events refresh. */
    val cancelCouponLiveData = MutableLiveData<Boolean>()
}
