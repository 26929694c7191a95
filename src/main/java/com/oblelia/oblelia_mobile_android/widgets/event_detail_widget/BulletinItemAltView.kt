/*
 * Renders one bulletin entry as a card. It inflates bulletin_item_alt into itself and gathers the
 * needed child views into a BulletinItemAltBinding. setBulletInItem then fills the team or event
 * names, the sport badge, the score columns and the live and stream icons from a BulletinItem. The
 * views it toggles by event type are reset on each call, so one instance can be bound again to
 * another item. Score columns go through setScores, which builds a current-score entry plus one
 * entry per in-play part and hands both lists to setTexts.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.BulletinItemAltBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.bulletin.BulletinPresenter
import app.views.ViewLookup

/**
 * The constructor passes a null AttributeSet to ConstraintLayout, so this view is meant to be
 * built in code and reads no XML attributes.
 */
class BulletinItemAltView(
    context: Context
) : ConstraintLayout(context, null) {

    /**
     * The layout is attached to this view while inflating, so every lookup below searches this
     * view's own children and the root returned by inflate is not used.
     */
    val binding: BulletinItemAltBinding = LayoutInflater.from(context).inflate(R.layout.bulletin_item_alt, this)
        .let {
            // Id of the view being looked up, reported when it is missing
            var missingId = R.id.left_team_name
            // Lookups run in a fixed order. The first one that finds nothing leaves this run block
            // and falls through to the throw, with missingId still holding that id.
            run lookup@{
                val leftTeamName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.away_score
                val awayScoreView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.away_second_score
                val awaySecondScoreView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.away_third_score
                val awayThirdScoreView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.scoring_teams
                // scoring_teams, scores_layout and guideline are only checked to exist; they are
                // not passed to the binding.
                ViewLookup.findChildViewById(missingId, this) as ConstraintLayout? ?: return@lookup
                missingId = R.id.scores_layout
                ViewLookup.findChildViewById(missingId, this) as LinearLayout? ?: return@lookup
                missingId = R.id.card_layout
                val cardLayout = ViewLookup.findChildViewById(missingId, this) as ConstraintLayout? ?: return@lookup
                missingId = R.id.minute_view
                val minuteView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.right_team_district
                val rightTeamDistrict = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.guideline
                ViewLookup.findChildViewById(missingId, this) as Guideline? ?: return@lookup
                missingId = R.id.right_team_name
                val rightTeamName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.home_score
                val homeScoreView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.home_second_score
                val homeSecondScoreView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.home_third_score
                val homeThirdScoreView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.live_image
                val liveImage = ViewLookup.findChildViewById(missingId, this) as ImageView? ?: return@lookup
                missingId = R.id.watch_event_image_view
                val watchEventImageView = ViewLookup.findChildViewById(missingId, this) as ImageView? ?: return@lookup
                missingId = R.id.right_team_left_view
                val rightTeamLeftView = ViewLookup.findChildViewById(missingId, this) as LinearLayout? ?: return@lookup
                missingId = R.id.mbc_view
                val mbcView = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                missingId = R.id.event_title
                val eventTitle = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup
                // Reached only when every lookup succeeded; returning from let here skips the
                // throw below.
                return@let BulletinItemAltBinding(
                    this,
                    leftTeamName,
                    awayScoreView,
                    awaySecondScoreView,
                    awayThirdScoreView,
                    cardLayout,
                    minuteView,
                    rightTeamDistrict,
                    rightTeamName,
                    homeScoreView,
                    homeSecondScoreView,
                    homeThirdScoreView,
                    liveImage,
                    watchEventImageView,
                    rightTeamLeftView,
                    mbcView,
                    eventTitle
                )
            }
            // Construction fails with the resource name of the first id that was not found, so a
            // layout missing any listed view cannot produce a half-filled binding.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    companion object {

        // Shows each non-empty score in the view at the same position
        @JvmStatic
        fun setTexts(
            scoreList: ArrayList<String>,
            textViews: List<ObleliaTextView>
        ) {
            // The loop runs over the views, not the scores, so entries past the last view are
            // ignored. Views past the last entry, and views whose entry is empty, are neither
            // hidden nor changed. For scores ["2", "", "1"] and three views, the first shows 2,
            // the second keeps its earlier state and the third shows 1.
            textViews.forEachIndexed { index, textView ->
                if (index < scoreList.size && scoreList[index] != "") {
                    textView.isVisible = true
                    textView.text = scoreList[index]
                }
            }
        }
    }


    /**
     * Index 0 of each column holds the current score, and indices 1 and 2 hold the first two
     * in-play parts. With no liveScore, all six views are hidden.
     */
    private fun setScores(bulletinItem: BulletinItem) {
        // The left list holds the home score views and the right list the away ones; their order
        // matches the order of the score lists built below.
        val leftScoreViews = listOf(
            binding.homeScoreView,
            binding.homeSecondScoreView,
            binding.homeThirdScoreView,
        )
        val rightScoreViews = listOf(
            binding.awayScoreView,
            binding.awaySecondScoreView,
            binding.awayThirdScoreView,
        )

        val liveScore = bulletinItem.liveScore
        // With no live score, neither column shows anything, and returning here skips the list
        // building.
        if (liveScore == null) {
            leftScoreViews.forEach {
                it!!.isVisible = false
            }
            rightScoreViews.forEach {
                it!!.isVisible = false
            }
            return
        }

        val leftScores = arrayListOf<String>()
        val rightScores = arrayListOf<String>()

        // A missing score object or field becomes an empty string. setTexts treats it as nothing
        // to show, so index 0 still lines up with the first view.
        val currentScoreHome =
            liveScore.score?.currentScoreHome?.toString() ?: ""
        val currentScoreAway =
            liveScore.score?.currentScoreAway?.toString() ?: ""
        leftScores.add(currentScoreHome)
        rightScores.add(currentScoreAway)

        // Only parts flagged showInPlay add a pair, in list order; a null parts list adds none.
        // For example, a current score of 2-1 with in-play parts 1-0 and 1-1 gives left [2, 1, 1]
        // and right [1, 0, 1]. A third in-play part would be ignored by setTexts.
        bulletinItem.parts?.filter {
            it.showInPlay
        }?.forEach {
            leftScores.add(it.homeScore)
            rightScores.add(it.awayScore)
        }

        // Views are not hidden first, so a view whose entry is empty or absent keeps whatever
        // visibility an earlier binding gave it.
        setTexts(leftScores, leftScoreViews)
        setTexts(rightScores, rightScoreViews)
    }

    /**
     * The away team name goes to the left name view and the home team name to the right one.
     */
    fun setBulletInItem(bulletinItem: BulletinItem) {
        binding.leftTeamName.text = bulletinItem.awayTeamName
        binding.rightTeamName.text = bulletinItem.homeTeamName
        // These two are reset before the motor sports check. Otherwise a previous motor sports
        // binding would leave the district shown and the team block hidden.
        binding.rightTeamDistrict.isVisible = false
        binding.rightTeamLeftView.isVisible = true
        // For motor sports, the event name goes into the district view and both team name texts
        // are cleared.
        if (bulletinItem.eventTypeId == BulletinEventType.motor_sports.eventTypeId) {
            binding.rightTeamName.text = ""
            binding.leftTeamName.text = ""
            binding.rightTeamDistrict.text =  bulletinItem.safeEventName
            binding.rightTeamDistrict.isVisible = true
            binding.rightTeamLeftView.isVisible = false
        }
        binding.mbcView.text = bulletinItem.mbc.toString()
        // The background is the drawable for the icon resource id that AppUtils gives for mbc; the
        // same value is also shown as text.
        binding.mbcView.background = AppUtils.getSportIconResId(bulletinItem.mbc).let {
            ContextCompat.getDrawable(context, it)
        }

        BulletinPresenter.bindScoreViews(
            bulletinItem,
            binding.minuteView,
            binding.eventTitle
        )
        // These assignments set null text when the current score is missing, which clears an
        // earlier value. setScores then sets visibility and fills the same views again when a
        // score is present.
        binding.homeScoreView.text =
            bulletinItem.liveScore?.score?.currentScoreHome?.toString()

        binding.awayScoreView.text =
            bulletinItem.liveScore?.score?.currentScoreAway?.toString()
        setScores(bulletinItem)

        // The stream icon depends only on a stream service name being present, not on whether the
        // event is live.
        binding.watchEventImageView.isVisible =
            bulletinItem.liveStreamServiceName != null

        binding.liveImage.isVisible = bulletinItem.isLiveEvent
    }

    /**
     * Selection is set on the card container; ViewGroup passes the selected state on to its
     * children, so state-based drawables there can react.
     */
    fun setIsSelected(isSelected: Boolean) {
        binding.cardLayout.isSelected = isSelected
    }
}
