/*
 * Switches SocialHighlightsFragment to a clicked branch: a repeat click returns at once; otherwise
 * the id is stored, posted to selectedEvent, and after 500 ms the clicked view is centred.
 */
package app.discover.fragments

import android.view.View
import app.binding.ViewModelBinding
import app.image.AppUtils.Companion.centerViewInRecycler
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import kotlinx.coroutines.delay

internal suspend fun scrollToBulletin(
  fragment: SocialHighlightsFragment,
  types: BulletinLongTermTypes,
  view: View?
) {
  if (fragment.selectedBranchId == types.id) return

  fragment.selectedBranchId = types.id
  fragment.liveStreamViewModel.selectedEvent.postValue(types.id)
  delay(500L)

  // Scroll the list to the clicked item
  val recyclerView = (fragment.binding as ViewModelBinding).firstRecyclerView ?: return
  centerViewInRecycler(recyclerView, view ?: return)
}
