package app.eventdetail.odds

import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView

/** A market's odd cell in the event detail's odds grid. */
class EventDetailOddHolder(view: EventDetailOddView) : RecyclerView.ViewHolder(view)
