package com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar

import androidx.core.content.ContextCompat as ColorResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentToolbarBinding
import app.extensions.setOnSafeClickListener
import bulletin.views.ToolbarClickListener
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarHost2
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Toolbar with a back icon, two action icons, a title and a content container, each reporting taps
 * through its own indexed ToolbarClickListener.
 */
class FragmentToolbar : ConstraintLayout, ToolbarHost2 {
	val binding: FragmentToolbarBinding

	val backIcon: ImageView
	private val actionIcon: ImageView
	private val secondaryActionIcon: ImageView
	private val titleText: ObleliaTextView
	private val contentContainer: LinearLayout
	
	var listener: ToolbarHost? = null
	var fragmentManager : FragmentActivity? = null
	var separateBackIcon = false
	
	companion object {
		const val NONE = 0
		
		@JvmStatic
		fun setTitle( toolbar: FragmentToolbar, title: String ) {
			// The Turkish locale keeps dotted and dotless i distinct when uppercasing, so "i"
			// becomes "İ" rather than "I".
			toolbar.titleText.text = title.uppercase( AppUtils.createTurkishLocale() )
		}
	}
	
	constructor ( context : Context ) : super( context ) {
		val inflater = LayoutInflater.from( context )
		
		// The two-argument inflate attaches the layout's children directly to this view, so there
		// is no extra wrapper between this toolbar and its icons.
		binding = FragmentToolbarBinding.inflate( inflater, this )
		backIcon = binding.icon
		actionIcon = binding.avatar
		secondaryActionIcon = binding.badge
		titleText = binding.titleText
		contentContainer = binding.actions
		
		setBackground( ColorResolver.getDrawable( context, 2131231131 ) ) 
		setupClickListeners()
	}
	
	constructor( context : Context, attrs: AttributeSet? ) : super( context, attrs ) {
		val inflater = LayoutInflater.from( context )
		
		binding = FragmentToolbarBinding.inflate( inflater, this )
		backIcon = binding.icon
		actionIcon = binding.avatar
		secondaryActionIcon = binding.badge
		titleText = binding.titleText
		contentContainer = binding.actions
		
		setBackground( ColorResolver.getDrawable( context, 2131231131 ) ) 
		setupClickListeners()
	}
	
	// Each listener carries the index of the toolbar element it was attached to
	private fun setupClickListeners() {
		// Indices 0 to 3 are fixed per element and must stay distinct, because the index is the
		// only value given here to tell the elements apart.
		backIcon.setOnSafeClickListener( ToolbarClickListener( this, 0 ) )
		actionIcon.setOnSafeClickListener( ToolbarClickListener( this, 1 ) )
		secondaryActionIcon.setOnSafeClickListener( ToolbarClickListener( this, 2 ) )
		contentContainer.setOnSafeClickListener( ToolbarClickListener( this, 3 ) )
	}
	
	/**
	 * The title shows and the container is emptied and set to GONE. A GONE container gets no
	 * touches, so its index-3 listener cannot fire.
	 */
	fun resetContent() {
		titleText.visibility = View.VISIBLE
		contentContainer.visibility = View.GONE
		contentContainer.removeAllViews()
	}
	
	/**
	 * Nothing in this class hides the action icons again once a drawable is set.
	 */
	fun setActionIcon( drawable: Drawable ) {
		actionIcon.visibility = View.VISIBLE
		actionIcon.setImageDrawable( drawable )
	}
	
	fun setSecondaryActionIcon( drawable: Drawable ) {
		secondaryActionIcon.visibility = View.VISIBLE
		secondaryActionIcon.setImageDrawable( drawable )
	}
	
	override fun getToolbarView(): View {
		return this
	}
}
