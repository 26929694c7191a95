/*
 * Shows a compact odd cell that stays invisible until its first bind. The init block inflates the
 * layout as a separate child view, whose root serves as the container, and builds an
 * LTEventItemBinding from it. bind makes the cell visible, shortens two team-score names, updates
 * the progress bar and writes the title and subtitle. applySelectedStyle and applyNormalStyle
 * switch the background, the text colours and the progress drawable, with the selected flag
 * tracking which one applied last.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_components

import androidx.core.content.ContextCompat
import databinding.LTEventItemBinding
import app.holder2.ViewFinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class LTEventItemComponent(context: Context, attrset: AttributeSet?) : ConstraintLayout(context, attrset) {

    /**
     * Exposed through state; applyNormalStyle reads it to decide whether to reset the background.
     */
    private var selected = false
    val binding: LTEventItemBinding

    /**
     * These start with the inflated layout's texts and are replaced on each bind.
     */
    var oddName: CharSequence
    var outCome: CharSequence

    val state: Boolean
        get() = selected

    val viewBinding: LTEventItemBinding
        get() = binding
    
    init {
        val view = LayoutInflater
            .from(context).inflate(R.layout.lt_event_item, this, false)
        addView(view)
        val lockIcon = ViewFinder.findChildView(R.id.lockIcon, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lockIcon))
        val container = view as ConstraintLayout
        val progressBar = ViewFinder.findChildView(R.id.progressBar, view) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        val titleText = ViewFinder.findChildView(R.id.titleText, view) as ObleliaTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleText))
        val subtitleText = ViewFinder.findChildView(R.id.outcomeText, view) as ObleliaTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.outcomeText))
        binding = LTEventItemBinding(container, lockIcon, progressBar, titleText, subtitleText)
        // The background goes on this outer view, not on the container; both style methods swap it
        // here as well.
        background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp)
        // The cell stays hidden until bind makes it visible.
        visibility = INVISIBLE
        oddName = binding.titleText.text
        outCome = binding.subtitleText.text
    }

    fun bind(odd: BulletinMarketOdd, canDrawProgress: Boolean) {
        visibility = VISIBLE
        oddName = odd.name
        // The comparisons use the context's localized strings, so only exact matches of those two
        // resources are relabelled.
        if(oddName == context.getString(R.string.first_team_score)) oddName = context.getString(R.string.first_team)
        else if(oddName == context.getString(R.string.last_team_score)) oddName = context.getString(R.string.last_team)
        outCome = odd.outComeRevised

        // The progress value is written only when the bar is shown, so a hidden bar keeps its
        // previous value.
        if (canDrawProgress) {
            if(odd.getState == BulletinOddState.Blocked ||
                odd.getState == BulletinOddState.Passive ||
                odd.getState == BulletinOddState.Inactive){
                binding.progressBar.visibility = INVISIBLE
            }else{
                binding.progressBar.visibility = VISIBLE
                binding.progressBar.progress = odd.percentages
            }
        } else {
            binding.progressBar.visibility = View.INVISIBLE
        }

        binding.titleText.text = oddName
        binding.subtitleText.text = outCome
    }

    fun applySelectedStyle() {
        selected = true
        background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp_selected)
        val selectedColor = ContextCompat.getColor(context, R.color.oblelia_color_100)
        binding.subtitleText.setTextColor(selectedColor)
        binding.titleText.setTextColor(selectedColor)
        // The old drawable's bounds are copied onto the new one so that it draws at the same size;
        // a drawable fresh from getDrawable has empty bounds.
        val drawable = binding.progressBar.progressDrawable.bounds
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_horizotal_bg_sel)
        binding.progressBar.progressDrawable.bounds = drawable
    }

    fun applyNormalStyle() {
        // The background is reset only after a selection, while the text colours and progress
        // drawable are always reset.
        if(selected) background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp)
        val textColor = ContextCompat.getColor(context, R.color.oblelia_color_51)
        binding.subtitleText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)
        val drawable = binding.progressBar.progressDrawable.bounds
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_horizotal_bg)
        binding.progressBar.progressDrawable.bounds = drawable
        selected = false
    }
}
