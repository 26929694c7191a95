package simulation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/** The world cup simulation result, as it loads. */
class WorldCupSimulationViewModel : ViewModel() {
    val simulation = MutableLiveData<Resource<*>>()
}
