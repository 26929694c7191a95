/*
 * Binds each CouponState2 in items to one cell. The state picks an icon drawable and a colour:
 * Glide loads the icon into the cell's image view, and the colour fills a separate view that is
 * shown only on the last cell. onCreateViewHolder only ever returns an AuthorCouponViewHolder
 * built from a layout and two required children, and onBindViewHolder relies on that when it casts
 * each holder.
 */
package com.oblelia.oblelia_mobile_android.widgets.author_coupon_state

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaggedBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState.CouponState2
import app.extensions.setVisibleOrHidden
import app.holder2.ViewFinder

class CouponStateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ObleliaAuthorCouponState clears and refills this list, then calls notifyDataSetChanged.
     */
    val items = mutableListOf<CouponState2>()

    /**
     * Counts the live list, so the count changes as soon as items is refilled, but the list only
     * redraws after notifyDataSetChanged.
     */
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = holder as AuthorCouponViewHolder

        // Position comes from the holder, not from the position argument. With a single item both
        // flags are true, and the corner choice below takes its isFirst branch, so only the left
        // side is rounded.
        val isFirst = viewHolder.bindingAdapterPosition == 0
        val isLast = viewHolder.bindingAdapterPosition == viewHolder.adapter.items.lastIndex

        val binding = viewHolder.binding

        (binding.tertiary as View).setVisibleOrHidden(isLast)

        val icon = when (item) {
            CouponState2.WON -> R.drawable.ic_coupon_check
            CouponState2.LOST -> R.drawable.ic_coupon_cross
        }

        val color = when (item) {
            CouponState2.WON -> R.color.shadeGreen
            CouponState2.LOST -> R.color.red
        }

        val colorRes = ContextCompat.getColor(viewHolder.itemView.context, color)

        (binding.tertiary as View).setBackgroundColor(colorRes)

        // Only the outer corners of the first and last items are rounded
        val options = when {
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in
            // that order, so (12, 0, 0, 12) rounds the left edge and (0, 12, 12, 0) rounds the
            // right edge.
            isFirst -> RequestOptions().transform(CenterCrop(), GranularRoundedCorners(12f, 0f, 0f, 12f))
            isLast -> RequestOptions().transform(CenterCrop(), GranularRoundedCorners(0f, 12f, 12f, 0f))
            else -> RequestOptions().transform(CenterCrop())
        }

        with(Glide.with(viewHolder.itemView.context).load(icon).apply(options)) {
            into(binding.secondary as AppCompatImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = OutlinedHelpers.inflate(parent, 2131558836, parent, false)
        // missingId is set before each lookup, so the exception names the first child that was not
        // found; no holder is created unless both children exist.
        var missingId = 2131363146
        val image = ViewFinder.findChildViewById(2131363146, view) as AppCompatImageView?
        if (image != null) {
            missingId = 2131364644
            val divider: View? = ViewFinder.findChildViewById(2131364644, view)
            if (divider != null) {
                val binding = TaggedBinding(view as ConstraintLayout, image, divider)

                return AuthorCouponViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
