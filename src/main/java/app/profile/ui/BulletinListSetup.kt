/*
 * Wires the fragment's RecyclerView to a bulletin layout manager, the current adapter and the
 * pagination scroll listener. After 20 ms it asks pagination to check for more. The binding must
 * be a SearchBindingBase, and with no recyclerView nothing happens.
 */
package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.binding.SearchBindingBase

internal class BulletinListSetup(private val fragment: FollowTabsFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val recyclerView: RecyclerView? = (fragment.binding as SearchBindingBase).recyclerView
        recyclerView?.apply {
            layoutManager =
                BulletinLayoutManager(fragment.requireContext(), 6)
            adapter = fragment.getCurrentAdapter()
            addOnScrollListener(fragment.getFeedViewModel().pagination.scrollListener())
            setHasFixedSize(true)
            // If the scope is cancelled during this delay, checkLoadMore is skipped.
            delay(20L)
            fragment.getFeedViewModel().pagination.checkLoadMore()
        }

    }

}
