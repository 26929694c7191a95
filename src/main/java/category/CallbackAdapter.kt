/*
 * Adapts one target object to several callback shapes by casting it inside each method. Activity
 * results update a ProfileFragment's team views, Rx consumer values go to a LiveSearchBarCallback,
 * Rx mapping goes to a RecentGameItemMapper, and refreshFeeds reloads a SocialFeedFragment's
 * pager. Because target is cast on every call, an adapter built for one target must only be used
 * through that target's method, and any other call throws ClassCastException.
 */
package category

import io.reactivex.functions.Function
import io.reactivex.functions.Consumer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import animation.LiveSearchBarCallback
import app.binding.ProfileBinding
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar
import app.social.feed2.SocialFeedFragment
import app.games.recent.RecentGameItemMapper

class CallbackAdapter(val target: Any) : ActivityResultCallback<ActivityResult>, Consumer<Any?>, Function<Any, String> {

    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. A cancelled result, a missing intent or extras, or no "st"
        // string leaves the views unchanged.
        if (result.resultCode == -1) {
            val intent = result.data
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val string = extras.getString("st")
                    if (string != null) {
                        val profileFragment = target as ProfileFragment
                        (profileFragment.binding as ProfileBinding).tvTeamSelection.text = string
                        val tvNoTeamSelected = (profileFragment.binding as ProfileBinding).tvNoTeamSelected
                        // Swaps the placeholder for the chosen name, the same pair of views that
                        // ProfileObserver toggles when the profile loads.
                        tvNoTeamSelected.visibility = View.GONE
                        val tvTeamSelection = (profileFragment.binding as ProfileBinding).tvTeamSelection
                        tvTeamSelection.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun accept(obj: Any?) {
        val value = LiveResultListSearchBar.DEFAULT_STATE
        (target as LiveSearchBarCallback).invoke(obj)
    }

    override fun apply(obj: Any): String {
        val value = LiveResultListSearchBar.DEFAULT_STATE
        // A mapper result that is not a String throws here.
        return (target as RecentGameItemMapper).invoke(obj) as String
    }

    fun refreshFeeds() {
        val value = SocialFeedFragment.DEFAULT_FLAG
        (target as SocialFeedFragment).feedViewModel.feedsPager.refresh()
    }
}
