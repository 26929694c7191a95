package coupons

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/** The bet slip's coupon list: the given adapters one after another. */
fun CouponsAdapter(adapters: Array<out RecyclerView.Adapter<out RecyclerView.ViewHolder>>): ConcatAdapter =
    ConcatAdapter(*adapters)
