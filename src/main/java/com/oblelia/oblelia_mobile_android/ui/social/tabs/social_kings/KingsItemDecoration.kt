/*
 * Gives each ranking list item 5dp of space on its top, left and right, converted to pixels with
 * the fragment's context. The bottom offset is never set, so it keeps whatever value the rect
 * already holds.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.util.dpToPx

class KingsItemDecoration(val owner: KingsFragment): RecyclerView.ItemDecoration(){
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		outRect.top = 5f.dpToPx(owner.requireContext())
		outRect.left = 5f.dpToPx(owner.requireContext())
		outRect.right = 5f.dpToPx(owner.requireContext())
	}
}
