package contactinfo

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each state of the profile's loading to the sheet's view model, and on down the flow. The view model's
 * loading flag is left to the save (SaveProfileSuspend): once set, it closes the sheet.
 */
fun profileUpdater(viewModel: ContactInfoViewModel): suspend FlowCollector<Resource<Any?>>.(Resource<Any?>) -> Unit = { resource ->
    viewModel.mutableState.postValue(resource)
    emit(resource)
}
