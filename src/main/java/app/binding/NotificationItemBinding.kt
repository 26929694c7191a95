/*
 * Binds one notification to a list row, writing the notification's icon, background color, time
 * text and formatted message into the row's views when a rebind runs. setNotification and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears those bits, then writes the views if bit 1 or bit 2 was set. The views come from
 * mapBindings, which places the two views listed in sIndexMap by id. inflate is the entry point
 * that builds a row.
 */
package app.binding

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.common.utils.StringBuilders
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * The base views come from mapped slots 2, 6, 4 and 3. Slot 0 holds the outer LinearLayout and
 * slot 1 holds the ConstraintLayout kept as mRootLayout.
 */
class NotificationItemBinding private constructor(root: View, bindings: Array<Any?>) :
    NotificationItemBindingBase(null, root, bindings[2] as ImageView, bindings[6] as View, bindings[4] as ObleliaTextView, bindings[3] as ObleliaTextView) {
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mRootLayout: ConstraintLayout

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sIndexMap))

    init {
        bindings[5] as Guideline
        (bindings[0] as LinearLayout).tag = null
        mRootLayout = bindings[1] as ConstraintLayout
        mRootLayout.tag = null
        imageView.tag = null
        titleView.tag = null
        subtitleView.tag = null
        setRootTag(root)
        // Sets mDirtyFlags to 2, so the first rebind writes every view even before a notification
        // is set.
        invalidateAll()
    }

    override fun setNotification(notification: NotificationResponse?) {
        this.notification = notification
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(24)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setNotification made during binding
            // therefore marks a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val notification = this.notification
        var iconRes = 0
        var timeString: String? = null
        var colorId = 0
        // Mask 3 covers bit 1 from setNotification and bit 2 from invalidateAll. After
        // construction the flags are 2, and 2 and 3 is 2, so the views are written.
        if ((dirtyFlags and 3L) != 0L) {
            if (notification != null) {
                iconRes = notification.notificationRes() ?: 0
                colorId = notification.getBgColor()
                timeString = notification.getTimeString(root.context)
            }
            // Turns the color resource id into a color value, because the ColorDrawable below
            // needs the value and not the id.
            colorId = ContextCompat.getColor(root.context, colorId)
        }
        if ((dirtyFlags and 3L) != 0L) {
            mRootLayout.background = ColorDrawable(colorId)
            imageView.setImageResource(iconRes)
            StringBuilders.setText(titleView, timeString)
            subtitleView.text = notification!!.messageWithBoldAndColorText(subtitleView.context)
            subtitleView.setOnChangeFontType(notification.getTextWeight())
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags instead of ORing them. A pending bit 1 is dropped, but mask 3 treats
     * both bits alike.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable id 24 is the same id setNotification reports through notifyPropertyChanged. Any
     * other id is refused with false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (24 == variableId) {
            setNotification(value as NotificationResponse?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sIndexMap = SparseIntArray()

        /** Inflates list_item_notification and binds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationItemBinding {
            // Inflates without attaching and adds the root itself only when asked. With a null
            // parent and attachToParent true, the row is returned unattached.
            val root = inflater.inflate(R.layout.list_item_notification, parent, false)
            if (attachToParent) parent?.addView(root)
            return NotificationItemBinding(root)
        }

        init {
            sIndexMap.put(R.id.line, 5)
            sIndexMap.put(R.id.separator, 6)
        }
    }
}
