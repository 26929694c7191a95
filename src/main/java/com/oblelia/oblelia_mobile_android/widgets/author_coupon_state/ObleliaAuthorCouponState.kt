/*
 * Hosts a horizontal RecyclerView backed by CouponStateAdapter, built once while the view is
 * constructed. setup turns raw state strings into CouponState2 values and swaps them into the
 * adapter, or hides the whole root when there is nothing to show.
 */
package com.oblelia.oblelia_mobile_android.widgets.author_coupon_state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import app.extensions.setVisibleOrHidden
import app.activity.TaggedAdapter
import app.holder2.ViewFinder

class ObleliaAuthorCouponState(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * state is matched exactly and case-sensitively: "Won" becomes WON, while "won" or any other
     * string falls back to LOST in setup.
     */
    enum class CouponState2(val state: String) {
        WON("Won"),
        LOST("Lost");

        companion object
    }

    private val adapter by lazy {
            CouponStateAdapter()
    }

    /**
     * Runs during construction: the layout is inflated unattached and then added by hand, and
     * reading adapter here is what first creates the lazy CouponStateAdapter.
     */
    private val binding: TaggedAdapter = run {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.item_author_coupon_state, this, false)
        addView(root)

        val view = ViewFinder.findChildViewById(R.id.recyclerView, root) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recyclerView)}")

        val binding = TaggedAdapter(25, root as ConstraintLayout, view)

        with(view) {
            adapter =this@ObleliaAuthorCouponState.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        binding
    }

    fun setup(coupons: List<String>?) {
        val hideAll = coupons.isNullOrEmpty()

        (binding.root as ConstraintLayout).setVisibleOrHidden(!hideAll)

        // On null or empty input the adapter keeps whatever items it last held; only the root's
        // visibility changes.
        if (!hideAll) {
            // Unknown states are shown as lost
            val items = coupons?.map {
                CouponState2.values().find { state ->
                    state.state == it
                } ?: CouponState2.LOST
            }

            with(adapter) {
                this.items.clear()
                this.items.addAll(items ?: emptyList())
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
