/*
 * Turns each value a trigger emits into a new request LiveData; the view model passes it to
 * switchMap, with actionIndex fixed at construction to pick the request kind. In every branch a
 * null value returns the result of Formatter.toLiveData(null). Otherwise the branch reads
 * viewModel.userLoginRepository and hands it, with its appExecutors and connectionManager, to one
 * of four request types, then returns asLiveData(). Because each non-null value builds a fresh
 * request object, a repeated emission of an equal value still builds a new one.
 */
package login.viewmodel

import androidx.lifecycle.LiveData
import app.remote.ApiRequest
import app.remote.SeasonLoadContinuation
import app.remote.PasswordRemindContinuation
import app.remote.RankingLoadContinuation
import com.oblelia.oblelia_mobile_android.vo.Register
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordChangeByCodeModel
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordValidateCodeModel
import com.oblelia.oblelia_mobile_android.vo.login.NewPasswordRequest
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstModel
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel
import com.oblelia.oblelia_mobile_android.vo.login.UsernameRequest
import common.Formatter

// Maps a trigger value to the request LiveData selected by actionIndex.
class AuthActionFunction(val viewModel: LoginViewModel, val actionIndex: Int) : Function1<Any?, LiveData<Any?>> {
    /**
     * The when yields LiveData of differing element types, and the whole result is cast unchecked
     * to LiveData<Any?>. Because of erasure, a wrong element type does not fail here; it fails
     * only where an observer uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): LiveData<Any?> {
        return when (actionIndex) {
            0 -> {
                // The null check runs before the repository is read, so setting a trigger back to
                // null switches the output to the toLiveData(null) result instead of sending a
                // request.
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val repository = viewModel.userLoginRepository
                    // For indices 0 and 7 to 10 the trigger value is only tested for null and
                    // never read. The request depends solely on the trailing number: index 0
                    // passes 4, 7 passes 3, 8 passes 2, 9 passes 1 and 10 passes 0.
                    RankingLoadContinuation(repository, repository.appExecutors, repository.connectionManager, 4).asLiveData()
                }
            }
            1 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    // This cast throws ClassCastException if the trigger emits anything other than
                    // a Register. Branches 2 to 6, 11 and the else branch follow the same rule for
                    // their own input types.
                    val input = p1 as Register
                    val repository = viewModel.userLoginRepository
                    // The last ApiRequest argument differs by branch: 21 here, 23 for index 2, 20
                    // for 5, 19 for 6 and 22 for the else branch. In each case the input object is
                    // passed whole.
                    ApiRequest(repository, input, repository.appExecutors, repository.connectionManager, 21).asLiveData()
                }
            }
            2 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as PasswordRemindFirstModel
                    val repository = viewModel.userLoginRepository
                    ApiRequest(repository, input, repository.appExecutors, repository.connectionManager, 23).asLiveData()
                }
            }
            3 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as PasswordRemindSecondModel
                    val repository = viewModel.userLoginRepository
                    // Branches 3 and 4 both take a PasswordRemindSecondModel and differ only in
                    // the final argument: 1 here and 0 in branch 4.
                    PasswordRemindContinuation(repository, input, repository.appExecutors, repository.connectionManager, 1).asLiveData()
                }
            }
            4 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as PasswordRemindSecondModel
                    val repository = viewModel.userLoginRepository
                    PasswordRemindContinuation(repository, input, repository.appExecutors, repository.connectionManager, 0).asLiveData()
                }
            }
            5 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as ForgotPasswordValidateCodeModel
                    val repository = viewModel.userLoginRepository
                    ApiRequest(repository, input, repository.appExecutors, repository.connectionManager, 20).asLiveData()
                }
            }
            6 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as ForgotPasswordChangeByCodeModel
                    val repository = viewModel.userLoginRepository
                    ApiRequest(repository, input, repository.appExecutors, repository.connectionManager, 19).asLiveData()
                }
            }
            7 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val repository = viewModel.userLoginRepository
                    RankingLoadContinuation(repository, repository.appExecutors, repository.connectionManager, 3).asLiveData()
                }
            }
            8 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val repository = viewModel.userLoginRepository
                    RankingLoadContinuation(repository, repository.appExecutors, repository.connectionManager, 2).asLiveData()
                }
            }
            9 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val repository = viewModel.userLoginRepository
                    RankingLoadContinuation(repository, repository.appExecutors, repository.connectionManager, 1).asLiveData()
                }
            }
            10 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val repository = viewModel.userLoginRepository
                    RankingLoadContinuation(repository, repository.appExecutors, repository.connectionManager, 0).asLiveData()
                }
            }
            11 -> {
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as NewPasswordRequest
                    val repository = viewModel.userLoginRepository
                    // Unlike the other branches, this request receives the input's code and
                    // password fields rather than the input object, and no numeric selector.
                    SeasonLoadContinuation(repository, input.code, input.password, repository.appExecutors, repository.connectionManager).asLiveData()
                }
            }
            else -> {
                // Every index outside 0 to 11, including negative ones, ends up here and expects a
                // UsernameRequest.
                if (p1 == null) {
                    Formatter.toLiveData(null)
                } else {
                    val input = p1 as UsernameRequest
                    val repository = viewModel.userLoginRepository
                    ApiRequest(repository, input, repository.appExecutors, repository.connectionManager, 22).asLiveData()
                }
            }
        } as LiveData<Any?>
    }
}
