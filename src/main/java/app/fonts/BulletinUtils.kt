/*
 * Static helpers for bulletin screens convert between byte arrays and hex strings, drop Room FTS
 * sync triggers from a SQLite database, and bind part scores, live-score status and custom tab
 * views onto inflated layouts. The binding helpers read a BulletinItem's parts,
 * separatorForEventType and liveScore and pick visibility and styling per event type, with
 * bindScoreParts passing colour and font choices to the applyPartStyle extension. The instance
 * methods read and write view alpha and visibility flags. Companion fields are shared by every
 * instance and record whether BestsFlowCollector's alpha calls work and the reflected mViewFlags
 * field, so each check runs once per process.
 */
package app.fonts

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.PartType
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTab
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.analytics.BestsFlowCollector
import app.bulletin.BulletinClickHandler
import app.collections.CollectionUtils
import androidx.sqlite.db.SupportSQLiteDatabase
import app.image.AppUtils
import app.image.logError
import androidx.core.content.ContextCompat
import chips.ChipViewFactory
import app.fonts.FontFamily
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.util.Locale

abstract class BulletinUtils {

    companion object {
        /**
         * Null or empty input returns an empty string; otherwise each byte becomes two lowercase
         * hex digits, so [-1, 10] gives "ff0a".
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray?): String {
            if (bytes == null || bytes.isEmpty()) return ""

            val hexString = StringBuilder()

            for (i in bytes.indices) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so the hex is "ff"
                // rather than the sign-extended "ffffffff".
                val hex = Integer.toHexString(0xFF and bytes[i].toInt())

                // Buradaki "if" kontrolü, hex değerinin 2 haneli olmasını sağlıyor.
                if (hex.length == 1) {
                    hexString.append('0')
                }
                hexString.append(hex)
            }
            return hexString.toString()
        }

        /**
         * Every trigger name is read and the cursor is closed by use before any DROP runs, so the
         * schema is not changed while the query over sqlite_master is still open; only names
         * starting with room_fts_content_sync_ are dropped, and IF EXISTS keeps a trigger that is
         * already gone from failing.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            val existingTriggers = ArrayList<String>()
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    existingTriggers.add(cursor.getString(0))
                }
            }
            for (trigger in existingTriggers) {
                if (trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        @JvmStatic
        fun bindScoreParts(itemView: View, item: BulletinItem) {
            // Each ftHome* variable is bound to a score_away_team_* view and each ftAway* to a
            // score_home_team_*, and the text assignments below keep that pairing, so awayScore
            // always lands in the away view.
            val ftHomeScore2: ObleliaTextView = itemView.findViewById(R.id.score_away_team_2)
            val ftAwayScore2: ObleliaTextView = itemView.findViewById(R.id.score_home_team_2)
            val ftHomeScore3: ObleliaTextView = itemView.findViewById(R.id.score_away_team_3)
            val ftAwayScore3: ObleliaTextView = itemView.findViewById(R.id.score_home_team_3)
            val ftHomeScore4: ObleliaTextView = itemView.findViewById(R.id.score_away_team_4)
            val ftAwayScore4: ObleliaTextView = itemView.findViewById(R.id.score_home_team_4)
            val ftHomeScore1: ObleliaTextView = itemView.findViewById(R.id.score_away_team_1)
            val ftAwayScore1: ObleliaTextView = itemView.findViewById(R.id.score_home_team_1)


            // When parts is null this is the final state, because the block below is skipped; for
            // a non-empty list the branches below override it.
            ftHomeScore2.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftAwayScore2.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftHomeScore3.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftAwayScore3.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftHomeScore4.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftAwayScore4.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftHomeScore1.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE
            ftAwayScore1.visibility =
                if (item.parts == null || item.parts.isEmpty()) View.GONE else View.VISIBLE

            if (item.parts != null) {

                // Only parts flagged showInPlay count, so a non-empty parts list with none flagged
                // still ends with all eight views hidden.
                val newList = item.parts.filter { P ->

                    P.showInPlay

                }

                if (newList.isEmpty()) {

                    ftHomeScore1.visibility = View.GONE
                    ftAwayScore1.visibility = View.GONE
                    ftHomeScore2.visibility = View.GONE
                    ftAwayScore2.visibility = View.GONE
                    ftHomeScore3.visibility = View.GONE
                    ftAwayScore3.visibility = View.GONE
                    ftHomeScore4.visibility = View.GONE
                    ftAwayScore4.visibility = View.GONE
                    return

                }
                // newList[0] always exists here because the empty case returned above; part N
                // always goes to slot N+1.
                ftHomeScore1.text = newList[0].awayScore
                ftAwayScore1.text = newList[0].homeScore

                // With a single part, slot 1 gets the first-part style for its sport:
                // TennisFirstPart for tennis, NormalPartTwo for table tennis and volleyball,
                // NormalPart otherwise.
                if (item.separatorForEventType == BulletinEventType.tennis.eventTypeId) {

                    ftHomeScore1.applyPartStyle(PartType.TennisFirstPart)
                    ftAwayScore1.applyPartStyle(PartType.TennisFirstPart)

                } else if (item.separatorForEventType == BulletinEventType.table_tennis.eventTypeId || item.separatorForEventType == BulletinEventType.volleyball.eventTypeId) {

                    ftHomeScore1.applyPartStyle(PartType.NormalPartTwo)
                    ftAwayScore1.applyPartStyle(PartType.NormalPartTwo)

                } else {

                    ftHomeScore1.applyPartStyle(PartType.NormalPart)
                    ftAwayScore1.applyPartStyle(PartType.NormalPart)

                }

                // Two or more parts restyle slot 1. Tennis gives slot 1 TennisSecondPart and slot
                // 2 TennisFirstPart, so the newest part carries the first-part style. Table tennis
                // and volleyball style only slot 2. Other sports turn slot 1 into ExtraPart and
                // slot 2 into NormalPart. Slots 3 and 4 are never styled here, so they keep
                // whatever style the view already had.
                if (newList.size >= 2) {

                    ftHomeScore2.text = newList[1].awayScore
                    ftAwayScore2.text = newList[1].homeScore

                    ftHomeScore2.visibility = View.VISIBLE
                    ftAwayScore2.visibility = View.VISIBLE

                    if (item.separatorForEventType == BulletinEventType.tennis.eventTypeId) {

                        ftHomeScore1.applyPartStyle(PartType.TennisSecondPart)
                        ftAwayScore1.applyPartStyle(PartType.TennisSecondPart)

                        ftAwayScore2.applyPartStyle(PartType.TennisFirstPart)
                        ftHomeScore2.applyPartStyle(PartType.TennisFirstPart)


                    } else if (item.separatorForEventType == BulletinEventType.table_tennis.eventTypeId || item.separatorForEventType == BulletinEventType.volleyball.eventTypeId) {

                        ftHomeScore2.applyPartStyle(PartType.NormalPartTwo)
                        ftAwayScore2.applyPartStyle(PartType.NormalPartTwo)

                    } else {

                        ftHomeScore1.applyPartStyle(PartType.ExtraPart)
                        ftAwayScore1.applyPartStyle(PartType.ExtraPart)

                        ftAwayScore2.applyPartStyle(PartType.NormalPart)
                        ftHomeScore2.applyPartStyle(PartType.NormalPart)

                    }


                } else {

                    // Slot 1 stays visible from the initial assignments; only the unused second
                    // slot is hidden.
                    ftHomeScore2.visibility = View.GONE
                    ftAwayScore2.visibility = View.GONE

                }

                if (newList.size >= 3) {

                    ftHomeScore3.text = newList[2].awayScore
                    ftAwayScore3.text = newList[2].homeScore

                    ftHomeScore3.visibility = View.VISIBLE
                    ftAwayScore3.visibility = View.VISIBLE

                } else {

                    ftHomeScore3.visibility = View.GONE
                    ftAwayScore3.visibility = View.GONE

                }

                if (newList.size >= 4) {
                    ftHomeScore4.text = newList[3].awayScore
                    ftAwayScore4.text = newList[3].homeScore
                    ftHomeScore4.visibility = View.VISIBLE
                    ftAwayScore4.visibility = View.VISIBLE
                } else {
                    ftHomeScore4.visibility = View.GONE
                    ftAwayScore4.visibility = View.GONE
                }
            }
        }

        /**
         * Empty input returns an empty array. Otherwise the text is uppercased with Locale.ENGLISH
         * and each pair of characters becomes one byte. An odd trailing character is ignored,
         * because the array holds length / 2 bytes.
         */
        @JvmStatic
        fun hexToBytes(hexString: String): ByteArray {

            if (TextUtils.isEmpty(hexString))

                return ByteArray(0)

            val hexStringU = try {

                hexString.uppercase(Locale.ENGLISH)

            } catch (t: Throwable) {

                logError("HexUtil", "hex string toUpperCase exception : " + t.message)

                return ByteArray(0)
            }

            val byteArray = ByteArray(hexStringU.length / 2)

            try {

                val hexBytes = hexStringU.toByteArray(charset("UTF-8"))

                for (i in byteArray.indices) {

                    // Each character is taken as a single UTF-8 byte and turned back into a
                    // one-character string, so Byte.decode can parse it with a "0x" prefix.
                    val b1 = kotlin.ByteArray(1) { hexBytes[2 * i] }.toString(charset("UTF-8"))

                    // The high digit is shifted left by 4. Its bits never overlap the low digit's
                    // 0..15, so the xor below acts as an or: "1f" gives 16 xor 15 = 31, and "8F"
                    // gives -128 xor 15, stored as -113.
                    val byte1 =
                        ((java.lang.Byte.decode("0x$b1").toInt() shl 4)).toByte()

                    val b2 =
                        kotlin.ByteArray(1) { hexBytes[2 * i + 1] }.toString(charset("UTF-8"))

                    val byte2 = java.lang.Byte.decode("0x$b2").toInt().toByte()

                    byteArray[i] = (byte1.toInt() xor byte2.toInt()).toByte()
                }

            } catch (e: UnsupportedEncodingException) {

                logError(
                    "HexUtil",
                    "hex string 2 byte array exception : " + e.message
                )

                return ByteArray(0)

            } catch (e: NumberFormatException) {

                // A character that is not a hex digit makes Byte.decode throw, and the whole
                // result becomes an empty array rather than a partial one.
                logError(
                    "HexUtil",
                    "hex string 2 byte array exception : " + e.message
                )

                return ByteArray(0)
            }
            return byteArray
        }

        /**
         * With an empty list nothing happens. Otherwise AppUtils.repeat gets tabCount and a
         * BulletinClickHandler built with the list and factory, then the tab at pos receives the
         * factory's active view. Items must be CustomTab or null, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun setCustomTabText(pos: Int, tabs: List<*>, tabLayout: TabLayout, customTab: ChipViewFactory) {
            if (tabs.isNotEmpty()) {
                AppUtils.repeat(tabLayout.tabCount, BulletinClickHandler(tabLayout, tabs, customTab, 4))
                // The existing custom view is cleared before the new active view is attached to
                // the same tab.
                tabLayout.getTabAt(pos)?.setCustomView(null)
                val tab = CollectionUtils.getOrNull(pos, tabs) as CustomTab?
                tabLayout.getTabAt(pos)?.setCustomView(
                    customTab.createActiveView(tab?.tabName, tab?.tabCount, tab?.uniqueId)
                )
            }
        }

        /**
         * Inflates live_score_tab with no parent and fills its date and day from the
         * CustomTabLiveScore at pos. tabs[pos] is not bounds-checked, so pos must be a valid index
         * of a CustomTabLiveScore. The customTab view is used only for its context and for the
         * handler.
         */
        @JvmStatic
        fun setLiveScoreTab(pos: Int, tabs: List<*>, tabLayout: TabLayout, customTab: View) {
            if (tabs.isNotEmpty()) {
                AppUtils.repeat(tabLayout.tabCount, BulletinClickHandler(tabLayout, customTab, tabs, 5))
                tabLayout.getTabAt(pos)?.setCustomView(null)
                tabLayout.getTabAt(pos)?.setCustomView(
                    LayoutInflater.from(customTab.context).inflate(R.layout.live_score_tab, null)
                        .apply {
                            val date = findViewById<TextView>(R.id.tv_date)
                            val day = findViewById<TextView>(R.id.tv_day)
                            val l = findViewById<LinearLayout>(R.id.container)
                            date.text = (tabs[pos] as CustomTabLiveScore).date
                            day.text = (tabs[pos] as CustomTabLiveScore).day
                            // The container and both texts are marked selected, so any state-based
                            // drawables or colours render in their selected state.
                            l.isSelected = true
                            date.isSelected = true
                            day.isSelected = true
                        }
                )
            }
        }


        /**
         * Each style sets a colour resource and a font weight: the non-tennis styles are Bold and
         * the tennis ones Regular. NormalPartTwo and TennisSecondPart share colorStreamPartSecond
         * and differ only in weight.
         */
        @JvmStatic
        fun ObleliaTextView.applyPartStyle(streamPartType: PartType) {
            when (streamPartType) {
                PartType.NormalPart -> {

                    setTextColor(ContextCompat.getColor(context, R.color.colorStreamPartFirst))
                    setOnChangeFontType(FontFamily.FontStyle.Bold)

                }

                PartType.ExtraPart -> {

                    setTextColor(ContextCompat.getColor(context, R.color.colorStreamExtraPart))
                    setOnChangeFontType(FontFamily.FontStyle.Bold)

                }

                PartType.NormalPartTwo -> {

                    setTextColor(ContextCompat.getColor(context, R.color.colorStreamPartSecond))
                    setOnChangeFontType(FontFamily.FontStyle.Bold)

                }

                PartType.TennisFirstPart -> {

                    setTextColor(ContextCompat.getColor(context, R.color.colorStreamTennisWinner))
                    setOnChangeFontType(FontFamily.FontStyle.Regular)

                }

                PartType.TennisSecondPart -> {

                    setTextColor(ContextCompat.getColor(context, R.color.colorStreamPartSecond))
                    setOnChangeFontType(FontFamily.FontStyle.Regular)

                }
            }
        }


        /**
         * Both texts are always filled first: the minute from live_score_minute with playTime, or
         * "0", and the score from status, or "-". Only visibility then depends on event type and
         * status.
         */
        @JvmStatic
        fun bindLiveScore(viewHolder: RecyclerView.ViewHolder, item: BulletinItem) {
            val minuteView =
                viewHolder.itemView.findViewById<ObleliaTextView>(R.id.tv_minute)
            val scoreView =
                viewHolder.itemView.findViewById<ObleliaTextView>(R.id.tv_score)
            minuteView.text =
                viewHolder.itemView.context.getString(
                    R.string.live_score_minute,
                    item.liveScore?.playTime?.toString() ?: "0"
                )
            scoreView.text = item.liveScore?.score?.status ?: "-"
            // Ice hockey shows only the score view, whatever the status.
            if (item.separatorForEventType == BulletinEventType.ice_hockey.eventTypeId) {
                minuteView.visibility = View.GONE
                scoreView.visibility = View.VISIBLE
                return
            } else if (item.separatorForEventType == BulletinEventType.basketball.eventTypeId) {
                minuteView.visibility = View.GONE
                scoreView.visibility = View.VISIBLE
                // In basketball the score is always shown. The minute is hidden for the listed
                // statuses and otherwise shown only when playTime is non-null, which overrides the
                // GONE set just above.
                if (item.liveScore?.score?.status in listOf(
                        "ARA",
                        "DA",
                        "YRDK",
                        "PEN",
                        "MS"
                    )
                ) {
                    minuteView.visibility = View.GONE
                } else {
                    minuteView.visibility =
                        if (item.liveScore?.playTime == null) View.GONE else View.VISIBLE
                }
                return
            } else if (item.separatorForEventType == BulletinEventType.tennis.eventTypeId || item.separatorForEventType ==
                BulletinEventType.table_tennis.eventTypeId
                || item.separatorForEventType == BulletinEventType.volleyball.eventTypeId || item.separatorForEventType == BulletinEventType.snooker.eventTypeId
            ) {
                minuteView.visibility = View.GONE
                scoreView.visibility = View.VISIBLE
                return
            } else if (item.liveScore?.score?.status == "UZ") {
                minuteView.visibility = View.VISIBLE
                scoreView.visibility = View.VISIBLE
                return
            } else {
                // For example, an item of such a type with null status and playTime 35 shows only
                // the minute view, formatted from 35, and hides the score.
                if (item.liveScore?.score?.status == null) {
                    minuteView.visibility = View.VISIBLE
                    scoreView.visibility = View.GONE
                    return
                } else if (item.liveScore?.score?.status in listOf("MS", "DA", "YRDK", "PEN", "İY")) {
                    minuteView.visibility = View.GONE
                    scoreView.visibility = View.VISIBLE
                } else {
                    minuteView.visibility = View.VISIBLE
                    scoreView.visibility = View.GONE
                }
                return
            }
        }


        /**
         * viewFlagsFieldFetched ensures the reflective lookup runs only once. viewFlagsField stays
         * null if that lookup failed, and setViewFlags then does nothing. alphaApiAvailable turns
         * false after the first NoSuchMethodError, and from then on the alpha methods use
         * view.alpha directly.
         */
        @JvmField
        var viewFlagsFieldFetched = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var alphaApiAvailable = true
    }

    /**
     * Tries BestsFlowCollector first. A NoSuchMethodError is remembered in the shared flag, so
     * later calls go straight to view.alpha.
     */
    open fun getViewAlpha(view: View): Float {
        if (alphaApiAvailable) {
            try {
                return BestsFlowCollector.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                alphaApiAvailable = false
            }
        }
        return view.alpha
    }

    open fun setViewAlpha(view: View, alpha: Float) {
        if (alphaApiAvailable) {
            try {
                BestsFlowCollector.setAlpha(view, alpha)
                // Returning after a successful call keeps view.alpha from also being set.
                return
            } catch (e: NoSuchMethodError) {
                alphaApiAvailable = false
            }
        }
        view.alpha = alpha
    }


    /**
     * Writes the visibility bits of View's mViewFlags through reflection. The flag is set even
     * when the lookup fails, so a missing field is not looked up again.
     */
    open fun setViewFlags(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                // isAccessible lifts Java access checks, so getInt and setInt are allowed on the
                // non-public field.
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }

        if (viewFlagsField != null) {
            try {
                // For example, fieldValue 0x1C with visibility 8 (View.GONE) gives 0x1C and ~0xC =
                // 0x10, then or 8 = 0x18.
                val fieldValue: Int = viewFlagsField!!.getInt(view)
                // clear the visibility bits (0xC) and merge in the given flags
                val newValue: Int = visibility or (fieldValue and 0xC.inv())
                viewFlagsField!!.setInt(view, newValue)
            } catch (e: IllegalAccessException) {
            }
        }
    }

}
