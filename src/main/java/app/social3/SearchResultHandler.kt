/*
 * Runs one of the search dialog's reactions, chosen by kind: 0 for a search Resource, 1 for a
 * follow result, 2 for an unfollow result, 3 for a changed query, and any other kind closes the
 * dialog. Each branch casts its untyped input, so a mismatched input throws ClassCastException.
 * Every branch returns Unit.
 */
package app.social3

import android.view.View
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialSearchResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

class SearchResultHandler(val fragment: SearchDialogFragment, val kind: Int) : (Any?) -> Any? {
fun onSearchResult(input: Any?): Any? {
   var result: Resource<*> = input as Resource<*>
  if(result.isSuccess()) {
      val data = result.data as SocialSearchResponse?
      val profiles = data?.list ?: listOf()
      fragment.results.addAll(profiles)

      // The !! throws NullPointerException when the fragment has no binding.
      val binding = fragment.binding!!
      binding.recyclerView.visibility =
          if (fragment.results.isNotEmpty()) View.VISIBLE else View.GONE

      // Example: no results with input "ab" shows the empty layout; no results with blank input
      // hides both views.
      binding.emptyLayout.visibility = if (fragment.results.isEmpty() && binding.searchInput.text.toString().isNotBlank()) {
              View.VISIBLE 

      } else View.GONE

      fragment.adapter.apply {
          users.clear()
          users.addAll(fragment.results)
          refreshItems()
      }
  }
  return Unit
}
fun onFollowResult(input: Any?): Any? {
   var user: Any? = null
    var resource: Any? = null
   // The input must be a pair of a String user and a Resource, or these casts throw.
   var pair: Pair<*, *> = (input) as Pair<*, *>
      user = pair.first as String
      resource = pair.second as Resource<*>
    
   
  val result = resource as Resource<*>
 if(result.isSuccess()) {

     (result.data as FollowStatusData?)?.let {
         fragment.adapter.updateFollowState(
             it.followedStatus,
             user as String
         )}
 }
 return Unit
}
fun onUnfollowResult(input: Any?): Any? {
   var user: Any? = null
    var resource: Any? = null
   var pair: Pair<*, *> = (input) as Pair<*, *>
      user = pair.first as String
      resource = pair.second as Resource<*>
    
   
  val result = resource as Resource<*>
 if(result.isSuccess()) {
     // A successful unfollow sets the row's follow state to 0 without reading the response data.
     fragment.adapter.updateFollowState(0, user as String)
 }
        return Unit
    }
fun onQueryChanged(input: Any?): Any? {
   // A null query returns early, so neither a search nor a clear happens.
   val s = input as String? ?: return Unit
  fragment.viewModel.search(s)
  fragment.results.clear()

  if(s.isEmpty()){
      fragment.adapter.apply {
          val listData = listOf<ProfileData>()
          users.clear()
          users.addAll(listData)
          refreshItems()
      }

      val binding = fragment.binding!!
      binding.recyclerView.visibility = View.GONE
      binding.emptyLayout.visibility = View.GONE
  }
        return Unit
    }
fun onCloseClick(input: Any?): Any? {
  fragment.dismissAllowingStateLoss()
        return Unit
    }
  override operator fun invoke(input: Any?): Any? {
    return when(kind){
      0->onSearchResult(input)
      1->onFollowResult(input)
      2->onUnfollowResult(input)
      3->onQueryChanged(input)
      else->onCloseClick(input)
    }
  }
}
