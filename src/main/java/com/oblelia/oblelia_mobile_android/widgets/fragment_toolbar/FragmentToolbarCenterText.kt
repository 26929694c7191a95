/*
 * Shows a title and a back icon in a ConstraintLayout, and sends back taps either to a ToolbarHost
 * or to a FragmentActivity. Both base constructors inflate the same binding, set the same
 * background and register this view as the back icon's click listener. onClick then checks
 * separateBackIcon to choose the listener's onBackIconClick or the activity's onBackPressed. The
 * listener, activity and flag are plain mutable fields read only at tap time, so they can be set
 * in any order before the first tap, and the alias properties below read and write those same
 * fields.
 */
package com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar

import logging.DefaultLogger
import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.binding.ToolbarCenterTextBinding
import app.extensions.toUpperCaseTr
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class FragmentToolbarCenterText : ConstraintLayout, View.OnClickListener, ToolbarView {
	val binding: ToolbarCenterTextBinding

	val backIcon: ImageView
	private val titleText: ObleliaTextView
	
	var listener: ToolbarHost? = null
	/**
	 * When this is null and separateBackIcon is false, a back tap does nothing.
	 */
	var activity: FragmentActivity? = null
	var hostFragment: androidx.fragment.app.Fragment? = null
	var separateBackIcon = false

	/** The screens' name for separateBackIcon. */
	var isModelBackIcon: Boolean
		get() = separateBackIcon
		set(value) { separateBackIcon = value }

	/** The screens' names for listener and activity (as calls and as properties). */
	var clickListener: ToolbarHost?
		get() = listener
		set(value) { listener = value }
	var fragment: ToolbarHost?
		get() = listener
		set(value) { listener = value }
	var hostActivity: FragmentActivity?
		get() = activity
		set(value) { activity = value }
	/**
	 * The JvmName renames are needed because the listener and activity properties already generate
	 * setListener and setActivity JVM setters, so without them the signatures would clash.
	 */
	@JvmName("setListenerCall") fun setListener(host: ToolbarHost?) { listener = host }
	@JvmName("setActivityCall") fun setActivity(host: FragmentActivity?) { activity = host }
	
	companion object {
		const val NONE = 0
	}
	
	constructor ( context : Context ) : super( context ) {
		val inflater = LayoutInflater.from( context )
		
		binding = ToolbarCenterTextBinding.inflate( inflater, this )
		backIcon = binding.icon
		titleText = binding.title
		
		setBackground( ContextCompat.getDrawable( context, 2131231131 ) ) 
		backIcon.setOnClickListener( this )
	}
	
	/** A screen's own toolbar, built in code with its title. */
	constructor(context: Context, host: androidx.fragment.app.Fragment, title: String) : this(context) {
		// Null if the fragment is not attached yet, leaving the back tap inert until activity is
		// set.
		activity = host.activity
		// Shown exactly as given, unlike setTitle with uppercase true.
		titleText.text = title
	}

	val titleView: ObleliaTextView get() = titleText

	/**
	 * Mirrors the plain constructor step for step, so a change to one must be made in both.
	 */
	constructor( context : Context, attrs: AttributeSet? ) : super( context, attrs ) {
		val inflater = LayoutInflater.from( context )
		
		binding = ToolbarCenterTextBinding.inflate( inflater, this )
		backIcon = binding.icon
		titleText = binding.title
		
		setBackground( ContextCompat.getDrawable( context, 2131231131 ) ) 
		backIcon.setOnClickListener( this )
	}
	
	fun setTitle(
		text: String,
		uppercase: Boolean
	) {
		titleText.text = if ( uppercase ) {
			text.toUpperCaseTr()
		} else text
	}
	
	override fun onClick( view: View? ) {
		// A null view is ignored, so nothing is logged for it.
		if ( view == null ) return
		when ( view.id ) {
			backIcon.id -> {
				if ( separateBackIcon ) {
					listener?.onBackIconClick()
				} else {
					activity?.onBackPressed()
				}
			}
			else -> {
				DefaultLogger.logUnhandledClick()
			}
		}
	}
	
	override fun getToolbarView(): View {
		return this
	}
}
