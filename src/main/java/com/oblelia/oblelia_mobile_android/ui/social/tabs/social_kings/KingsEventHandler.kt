/*
 * Routes the kings ranking fragment's observer and click events to per-kind handlers, each reading
 * and changing the fragment's shared state: adapter, result list, bindings, view models, load job
 * and scroll listener. Kind 0 turns a paged ranking result into adapter rows: the top three, an
 * optional filter row, then the rest. Follow, unfollow and player updates rewrite follow status in
 * place and refresh one adapter position. Sub-menu events reset paging and reload. Each kind casts
 * its argument to one expected type, so a value of another type throws ClassCastException.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.view.Gravity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.data.util.Resource
import com.oblelia.data.util.successAndDataExists
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.vo.wrapper.isSuccessAndDataExists
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType
import socialfeed.SocialFeedFragmentFactory

// Dispatches the kings fragment's observer and click callbacks, selected by kind.
class KingsEventHandler(val owner: KingsFragment, val kind: Int): (Any?)->Unit {
	override fun invoke(p1: Any?) {
		when(kind){
			0 -> {
				// The pair carries whether this is the first page, then the ranking result, which
				// may be null and then is ignored.
				p1 as Pair<*, *>
				val first = p1.first as Boolean
				val feesResult = p1.second as Resource<*>?
				feesResult?.let{ result ->
					if(owner.adapter.items.isEmpty()){
						// With no rows yet, the list stays hidden until a result decides between
						// the list and the empty state.
						owner.binding.recyclerView.isInvisible = true
					}
					when (result) {
						is Resource.Success -> {
							// Any earlier unblock timer is cancelled, so the retry block is lifted
							// two seconds after the latest success only.
							owner.loadJob?.cancel()
							owner.loadJob = owner.lifecycleScope.launch{
								delay(2000)
								owner.isRetryBlocked = false
							}
							if(result.successAndDataExists()){
								val data = (result.data as SocialBestsResponseData?)
								val feesList = data?.results
								owner.binding.recyclerView.isVisible = !feesList.isNullOrEmpty()
								owner.binding.emptyState.isVisible = feesList.isNullOrEmpty()
								owner.rankingViewModel.webContentState.value = !feesList.isNullOrEmpty()
								owner.binding.emptyState.setIcon(null)
								owner.binding.emptyState.setReason(owner.getString(R.string.title_empty_listing_kings))
								owner.binding.emptyState.setAdvice(owner.getString(R.string.tag_line_empty_listing_kings))
								owner.binding.emptyState.setActionText(owner.getString(R.string.button_create_post))
								owner.binding.emptyState.setReasonText("", false)
								owner.binding.emptyState.setActionListener {
									val navigationManager = owner.navigationManager ?: return@setActionListener
									val socialFeedFragment = SocialFeedFragmentFactory.create(null)
									navigationManager.navigate(socialFeedFragment, FragmentTransactionType.Replace)
								}
								feesList?.let{ feeds ->
									val categoryId = (result.data as SocialBestsResponseData?)?.categoryId
									val list = owner.resultList
									// A first page replaces the accumulated results; later pages
									// append, so the result list holds every page loaded so far.
									if(first){
										list.clear()
									}
									list.addAll(feeds)
									val categoriesList = owner.rankingViewModel.subMenus
									owner.adapter.let{
										it.followerLevel = categoryId
										val objectList = mutableListOf<Any>()
										// Rows are rebuilt from the whole list. With five results
										// the rows are FirstThree(r0, r1, r2), FilterData if
										// sub-menus exist, ResultData(r3), ResultData(r4). With
										// two results they are FirstThree(r0, r1, null) and no
										// ResultData.
										objectList.add(FirstThree(list.getOrNull(0), list.getOrNull(1), list.getOrNull(2)))
										categoriesList?.let{ categories ->
											objectList.add(FilterData(categories))
										}
										if(list.size > 3){
											objectList.addAll(
												list.subList(3, list.size).map { ResultData(it) }
											)
										}
										it.items = objectList
										it.refreshItems()
									}
								}
							}
							// Runs on every success, with or without data, so the spinner and
							// pull-to-refresh always stop.
							owner.hideLoading()
							owner.binding.refreshLayout.isRefreshing = false
						}
						is Resource.Loading -> {
							owner.showLoading()
							owner.binding.emptyState.isVisible = false
						}
						is Resource.Error -> {
							owner.hideLoading()
							owner.binding.refreshLayout.isRefreshing = false
							// Only this error code changes the screen. It blocks retries, hides
							// the list and shows a locked empty state whose action opens the
							// activity's acquireSocialFlow. Other errors just stop loading.
							if(result.apiException.message == "EL46"){
								owner.isRetryBlocked = true
								owner.binding.recyclerView.isGone = true
								owner.rankingViewModel.webContentState.value = false
								val emptyState = owner.binding.emptyState
								emptyState.isVisible = true
								emptyState.setIcon(R.drawable.ic_empty_state)
								val tEmpty = owner.getString(R.string.official_level_message)
								emptyState.setReason(tEmpty)
								emptyState.setAdvice(owner.getString(R.string.unlock_info_desc))
								val tBtn = owner.getString(R.string.unlock_label)
								emptyState.setActionText(tBtn)
								val eColor = owner.getString(R.string.red)
								emptyState.setReasonText(eColor, false)
								emptyState.setActionListener {
									val activity = owner.requireActivity() as MainActivity
									activity.acquireSocialFlow()
								}
							}
						}
						else -> {
							owner.hideLoading()
						}
					}
				}

			}
			1 -> {
				val feedId = p1 as String
				owner.lifecycleScope.launch {
					// A null feed ends the coroutine without navigating. The launch is tied to the
					// fragment's lifecycle.
					val socialFeed = owner.kingsViewModel.loadFeed(feedId) ?: return@launch
					owner.navigationManager?.navigate(SocialFeedFragmentFactory.create(socialFeed), FragmentTransactionType.Replace)
				}
			}
			2 -> {
				val subMenuId = p1 as String
				// Reselecting the current sub-menu, or an empty id, does nothing, so no duplicate
				// reload starts.
				if(subMenuId != owner.kingsViewModel.selectedId && subMenuId.isNotEmpty()){
					owner.rankingViewModel.selectSubMenu(subMenuId)
					owner.refreshPlayerFeeds(subMenuId)
				}
			}
			3 -> {
				// The follow result may be null, in which case nothing happens. A success with
				// data updates rows; an error shows a top toast.
				p1 as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>?
				p1?.let{
					if(it.isSuccessAndDataExists()){
						it.data?.let{ followStatusData ->
							followStatusData as FollowStatusData
							val items = owner.adapter.items
							var index = 0
							var count = 0
							for(item in items){
								if(item is FirstThree){
									item.first?.let{ firstItem ->
										val id = firstItem.player.id
										if(id == null){
											firstItem.player.followedStatus = followStatusData.followedStatus
											index = count
										}
									}
									item.second?.let{ secondItem ->
										val id = secondItem.player.id
										if(id == null){
											secondItem.player.followedStatus = followStatusData.followedStatus
											index = count
										}
									}
									item.third?.let{ thirdItem ->
										val id = thirdItem.player.id
										if(id == null){
											thirdItem.player.followedStatus = followStatusData.followedStatus
											index = count
										}
									}
								}else if(item is ResultData){
									val id = item.data.player.id
									if(id == null){
										item.data.player.followedStatus = followStatusData.followedStatus
										index = count
									}
								}
								count++
							}
							// Posts null to the follow live data, then refreshes a single adapter
							// position, the last matching row, or 0 when no row matched.
							owner.kingsViewModel.followLiveData.postValue(null)
							owner.adapter.updateAt(index, Unit)
						}

					}else if(it.status == Status.ERROR){
						ToastBuilder().apply {
							context = owner.requireContext()
							gravity = Gravity.TOP
							setToastType(StatusStyle.ERROR)
							content = owner.getString(R.string.snack_failed_to_follow)
						}.createToast().show()
					}
				}
			}
			4 -> {
				// Unlike kind 3, this cast is non-null, so a null unfollow result throws. Matching
				// rows get follow status 0.
				p1 as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>
				if(p1.isSuccessAndDataExists()){
					val items = owner.adapter.items
					var index = 0
					var count = 0
					for(item in items){
						if(item is FirstThree){
							item.first?.let{ firstItem ->
								val id = firstItem.player.id
								if(id == null){
									firstItem.player.followedStatus = 0
									index = count
								}
							}
							item.second?.let{ secondItem ->
								val id = secondItem.player.id
								if(id == null){
									secondItem.player.followedStatus = 0
									index = count
								}
							}
							item.third?.let{ thirdItem ->
								val id = thirdItem.player.id
								if(id == null){
									thirdItem.player.followedStatus = 0
									index = count
								}
							}
						}else if(item is ResultData){
							val id = item.data.player.id
							if(id == null){
								item.data.player.followedStatus = 0
								index = count
							}
						}
						count++
					}
					// Clears the unfollow live data, then refreshes one position, chosen the same
					// way as in kind 3.
					owner.kingsViewModel.unfollowLiveData.postValue(null)
					owner.adapter.updateAt(index, Unit)
				}
			}
			5 -> {
				(p1 as String).let{
					// Opens a new social feed screen created with null, replacing the current
					// fragment.
					owner.navigationManager?.navigate(SocialFeedFragmentFactory.create(null), FragmentTransactionType.Replace)
				}
			}
			6 -> {
				p1 as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>
				if(p1.isSuccessAndDataExists()){
					// The adapter shows its header only after a success that carries data; other
					// states leave the flag as it was.
					owner.adapter.showHeader = true
				}
			}
			7 -> {
				p1 as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>?
				owner.kingsViewModel.currentPage = 1
				owner.resultList.clear()
				owner.scrollListener?.apply {
					currentPage = 0
					previousTotal = 0
					isLoading = true
				}
				owner.kingsViewModel.loadFeesTwo(false)
			}
			8 -> {
				p1 as SocialFeedPlayer
				val playerId = p1.id
				val followedStatus = p1.followedStatus
				// Finds the rows whose player id equals the changed player's id, including a
				// top-three slot, and copies that player's follow status. The refreshed index is
				// the last matching row; with no match it stays 0.
				val items = owner.adapter.items
				var index = 0
				var count = 0
				for(item in items){
					if(item is FirstThree){
						item.first?.let{ firstItem ->
							if(firstItem.player.id == playerId){
								firstItem.player.followedStatus = followedStatus
								index = count
							}
						}
						item.second?.let{ secondItem ->
							if(secondItem.player.id == playerId){
								secondItem.player.followedStatus = followedStatus
								index = count
							}
						}
						item.third?.let{ thirdItem ->
							if(thirdItem.player.id == playerId){
								thirdItem.player.followedStatus = followedStatus
								index = count
							}
						}
					}else if(item is ResultData){
						if(item.data.player.id == playerId){
							item.data.player.followedStatus = followedStatus
							index = count
						}
					}
					count++
				}
				owner.adapter.updateAt(index, Unit)
			}
			else -> {
				val subMenuId = p1 as String?
				if(owner.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
					// Refreshes only while the view is at least RESUMED. A null id throws here
					// because of the non-null assertion.
					owner.refreshPlayerFeeds(subMenuId!!)
				}
			}
		}
	}

}
