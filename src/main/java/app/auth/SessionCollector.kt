package app.auth

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the states of a two-factor request to the view model: id 0 is the code check (verifyResponse),
 * any other id a new code (resendResponse). Loading and failure also go to loading and error.
 */
class SessionCollector(private val viewModel: TwoFaViewModel, private val id: Int) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        viewModel.loading.postValue(value.status == Status.LOADING)
        if (value.status == Status.ERROR) value.message?.let { viewModel.error.postValue(it) }
        if (id == 0) viewModel.verifyResponse.postValue(value) else viewModel.resendResponse.postValue(value)
    }
}
