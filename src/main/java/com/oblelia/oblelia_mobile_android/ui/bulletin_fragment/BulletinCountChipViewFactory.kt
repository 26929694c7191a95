/*
 * Builds bulletin event-type chips that also carry a count badge, in an inactive and an active
 * look, from a single layout. Each call inflates a new view and fills in the uppercased localized
 * name. It shows the count badge only for a positive count, hides the count icon for the "all"
 * entry, and picks the image by event type id alone. The two methods share these steps and differ
 * only in font weight, text colour and underline visibility.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import chips.ChipViewFactory
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.fonts.FontFamily.FontStyle
import java.util.Locale

class BulletinCountChipViewFactory(
    private val context: Context,
    private val locale: Locale
) : ChipViewFactory {

    override fun createInactiveView(
        name: String?,
        count: Int?,
        eventTypeId: Int?
    ): View {

        val view = LayoutInflater.from(context).inflate(R.layout.item_bulletin_count_chip, null)
        var eventTypeName =
            BulletinEventType.getLocalizedDisplayName(
                context,
                name
            )?.uppercase(locale = locale) ?: ""
        val eventNameTextView = view.findViewById<ObleliaTextView>(R.id.event_name)
        val eventImageView = view.findViewById<ImageView>(R.id.event_image_view)
        val underline = view.findViewById<View>(R.id.underline)
        val countLayout = view.findViewById<FrameLayout>(R.id.frame_layout_count)
        val countTextView = view.findViewById<ObleliaTextView>(R.id.event_count)
        val countIconView = view.findViewById<ImageView>(R.id.ic_event_count)

        underline.visibility = View.GONE
        // A null count leaves the badge as the layout defines it. A count of 0 hides it, and 12
        // shows "12". The text is written even when the badge is hidden.
        count?.let {
            countLayout.isVisible = it > 0
            countTextView.text = it.toString()
        }
        eventNameTextView.setOnChangeFontType(FontStyle.TitilliumSemiBold)
        eventNameTextView.setTextColor(ContextCompat.getColor(context, R.color.grey_medium_dark))
        // This compares the given name, not the localized label. Only the icon is hidden; the
        // count layout still follows the count.
        if (name == BulletinEventType.all.displayName) countIconView.visibility = View.GONE
        // Unlike BulletinChipViewFactory, only the id is matched here, so a name that differs from
        // the entry's displayName still gets that entry's image. With no match, the layout's
        // default image stays.
        val eventType = BulletinEventType.values().firstOrNull {
            it.eventTypeId == eventTypeId
        }

        eventType?.dashboardImageUrl?.let { eventImageView.setImageResource(it) }

        eventNameTextView.text = eventTypeName

        return view
    }

    /**
     * Mirrors createInactiveView step for step, so keep the two in sync.
     */
    override fun createActiveView(
        name: String?,
        count: Int?,
        eventTypeId: Int?
    ): View {

        val view = LayoutInflater.from(context).inflate(R.layout.item_bulletin_count_chip, null)
        var eventTypeName =
            BulletinEventType.getLocalizedDisplayName(
                context,
                name
            )?.uppercase(locale = locale) ?: ""
        val eventNameTextView = view.findViewById<ObleliaTextView>(R.id.event_name)
        val eventImageView = view.findViewById<ImageView>(R.id.event_image_view)
        val underline = view.findViewById<View>(R.id.underline)
        val countIconView = view.findViewById<ImageView>(R.id.ic_event_count)
        underline.visibility = View.VISIBLE
        val countLayout = view.findViewById<FrameLayout>(R.id.frame_layout_count)
        val countTextView = view.findViewById<ObleliaTextView>(R.id.event_count)

        count?.let {
            countLayout.isVisible = it > 0
            countTextView.text = it.toString()
        }
        eventNameTextView.setOnChangeFontType(FontStyle.TitilliumBold)
        eventNameTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        if (name == BulletinEventType.all.displayName) countIconView.visibility = View.GONE
        val eventType = BulletinEventType.values().firstOrNull {
            it.eventTypeId == eventTypeId
        }
        eventType?.dashboardImageUrl?.let { eventImageView.setImageResource(it) }
        eventNameTextView.text = eventTypeName

        return view
    }
}
