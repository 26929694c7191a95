/*
 * Binds a small highlight row: a text view showing a formatted number in color and bold, and an
 * action view whose click logs an analytics event and opens an event type's page. Each variable
 * set through setVariable is stored, its dirty bit is raised and a rebind is requested.
 * executeBindings later takes the bits under the lock and updates only the views they cover. The
 * fragment and event type id are never drawn; onClick reads them at click time and looks up the
 * type in the dashboard view model's list.
 */
package app.binding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.bulletin.DashboardCallbacks

class EventHighlightBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(null, root, NONE), ClickHandler {
  companion object {
    private const val NONE = 0
  }

  /**
   * mapBindings is asked for three views, and indices 0 to 2 are read in the field initializer and
   * the init block.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 3, null, null))

  @JvmField
  var mHighlightText: Int? = null
  @JvmField
  var mEventTypeId: Int? = null
  @JvmField
  var mFragment: DashboardCallbacks? = null
  @JvmField
  val textViewBinding: ObleliaTextView = bindings[1] as ObleliaTextView
  // Dirty bits: 0x1 fragment, 0x2 highlight text, 0x4 event type id, 0x8 invalidate all.
  @JvmField
  var mDirtyFlags: Long = -1L
  @JvmField
  val actionBinding: ObleliaTextView
  @JvmField
  val mCallback67: ClickListener

  /**
   * The tags are cleared once mapBindings has used them to find the views. invalidateAll then sets
   * the invalidate-all bit, so the first executeBindings attaches the click listener and draws the
   * text.
   */
  init {
    (bindings[0] as ConstraintLayout).tag = null
    actionBinding = bindings[2] as ObleliaTextView
    actionBinding.tag = null
    textViewBinding.tag = null
    setRootTag(root)
    mCallback67 = ClickListener(this, 1)
    invalidateAll()
  }

  /**
   * Does nothing unless the fragment and event type id are both set, the fragment is a
   * DashboardFragment (the cast fails otherwise), the view model's list is loaded and an entry
   * with that id exists. With no matching entry it returns early.
   */
  override fun onClick(sourceId: Int, view: View) {
    val fragment = mFragment
    val eventTypeId = mEventTypeId
    if (fragment != null && eventTypeId != null) {
      val id: Int = eventTypeId
      val dashboardFragment = fragment as DashboardFragment
      val eventTypes = dashboardFragment.getDashboardViewModel().eventTypes.value as List<*>?
      if (eventTypes != null) {
        val type = eventTypes.firstOrNull { (it as EventType).id == id } as EventType? ?: return
        val context = dashboardFragment.requireContext()
        val categories = arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE)
        val action = AnalyticsLabel.ACTION_CLICKED_SHOW_ALL_MATCH_LIVE
        val label = type.name
        // Report the click, categories joined with " | ", before opening the event type's page.
        val bundle = Bundle()
        val builder = StringBuilder()
        // With the single homepage category, the joined value is just that category's title; two
        // categories A and B would give "A | B".
        categories.forEachIndexed { index, category ->
          builder.append(category.title)
          if (index != categories.lastIndex) {
            builder.append(" | ")
          }
        }
        bundle.putString("event_category", builder.toString())
        bundle.putString("event_action", action.title)
        bundle.putString("event_label", label)
        (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
        dashboardFragment.openUrl(type.url, true)
      }
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // This replaces any pending bits rather than ORing them, because 0x8 alone makes
      // executeBindings redo every view.
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Each known id stores its value, ORs its dirty bit and requests a rebind. An unknown id leaves
   * all state untouched and returns false.
   */
  public override fun setVariable(variableId: Int, `var`: Any?): Boolean  {
    var variableSet = true
    if (22 == variableId) {
      this.mFragment = `var` as DashboardCallbacks?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(22)
      requestRebind()
    }
    else if (23 == variableId) {
      this.mHighlightText = `var` as Int?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(23)
      requestRebind()
    }
    else if (10 == variableId) {
      this.mEventTypeId = `var` as Int?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      notifyPropertyChanged(10)
      requestRebind()
    }
    else {
      variableSet = false
    }
        return variableSet
  }

  public override fun executeBindings() {
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val highlightText = mHighlightText
    // True when bit 0x2 (highlight text) or 0x8 (invalidate all) is set. For example, dirtyFlags
    // 0x4 from an event type id change gives false and leaves the text alone.
    val androidXDatabindingViewDataBindingSafeUnboxHighlightText19 = 0L != dirtyFlags and 0xAL
    if (dirtyFlags and 0x8L != 0L) {
      this.actionBinding.setOnClickListener(this.mCallback67)
    }
    if (androidXDatabindingViewDataBindingSafeUnboxHighlightText19) {
      val textView = this.textViewBinding
      // A null or blank highlight keeps whatever text the view already showed.
      if (highlightText != null && !highlightText.toString().isBlank()) {
        val format = textView.context.getString(2131952501)
        val text = String.format(format, highlightText)
        // The number inside the formatted text is shown colored and bold.
        val start = text.indexOf(highlightText.toString())
        val end = highlightText.toString().length + start
        val spannable: Spannable = SpannableString.valueOf(text)
        if (start != -1) {
          val colorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, 2131100298))
          val boldSpan = StyleSpan(1)
          spannable.setSpan(colorSpan, start, end, 33)
          spannable.setSpan(boldSpan, start, end, 33)
        }
        textView.text = spannable
      }
    }
  }
}
