/*
 * Builds one of several objects for a bulletin fragment, chosen by the integer kind fixed at
 * construction. Kind 0 gives a pre-event list adapter whose callbacks route back into the
 * fragment, kind 1 gives a refresh listener, and every other kind gives the fragment's view model
 * factory.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.bulletin.adapter.PreEventListAdapter
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

internal class BulletinFragmentProvider2(
    fragment: BulletinFragment,
    kind: Int,
) : () -> Any {
    private val fragment: BulletinFragment
    private val kind: Int

    init {
        this.fragment = fragment
        this.kind = kind
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment: BulletinFragment = fragment
                return PreEventListAdapter(
                    ArrayList(), { bulletinItem: BulletinItem ->
                        fragment.onFavouriteBulletinSelected(bulletinItem)
                    }, { bulletinItem: BulletinItem ->
                        fragment.onFavouriteBulletinSelected(bulletinItem)
                    }, {
                        // This callback ignores its argument and reports a bulletin selection of
                        // null.
                        fragment.onBulletinSelected(null)
                    }, AnalyticsLabel.LABEL_EMPTY
                )
            }

            1 -> return ExpandedRefreshListener(fragment)
            // Kind 2 has no object of its own and falls through to the factory return below, as do
            // unlisted kinds.
            2 -> {}
        }
        return fragment.viewModelFactory
    }
}
