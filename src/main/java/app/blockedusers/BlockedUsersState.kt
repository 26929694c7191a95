package app.blockedusers

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.coupon.model.ProfileViewModel
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

/** The blocked players of the profile view model: the pages loaded so far, their loading and the list's spacing. */
class BlockedUsersState(private val viewModel: ProfileViewModel) {
    @Suppress("UNCHECKED_CAST")
    val profilesLiveData: MutableLiveData<MutableList<ShallowProfile>>
        get() = viewModel.followersLoader.items as MutableLiveData<MutableList<ShallowProfile>>

    /** Loads the list again from its first page. */
    fun loadProfiles() = viewModel.followersLoader.refresh()

    /** Rows stand apart by a small gap. */
    fun createDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = (view.resources.displayMetrics.density * 8).toInt()
        }
    }
}
