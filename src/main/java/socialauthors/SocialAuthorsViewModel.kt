package socialauthors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.model.socialnew.authors.Author

/** The authors club list and whether it is loading. */
class SocialAuthorsViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val authors = MutableLiveData<MutableList<Author>>()
}
