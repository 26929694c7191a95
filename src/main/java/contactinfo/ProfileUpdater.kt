package contactinfo

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.flow.FlowCollector

/** Hands each state of the profile's loading to the sheet's view model, and on down the flow. */
fun profileUpdater(viewModel: ContactInfoViewModel): suspend FlowCollector<Resource<Any?>>.(Resource<Any?>) -> Unit = { resource ->
    viewModel.loading.value = resource.status == Status.LOADING
    viewModel.mutableState.postValue(resource)
    emit(resource)
}
