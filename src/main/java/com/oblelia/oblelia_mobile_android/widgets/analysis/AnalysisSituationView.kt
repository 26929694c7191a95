/*
 * Lays out a padded section with two icon-and-title headers, two RecyclerViews and a separator,
 * and binds them from its inflated layout into a SituationBinding. It sets only its background and
 * padding; callers fill the lists and texts through viewBinding or binding, which return the same
 * object. Construction throws if the layout lacks any of the required views, including three
 * Barriers that are checked but not kept.
 */
package com.oblelia.oblelia_mobile_android.widgets.analysis

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SituationBinding
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class AnalysisSituationView : ConstraintLayout {
    /**
     * Set once in the constructor and never null afterwards, since bindViews throws rather than
     * return without a binding.
     */
    val viewBinding: SituationBinding
    /** The same binding, as the analysis card reads it. */
    val binding: SituationBinding get() = viewBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflate(context, 2131558685, this)
        // The layout must be inflated first, because bindViews looks the children up inside this
        // view.
        viewBinding = bindViews()
        setBackgroundColor(ContextCompat.getColor(context, 2131101121))
        // The same dimension pads all four sides; toInt truncates it to whole pixels.
        val margin = resources.getDimension(2131165376).toInt()
        setPadding(margin,margin,margin,margin)
    }

    // Fails on the first required child view that is missing
    private fun bindViews(): SituationBinding {
        // id follows the lookup being tried, so when a view is missing, the error below names the
        // resource of the first one not found.
        var id = 2131361820
        val firstIcon = ViewFinder.findChildView(2131361820, this) as ImageView?
        if (firstIcon != null) {
            id = 2131361821
            val firstTitle = ViewFinder.findChildView(2131361821, this) as ObleliaTextView?
            if (firstTitle != null) {
                id = 2131361843
                // The three Barriers are only checked to exist; they shape the layout's
                // constraints and are not stored in the binding.
                if ((ViewFinder.findChildView(2131361843, this) as Barrier?) != null) {
                    id = 2131361844
                    if ((ViewFinder.findChildView(2131361844, this) as Barrier?) != null) {
                        id = 2131361846
                        if ((ViewFinder.findChildView(2131361846, this) as Barrier?) != null) {
                            id = 2131361997
                            val secondIcon = ViewFinder.findChildView(2131361997, this) as ImageView?
                            if (secondIcon != null) {
                                id = 2131361998
                                val secondTitle = ViewFinder.findChildView(2131361998, this) as ObleliaTextView?
                                if (secondTitle != null) {
                                    id = 2131362172
                                    // The two RecyclerViews are bound without an adapter or layout
                                    // manager; callers set those up through the binding.
                                    val firstList = ViewFinder.findChildView(2131362172, this) as RecyclerView?
                                    if (firstList != null) {
                                        id = 2131362173
                                        val secondList = ViewFinder.findChildView(2131362173, this) as RecyclerView?
                                        if (secondList != null) {
                                            id = 2131362174
                                            // Looked up as a plain View, so any view type with
                                            // this ID satisfies the check.
                                            val separator: View? = ViewFinder.findChildView(2131362174, this)
                                            if (separator != null) {
                                                return SituationBinding(
                                                    this,
                                                    firstIcon,
                                                    firstTitle,
                                                    secondIcon,
                                                    secondTitle,
                                                    firstList,
                                                    secondList,
                                                    separator
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each lookup is reached only after every earlier one succeeded, so id here holds the
        // first missing view's ID.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
