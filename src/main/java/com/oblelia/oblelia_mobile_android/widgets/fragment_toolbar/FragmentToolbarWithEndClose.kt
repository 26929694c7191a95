/*
 * Shows a title and a single icon whose taps go to one of two ContractActivity fields. Only the
 * XML constructor exists, so the view is built from a layout: it inflates its content into itself,
 * binds to it, sets the background and makes itself the icon's click listener. onClick chooses
 * between listener and activity by separateBackIcon, and does nothing if the chosen one is null.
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
import app.binding.FragmentToolbarWithEndCloseBinding
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class FragmentToolbarWithEndClose : ConstraintLayout, View.OnClickListener, ToolbarView {
	val binding: FragmentToolbarWithEndCloseBinding
	
	private val backIcon: ImageView
	private val titleText: ObleliaTextView
	
	var listener: ContractActivity? = null
	var activity: ContractActivity? = null
	var separateBackIcon = false
	
	
	companion object {
		const val NONE = 0
	}
	
	constructor( context : Context, attrs: AttributeSet? ) : super( context, attrs ) {
		val inflater = LayoutInflater.from( context )
		// Inflating into this view must come before bind, which looks up the children inside this
		// view.
		inflater.inflate( 2131558755, this )
		binding = FragmentToolbarWithEndCloseBinding.bind( this )
		
		backIcon = binding.icon
		titleText = binding.titleView
		
		setBackground( ContextCompat.getDrawable( context, 2131231131 ) )
		backIcon.setOnClickListener( this )
	}
	
	override fun onClick( view: View? ) {
		if ( view == null ) return
		when ( view.id ) {
			backIcon.id -> {
				// When separateBackIcon is true, the back tap goes to listener instead of activity.
				if ( separateBackIcon ) {
					listener?.onBackPressed()
				} else {
					activity?.onBackPressed()
				}
			}
			else -> {
				DefaultLogger.logUnhandledClick()
			}
		}
	}
	
	fun setTitleAlignment( alignment: Int ) {
		// Takes the View.TEXT_ALIGNMENT_* constants.
		binding.titleView.textAlignment = alignment
	}
	
	fun setToolbarVisibility( visible: Boolean ) {
		// Because the binding was bound to this view, its root is the toolbar itself, so GONE
		// removes the whole toolbar from layout.
		binding.root.visibility = if ( visible ) View.VISIBLE else View.GONE
	}
	
	override fun getToolbarView(): View {
		return this
	}
}
