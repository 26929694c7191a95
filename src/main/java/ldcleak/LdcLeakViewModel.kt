package ldcleak

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.util.Resource

/** The result of the leak report request, as it loads. */
class LdcLeakViewModel : ViewModel() {
    val result = MutableLiveData<Resource<*>>()
}
