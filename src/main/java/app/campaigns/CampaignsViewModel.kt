package app.campaigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.SearchBarBinding

/** The campaigns list's search: the last query typed in its search bar. */
class CampaignsViewModel : ViewModel() {
    val query = MutableLiveData<String>()

    fun onQueryChange(text: CharSequence, binding: SearchBarBinding) {
        query.value = text.toString()
    }
}
