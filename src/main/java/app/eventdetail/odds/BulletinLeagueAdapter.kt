/*
 * Shows one row per league from leagueOddsMap, whose LinkedHashMap keeps the leagues in insertion
 * order. onCreateViewHolder builds the binding from the inflated view and gives each
 * BulletinLeagueViewHolder the adapter itself, along with the current expanded flag, analytics
 * label, selected item id and listener. onBindViewHolder fills in the flag image, event count and
 * title, attaches the tap handler, and leaves the expandable part to the holder's bindLeague.
 * Which leagues are open is kept in expandedLeagues, which every holder reads through its adapter
 * reference.
 */
package app.eventdetail.odds

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickHandler
import app.image.ImageUtils.loadCircleImageWithError
import app.layout.IbanLayoutBinding
import app.holder2.ViewFinder
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import java.util.LinkedHashMap

class BulletinLeagueAdapter(
    var analyticsName: AnalyticsLabel,
    val leagueOddsMap: LinkedHashMap<BulletinLeague, List<BulletinItem>>
) : RecyclerView.Adapter<BulletinLeagueViewHolder>() {

    var listener: BulletinItemListener? = null
    /**
     * Each holder gets a copy of this when it is created; because it is an Int, a later change
     * here only reaches holders created after it.
     */
    var selectedItemId: Int = 0
    /**
     * Given to each new holder as its interactive argument.
     */
    var expanded = false
    /**
     * A snapshot of the map's keys taken at construction. Positions index this list but
     * getItemCount counts the map, so this list must be reassigned, in the same key order,
     * whenever the map's keys change.
     */
    var leagues = leagueOddsMap.keys.toList()
    /**
     * Holds the leagues whose event list is shown. bindLeague checks membership here, so adding or
     * removing a league and then rebinding its row opens or closes it.
     */
    val expandedLeagues = linkedSetOf<BulletinLeague?>()

    /** Rebinds the rows after the leagues, their events or the labels changed. */
    fun refreshItems() = notifyDataSetChanged()

    override fun getItemCount() = leagueOddsMap.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletinLeagueViewHolder {
        val view = OutlinedHelpers.inflate(parent, 2131558514, parent, false)
        // required child views are looked up in turn; the first missing id is reported
        var missingId = 2131362654
        val ivExpand = ViewFinder.findChildViewById(2131362654, view) as ImageView?
        if (ivExpand != null) {
            missingId = 2131362818
            val ivHeader = ViewFinder.findChildViewById<View>(2131362818, view)
            if (ivHeader != null) {
                missingId = 2131362906
                val tvLigMac = ViewFinder.findChildViewById(2131362906, view) as LinearLayout?
                if (tvLigMac != null) {
                    missingId = 2131362909
                    val tvNumOfEvents = ViewFinder.findChildViewById(2131362909, view) as ObleliaTextView?
                    if (tvNumOfEvents != null) {
                        missingId = 2131362920
                        val viewLeagueFooterStripe = ViewFinder.findChildViewById<View>(2131362920, view)
                        if (viewLeagueFooterStripe != null) {
                            missingId = 2131363044
                            val butonLig = ViewFinder.findChildViewById<View>(2131363044, view)
                            if (butonLig != null) {
                                missingId = 2131363307
                                val ivFlag = ViewFinder.findChildViewById(2131363307, view) as ImageView?
                                if (ivFlag != null) {
                                    missingId = 2131363310
                                    val tvHeader = ViewFinder.findChildViewById(2131363310, view) as ObleliaTextView?
                                    if (tvHeader != null) {
                                        // All eight required views were found; the binding gets
                                        // them in the order they were looked up.
                                        val binding = IbanLayoutBinding(
                                            view as ConstraintLayout, ivExpand, ivHeader, tvLigMac,
                                            tvNumOfEvents, viewLeagueFooterStripe, butonLig, ivFlag, tvHeader, 1
                                        )
                                        // The holder keeps the adapter so it can read
                                        // expandedLeagues at bind time. selectedItemId and the
                                        // listener, stored as selectedRound, are copied only at
                                        // this moment.
                                        return BulletinLeagueViewHolder(this, expanded, analyticsName, binding).apply {
                                            selectedItemId = this@BulletinLeagueAdapter.selectedItemId
                                            selectedRound = listener
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each nesting level sets missingId just before its own lookup, so a null at the fourth
        // lookup leaves 2131362909 here to be named in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(holder: BulletinLeagueViewHolder, position: Int) {
        val league = leagues[position]
        // Throws if the league at this position is no longer a key of leagueOddsMap.
        val listOdds = leagueOddsMap[league]!!
        holder.apply {
            loadCircleImageWithError(AppUtils.getCountryFlagUrl(league), binding.ivFlag as ImageView)
            (binding.tvNumOfEvents as ObleliaTextView).text = listOdds.size.toString()
            (binding.tvHeader as ObleliaTextView).text = AppUtils.formatLeagueTitleUpper(league.countryName, league.name)
            (binding.butonLig as View).setOnClickListener(ClickHandler(this, league, listOdds, 2))
            // Passing false gives the expand animation a zero duration, so an open row appears at
            // full height at once; the collapse branch in bindLeague does not read this flag.
            bindLeague(league, listOdds, false)
        }
    }
}
