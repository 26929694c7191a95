package callbacks

import app.status.CountryCityFragment
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * The identification form's answer: loading shows the spinner, an error shows its message and a
 * success closes the form (the kind is the caller's result id).
 */
class ResultCallback(private val fragment: CountryCityFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as? Resource<*> ?: return
        when (resource.status) {
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> {
                fragment.hideLoading()
                fragment.showMessage(resource.message)
            }
            else -> {
                fragment.hideLoading()
                fragment.activity?.onBackPressed()
            }
        }
    }
}
