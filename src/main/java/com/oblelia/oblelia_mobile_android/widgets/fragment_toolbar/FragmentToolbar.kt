package com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentToolbarBinding
import app.extensions.setOnSafeClickListener
import bulletin.views.ToolbarClickListener
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Toolbar with a back icon, two action icons, a title and a content container, each reporting taps
 * through its own indexed ToolbarClickListener.
 */
class FragmentToolbar : ConstraintLayout, ToolbarView {
	val binding: FragmentToolbarBinding

	val backIcon: ImageView

	/** Whether the back icon takes taps (the forgot-password steps turn it off). */
	var backEnabled: Boolean
		get() = backIcon.isEnabled
		set(value) {
			backIcon.isEnabled = value
		}

	/** Whether the back icon shows (a step opened from details hides it). */
	var backIconVisibilityFromDetails: Boolean
		get() = backIcon.visibility == android.view.View.VISIBLE
		set(value) {
			backIcon.visibility = if (value) android.view.View.VISIBLE else android.view.View.GONE
		}
	private val actionIconView: ImageView
	private val secondaryActionIconView: ImageView
	val titleText: ObleliaTextView
	val contentContainer: LinearLayout
	
	var listener: ToolbarHost? = null
	var fragmentManager : FragmentActivity? = null
	var separateBackIcon = false

	/** The bet-slip screens' settings: whether the slip is offered here, and the tap that opens it. */
	var jalveDorEnabled = false
	/** The host activity under the lottery page's name (the same as [fragmentManager]). */
	var actionFragment: FragmentActivity?
		get() = fragmentManager
		set( value ) { fragmentManager = value }
	var jalveDorListener: (() -> Unit)? = null
	fun setJalveDorEnabledState( enabled: Boolean ) { jalveDorEnabled = enabled }
	
	companion object {
		const val NONE = 0
		
		@JvmStatic
		fun setTitle( toolbar: FragmentToolbar, title: String ) {
			// The Turkish locale keeps dotted and dotless i distinct when uppercasing, so "i"
			// becomes "İ" rather than "I".
			toolbar.titleText.text = title.uppercase( AppUtils.createTurkishLocale() )
		}
	}
	
	constructor ( fragment : Fragment ) : this( fragment.requireContext() )

	/** A toolbar that tells [listener] of its taps and shows [title]. */
	constructor ( context : Context, listener : ToolbarHost?, title : String ) : this( context ) {
		this.listener = listener
		setTitle( this, title )
	}

	constructor ( context : Context ) : super( context ) {
		val inflater = LayoutInflater.from( context )
		
		// The two-argument inflate attaches the layout's children directly to this view, so there
		// is no extra wrapper between this toolbar and its icons.
		binding = FragmentToolbarBinding.inflate( inflater, this )
		backIcon = binding.icon
		actionIconView = binding.avatar
		secondaryActionIconView = binding.badge
		titleText = binding.titleText
		contentContainer = binding.actions
		
		setBackground( ContextCompat.getDrawable( context, 2131231131 ) ) 
		setupClickListeners()
	}
	
	constructor( context : Context, attrs: AttributeSet? ) : super( context, attrs ) {
		val inflater = LayoutInflater.from( context )
		
		binding = FragmentToolbarBinding.inflate( inflater, this )
		backIcon = binding.icon
		actionIconView = binding.avatar
		secondaryActionIconView = binding.badge
		titleText = binding.titleText
		contentContainer = binding.actions
		
		setBackground( ContextCompat.getDrawable( context, 2131231131 ) ) 
		setupClickListeners()
	}
	
	// Each listener carries the index of the toolbar element it was attached to
	private fun setupClickListeners() {
		// Indices 0 to 3 are fixed per element and must stay distinct, because the index is the
		// only value given here to tell the elements apart.
		backIcon.setOnSafeClickListener( ToolbarClickListener( this, 0 ) )
		actionIconView.setOnSafeClickListener( ToolbarClickListener( this, 1 ) )
		secondaryActionIconView.setOnSafeClickListener( ToolbarClickListener( this, 2 ) )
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
	fun setActionIcon( drawable: Drawable? ) {
		actionIconView.visibility = View.VISIBLE
		actionIconView.setImageDrawable( drawable )
	}
	
	fun setSecondaryActionIcon( drawable: Drawable? ) {
		secondaryActionIconView.visibility = View.VISIBLE
		secondaryActionIconView.setImageDrawable( drawable )
	}
	
	// The names the screens use for the same few settings.
	
	var actionIcon: Drawable?
		@JvmName( "actionIconDrawable" ) get() = actionIconView.drawable
		@JvmName( "assignActionIcon" ) set( value ) = setActionIcon( value )
	
	var secondaryActionIcon: Drawable?
		@JvmName( "secondaryActionIconDrawable" ) get() = secondaryActionIconView.drawable
		@JvmName( "assignSecondaryActionIcon" ) set( value ) = setSecondaryActionIcon( value )
	
	/** The title, uppercased like the companion's setTitle; alignLeft is accepted and the layout keeps its place. */
	fun setTitle( title: String, alignLeft: Boolean = false ) = setTitle( this, title )
	fun showTitle( title: String ) = setTitle( this, title )
	
	var title: String
		get() = titleText.text.toString()
		set( value ) = setTitle( this, value )
	
	infix fun switchTitle( title: String ) = setTitle( this, title )
	
	fun setToolbarTitle( title: String ) = setTitle( this, title )
	
	fun updateTitle( title: String ) = setTitle( this, title )
	
	/** The live stream page's names: its listener, and the icons' taps set up again. */
	var toolbarListener: ToolbarHost?
		get() = listener
		set( value ) { listener = value }
	
	fun setupViews() = setupClickListeners()
	
	/** The activity whose onBackPressed the back icon calls. */
	var hostActivity: FragmentActivity?
		get() = fragmentManager
		set( value ) { fragmentManager = value }
	
	var activity: FragmentActivity?
		get() = fragmentManager
		set( value ) { fragmentManager = value }
	
	var mainActivity: FragmentActivity?
		get() = fragmentManager
		set( value ) { fragmentManager = value }
	
	/** Sets the toolbar's listener and the activity its back icon goes back in. */
	fun setup( listener: ToolbarHost, activity: FragmentActivity? ) {
		this.listener = listener
		fragmentManager = activity
	}
	
	var toolbarManager: FragmentActivity?
		get() = fragmentManager
		set( value ) { fragmentManager = value }
	
	@JvmName( "bindFragmentManager" )
	fun setFragmentManager( activity: FragmentActivity? ) { fragmentManager = activity }

	/** Joins the toolbar to its screen: taps go to [listener], the back icon acts on [activity]. */
	fun initWithActivity( listener: ToolbarHost?, activity: FragmentActivity? ) {
		this.listener = listener
		fragmentManager = activity
	}
	
	@JvmName( "bindListenerActivity" )
	fun setListener( activity: FragmentActivity? ) { fragmentManager = activity }
	@JvmName("setListenerAlias")
	fun setListener( listener: ToolbarHost? ) { this.listener = listener }
	
	infix fun setStartFragment( activity: FragmentActivity? ) { fragmentManager = activity }
	
	fun bindToDashboard( activity: FragmentActivity? ) { fragmentManager = activity }

	/** The toolbar's own view (screens read its height). */
	val root: View get() = this

	/** Sets the activity the back icon goes back in and the listener of the taps. */
	fun bind( activity: FragmentActivity?, listener: ToolbarHost? ) {
		fragmentManager = activity
		this.listener = listener
	}
	
	fun initToolbar( activity: FragmentActivity?, listener: ToolbarHost? ) {
		fragmentManager = activity
		this.listener = listener
	}
	
	fun registerListener( listener: ToolbarHost?, activity: FragmentActivity? = fragmentManager ) {
		this.listener = listener
		fragmentManager = activity
	}
	
	fun setOnFragmentToolbarListener( listener: ToolbarHost? ) { this.listener = listener }
	
	/** The screen that gets the toolbar's taps (the listener under the screens' names). */
	var host: ToolbarHost?
		get() = listener
		set( value ) { listener = value }
	
	var toolbarHost: ToolbarHost?
		get() = listener
		set( value ) { listener = value }
	
	/** The register screen sets the back and action taps' receiver under these names (both the listener). */
	var navigationListener: ToolbarHost?
		get() = listener
		set( value ) { listener = value }
	
	var actionListener: ToolbarHost?
		get() = listener
		set( value ) { listener = value }
	
	var onToolbarButtonClick: ToolbarHost?
		get() = listener
		set( value ) { listener = value }
	
	/** The screen showing this toolbar, kept for its callers; the back icon still goes through the activity. */
	var hostFragment: Fragment? = null
	
	/** False: the back icon calls the activity's onBackPressed; true: the listener's onBackClicked. */
	var isModelBackIcon: Boolean
		get() = separateBackIcon
		set( value ) { separateBackIcon = value }
	
	override fun getToolbarView(): View {
		return this
	}
}
