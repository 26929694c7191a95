/*
 * Routes one value into an EventListFragment, with kind choosing how it is read: 0 a list to show,
 * 1 a login state, 2 a new comment, any other kind a scroll request. The object serves both as a
 * LiveData observer and as a plain function, and both paths end in invoke.
 */
package app.discover.fragments

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import app.social4.FeedListAdapter
import kotlinx.coroutines.launch

class PopularEventCallback(val fragment: EventListFragment, val kind: Int) :
    Function1<Any?, Unit>, Observer<Any?> {
    /**
     * LiveData delivers here, so an observer and a direct call run the same code.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(source: Any?) {
        when (kind) {
            0 -> {
                // A source that is not a List throws ClassCastException here.
                val list = source as List<*>

                fragment.lifecycleScope.launch {
                    fragment.refreshList(list)
                }
            }
            1 -> {
                val state = source as Resource<*>
                fragment.isLogin = CommonHelpers.isSuccessWithData(state)
                with(fragment.feedAdapter) {
                    // Set through the class name, so every FeedListAdapter sees this value.
                    FeedListAdapter.isLoggedIn = fragment.isLogin
                    readOnly = fragment.isLogin
                }
                if (fragment.isLogin) {
                    fragment.showLoading()
                    fragment.binding.recyclerView.visibility = View.INVISIBLE
                }
                // Rebinds every row so each one picks up the changed login flags.
                fragment.feedAdapter.notifyDataSetChanged()

                fragment.lifecycleScope.launch {
                    fragment.loadEventFeed()
                }
            }
            2 -> {
                val comment = source as SocialFeed?
                val status = fragment.socialViewModel.statusLiveData.value as Int?
                if (status == 2 && comment != null) {
                    val feedLiveData = fragment.socialViewModel.feedState.feedLiveData
                    val list = (feedLiveData.value as MutableList<Any?>?) ?: ArrayList()
                    list.add(0, comment)
                    // Reassigning the value notifies observers of the in-place insert at position
                    // 0.
                    feedLiveData.value = list
                    // Posting null clears the value; that null is skipped by the check above.
                    fragment.popularEventTabViewModel.firstLiveData.postValue(null)
                    fragment.lifecycleScope.launch {
                        fragment.scrollToTop()
                    }
                }
            }
            else -> {

                val scrollToTop = source as Boolean?
                if (scrollToTop == true) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
                // Clears the request; a null never scrolls because only true does.
                fragment.popularEventTabViewModel.secondLiveData.postValue(null)
            }
        }
    }
}
