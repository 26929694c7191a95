package unread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.network.system.model.UnreadCountListResponse

/** The unread message counts that the system service reports. */
class UnreadCountViewModel : ViewModel() {
    val unreadCounts = MutableLiveData<UnreadCountListResponse>()
}
