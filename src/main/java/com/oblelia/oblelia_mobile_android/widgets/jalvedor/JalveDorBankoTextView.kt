/*
 * A square text view that registers itself as its own click listener in init, so each tap flips
 * isSelected and the view's selected state follows.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.View

class JalveDorBankoTextView : JalveDorSquareTextView, View.OnClickListener {
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setOnClickListener(this)
    }

    fun getSelectStateListener(): JalveDorRenderable? = null

    fun setSelectStateListener(selectStateListener: JalveDorRenderable?) { }

    override fun onClick(v: View?) {
        isSelected = !isSelected
    }
}
