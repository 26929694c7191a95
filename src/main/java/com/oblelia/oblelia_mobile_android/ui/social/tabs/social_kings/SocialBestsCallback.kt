/*
 * Each instance is one observer for SocialBestsFragment, and its type picks the payload it
 * handles. The payloads are the tab list, a success flag, the banner background, the web-content
 * dialog, an empty signal, the selected tab and a pending tab URL. Each branch casts p1 unchecked
 * to its expected payload, so pairing a type with the wrong LiveData throws ClassCastException.
 * Branches share state through fragment.viewModel: type 1 fills tabsList and builds the pager
 * adapter, type 2 writes isSelected, and type 5 reads both.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coupons2.SocialBestsTabsAdapter
import app.extensions.setVisibleOrHidden
import app.extensions.show
import com.oblelia.data.model.WebContentResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsTabs
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Observer bodies of SocialBestsFragment, chosen by [type]
class SocialBestsCallback(
    private val fragment: SocialBestsFragment, private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            // Only a non-empty list replaces tabsList and rebuilds the adapter from the tab ids in
            // list order. A null or empty list keeps the previous tabs and adapter.
            1 -> {
                (p1 as Resource<List<QuaveNixBestsTabs>>?)?.let {
                    with(it) {
                        data?.run {
                            if (isNotEmpty()) {
                                fragment.viewModel.tabsList.clear()
                                fragment.viewModel.tabsList.addAll(this)
                                // The stored position is reselected before the new adapter is
                                // attached.
                                fragment.viewModel.selectTab(fragment.viewModel.currentPosition)

                                val tabsPosition = arrayListOf<Int>()
                                forEach { tabs ->
                                    tabsPosition.add(tabs.id)
                                }

                                fragment.socialBestsTabFragmentAdapter = SocialBestsTabsAdapter(
                                    fragment.childFragmentManager,
                                    tabsPosition
                                )

                                with(fragment.binding) {
                                    vpContainer.adapter = fragment.socialBestsTabFragmentAdapter
                                }

                                // A URL that selectTabByUrl could not match earlier is retried now
                                // that tabs exist. If it still fails, selectTabByUrl stores it
                                // again, but the next line clears it, so it is retried only once.
                                fragment.viewModel.selectedSubMenuId?.let { url ->
                                    fragment.selectTabByUrl(url)
                                    fragment.viewModel.selectedSubMenuId = null
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                // Type 2 stores the helper's verdict on the view model, where type 5 uses it to
                // decide web-content visibility.
                fragment.viewModel.isSelected = com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(p1 as Resource<*>?)
            }

            0 -> {
                // A null payload here throws, because the cast is to a non-null Boolean.
                val backgroundId = if (p1 as Boolean) {
                    R.drawable.img_your_team_info_banner_bg
                } else {
                    R.color.colorWhite
                }
                fragment.binding.cl.setBackgroundResource(backgroundId)
            }

            3 -> {
                // Loading shows the spinner and Error only hides it. Success hides it and opens
                // the dialog only when data is non-null, passing the response under the
                // "webContentResponse" key.
                when (val resource = p1 as com.oblelia.data.util.Resource<*>) {
                    is com.oblelia.data.util.Resource.Loading -> fragment.showLoading()
                    is com.oblelia.data.util.Resource.Success -> {
                        fragment.hideLoading()
                        (resource.data as WebContentResponse?)?.let {
                            val bundle = Bundle()
                            bundle.putParcelable("webContentResponse", it)
                            val infoBoxDialogFragment = WebContentDialogFragment().apply {
                                arguments = bundle
                            }
                            infoBoxDialogFragment.show(
                                fragment.childFragmentManager, "SocialBestsInfoDialogFragment"
                            )
                        }
                    }

                    is com.oblelia.data.util.Resource.Error -> {
                        fragment.hideLoading()
                    }
                }
            }

            4 -> {
                val isEmpty = p1 as Int?
                if (isEmpty == 4) {
                    fragment.lifecycleScope.launchWhenStarted {
                        delay(100L)
                        fragment.viewModel.selectTab(0)
                    }
                }
            }

            5 -> {
                with(p1 as QuaveNixBestsTabs?) {
                    // Web content is hidden only for the bets-kings tab while isSelected is not
                    // true. For example, that tab with isSelected null gives false, and a null tab
                    // gives true.
                    val state = (this == null
                            || (this.id != SocialKingsTabType.BETS_KINGS_TAB_ID.type
                            || fragment.viewModel.isSelected == true))
                    fragment.viewModel.webContentVisible.value = state

                    fragment.binding.apply {
                        tvTitle.text = this@with?.title
                        tvSubTitle.text = this@with?.text

                        // With no tab or no content code, webContentId becomes an empty string.
                        fragment.viewModel.webContentId = this@with?.contentCode ?: ""

                        btnInfo.setVisibleOrHidden(this@with?.contentCode == "infobox_new_heroes")

                        // The collector is launched and not awaited, so the lines below run before
                        // it finishes.
                        fragment.lifecycleScope.launch {
                            KingsSelectedMenuCollector(fragment, null).invokeSuspend(Unit)
                        }

                        vpContainer.setCurrentItem(fragment.viewModel.currentPosition)

                        // The left arrow hides at position 0 and the right arrow at the last
                        // index, and both hide with one or no tabs. For example, with 3 tabs at
                        // position 2 the left arrow shows and the right one hides.
                        if (fragment.viewModel.currentPosition == 0 || fragment.viewModel.tabsList.size <= 1) {
                            ibLeft.visibility = View.INVISIBLE
                        } else {
                            ibLeft.show()
                        }

                        if (fragment.viewModel.currentPosition == fragment.viewModel.tabsList.lastIndex
                            || fragment.viewModel.tabsList.size <= 1
                        ) {
                            ibRight.visibility = View.INVISIBLE
                        } else {
                            ibRight.show()
                        }
                    }
                }
            }

            else -> {
                (p1 as String?)?.let {
                    // After a pending URL is applied it is posted back as null. That null arrives
                    // asynchronously and is skipped by the let, so the same URL is not applied
                    // twice.
                    fragment.selectTabByUrl(it)
                    fragment.socialViewModelDelegate.value.pendingTabUrl.postValue(null)
                }
            }
        }
    }
}
