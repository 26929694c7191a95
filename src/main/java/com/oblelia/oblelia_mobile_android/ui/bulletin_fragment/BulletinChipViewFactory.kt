/*
 * Builds the views for bulletin event-type chips from one layout, in an inactive and an active
 * look. Each call inflates a fresh view, uppercases the localized name in the factory's locale,
 * and sets an icon only when an event type matches both id and name. It then styles the label and
 * underline by state. The two methods differ only in font, text colour and underline visibility.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import chips.ChipViewFactory
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.fonts.FontFamily.FontStyle
import java.util.Locale

/**
 * The locale only decides how the localized name is uppercased; Turkish rules, for example, turn
 * "i" into "İ" where English gives "I".
 */
class BulletinChipViewFactory(
    private val context: Context,
    private val locale: Locale
) : ChipViewFactory {
    /** The header's chips, in the app's language (the flag only marks the header's own chips). */
    constructor(context: Context, headerChips: Boolean) : this(context, com.oblelia.oblelia_mobile_android.util.AppUtils.locale)


    override fun createInactiveView(
        name: String?,
        count: Int?,
        eventTypeId: Int?
    ): View {

        // With a null parent, the root's layout_* attributes are not applied and the view is
        // attached to nothing here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_bulletin_event_type, null)
        // When getLocalizedDisplayName returns null, the label becomes empty rather than null.
        var eventTypeName =
            BulletinEventType.getLocalizedDisplayName(context, name)
                ?.uppercase(locale = locale) ?: ""
        val eventNameTextView = view.findViewById<ObleliaTextView>(R.id.event_name)
        val eventImageView = view.findViewById<ImageView>(R.id.event_image_view)
        val underline = view.findViewById<View>(R.id.underline)

        underline.visibility = View.GONE
        eventNameTextView.setOnChangeFontType(FontStyle.TitilliumSemiBold)
        eventNameTextView.setTextColor(
            ContextCompat.getColor(context, R.color.grey_medium_dark)
        )

        // The icon is set only when an entry matches both the given id and the given name;
        // otherwise return@apply leaves the layout's default image. dashboardImageUrl goes to
        // setImageResource, so it holds a drawable resource id.
        BulletinEventType.values().firstOrNull {
            it.eventTypeId == eventTypeId && it.displayName == name
        }.apply {
            eventImageView.setImageResource(this?.dashboardImageUrl ?: return@apply)
        }

        eventNameTextView.text = eventTypeName

        return view
    }

    /**
     * Follows the same steps as createInactiveView and differs only in bold font, white text and a
     * visible underline, so any change to matching or labelling must be made in both.
     */
    override fun createActiveView(
        name: String?,
        count: Int?,
        eventTypeId: Int?
    ): View {

        val view = LayoutInflater.from(context).inflate(R.layout.item_bulletin_event_type, null)
        var eventTypeName =
            BulletinEventType.getLocalizedDisplayName(
                context,
                name
            )?.uppercase(locale = locale) ?: ""
        val eventNameTextView = view.findViewById<ObleliaTextView>(R.id.event_name)
        val eventImageView = view.findViewById<ImageView>(R.id.event_image_view)
        val underline = view.findViewById<View>(R.id.underline)
        underline.visibility = View.VISIBLE
        eventNameTextView.setOnChangeFontType(FontStyle.TitilliumBold)
        eventNameTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        BulletinEventType.values().firstOrNull {
            it.eventTypeId == eventTypeId && it.displayName == name
        }.apply {
            eventImageView.setImageResource(this?.dashboardImageUrl ?: return@apply)

        }

        eventNameTextView.text = eventTypeName

        return view
    }
}
