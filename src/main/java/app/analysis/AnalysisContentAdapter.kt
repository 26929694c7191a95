/*
 * Serves one RecyclerView in one of three modes fixed at construction by adapterType. Mode 0 binds
 * AnalysisEventContent rows as text plus an optional odd. Mode 1 binds BetAdapterItem rows into
 * CouponEventView cards, and any other value shows a fixed list of emoji strings. The secondary
 * constructors pick the mode and fill items for modes 0 and 2. Holders keep a reference back to
 * the adapter, and their click paths read the shared listener, whose expected type differs by
 * mode: BulletinActionHandler, CouponCategory or a function.
 */
package app.analysis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaggedBinding
import app.bets.ui.CouponEventHolder
import app.bets.ui.CouponEventView
import app.coupons2.CouponCategory
import app.extensions.setOnDebouncedClickListener
import app.filterlist2.ClickHandler
import app.social4.PopularCouponsHolder
import app.tasks.AddAccountBinding
import callbacks.BulletinActionHandler
import com.oblelia.oblelia_mobile_android.vo.BetAdapterItem
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEventContent
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisOddView

// adapterType: 0 analysis contents, 1 coupon events, 2 emoji picker.
class AnalysisContentAdapter constructor(
    private val adapterType:Int,
    @JvmField var listener: Any?

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned by the mode-0 and mode-2 constructors; the no-argument mode-1 constructor leaves it
     * unset, so a caller must assign it before the list asks for a count or a row.
     */
    lateinit var items: List<Any?>

    /**
     * Mode 0: rows are AnalysisEventContent values, and the handler receives taps on their odds.
     */
    constructor(items: List<Any?>, listener: BulletinActionHandler) : this(
        0,
        listener
    ) {
        this.items = items
    }
    /**
     * Mode 1 starts with a null listener, so setFragmentType receives null unless listener is
     * assigned later.
     */
    constructor() : this(
        1,
        listener = null
    )
    /**
     * Mode 2: a fixed list of 17 emoji strings, with the given function kept as listener.
     */
    constructor(listener: Function1<*, *>) : this(
        2,
        listener = listener
    ) {
        // Entries are strings, not chars: the heart is U+2764 followed by the variation selector
        // U+FE0F, and the flexed arm carries a skin-tone modifier.
        items = listOf("👑",
            "⚽",
            "🏀",
            "🎾",
            "🏓",
            "💪🏼",
            "💰",
            "💶",
            "💥",
            "👏",
            "🔥",
            "💯",
            "\u2764\ufe0f",
            "⭐",
            "🥇",
            "🚀",
            "🎉"
        )
    }
    /** An odd of a content row was tapped: the row's handler takes the content holding [market]. */
    fun onOddClick(market: com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisMarket?, odd: AnalysisOdd?, selected: Boolean) {
        // Finds the first row whose market is == to the given one; when no row matches, the call
        // returns without notifying the handler.
        val content = items.firstOrNull { (it as? AnalysisEventContent)?.market == market } as AnalysisEventContent? ?: return
        (listener as BulletinActionHandler).onOddClicked(content)
    }

    /**
     * Each branch returns items.size; the mode-1 branch reads it through an ArrayList cast, so
     * mode-1 items must be an ArrayList.
     */
    override fun getItemCount(): Int {
        if (this.adapterType == 0) {
            return this.items.size
        }
        if (this.adapterType != 1) {
            return this.items.size
        }
        return (this.items as ArrayList<Any?>).size
    }

    /**
     * The holder kind follows adapterType alone, so every row in one adapter uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.adapterType) {
        0 -> {
            // Each required child is looked up and checked, and a NullPointerException naming the
            // missing resource is thrown before any binding is built; the root must be a
            // ConstraintLayout.
            val root = LayoutInflater.from(parent.context).inflate(2131558835, parent, false)
            val id = root.findViewById<ImageView?>(2131362016)
            if (id == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(2131362016)))
            }
            val i2 = root.findViewById<AnalysisOddView?>(2131362017)
            if (i2 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(2131362017)))
            }
            val id2 = root.findViewById<ObleliaTextView?>(2131362018)
            if (id2 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(2131362018)))
            }
            // onBindViewHolder later reads the text view back as binding.secondary and the odd
            // view as binding.tertiary.
            AnalysisItemHolder(
                adapter = this, binding = TaggedBinding(
                    root as ConstraintLayout, i2, id2, 7
                )
            )
        }
        // The card is built in code rather than inflated into parent, so its layout params are set
        // at bind time.
        1 -> CouponEventHolder(
            this,
            binding = CouponEventView(
                context = parent.context
            )
        )
        else -> {
            // The inflated root must be a TextView; that same view is passed as both of the first
            // two arguments of AddAccountBinding.
            val root = LayoutInflater.from(parent.context).inflate(2131558468, parent, false)
            if (root == null) {
                throw NullPointerException("rootView")
            }
            val root2 = root as TextView
            PopularCouponsHolder(
                this,
                AddAccountBinding(
                    root2,
                    root2,
                    24,
                    false
                )
            )
        }
    }

    /**
     * Each branch casts the item and the holder to the kinds that onCreateViewHolder and the
     * constructors produce for the same mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.adapterType) {
            0 -> {
                val item = this.items[position] as AnalysisEventContent
                val textView = (holder as AnalysisItemHolder).binding.secondary as ObleliaTextView
                textView.setText(item.content)
                // The odd view is shown only when the row has a market with a non-null odds list;
                // it then shows the first odd, which is null for an empty list.
                if (item.market != null && item.market?.odds != null) {
                    val odd = item.market?.odds?.firstOrNull() as AnalysisOdd?
                    val oddView = holder.binding.tertiary as AnalysisOddView
                    oddView.visibility = View.VISIBLE
                    oddView.setModal(odd = odd)
                    // The tap reports the whole row to the adapter's current listener, not just
                    // the odd.
                    oddView.setOnDebouncedClickListener(500L) {
                        (holder.adapter.listener as BulletinActionHandler).onOddClicked(item)
                    }
                } else {
                    // Holders are recycled, so a previous row's visible odd and click listener are
                    // cleared here.
                    val oddView = holder.binding.tertiary as AnalysisOddView
                    oddView.visibility = View.GONE
                    oddView.setOnClickListener(null)
                }
            }
            1 -> {
                val i2 = (this.items as ArrayList<Any>)[position] as BetAdapterItem
                val dimensionPixelSizeHome = holder as CouponEventHolder
                // Full width and content height are set on every bind, because the card was
                // created without a parent to supply params.
                val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dimensionPixelSizeHome.view.setLayoutParams(layoutParams)
                dimensionPixelSizeHome.view.setEventListener(i2.couponEventListener)
                dimensionPixelSizeHome.view.setFragmentType(dimensionPixelSizeHome.adapter.listener as CouponCategory?)
                // The listener and category are pushed into the card before bindEvent receives the
                // coupon and event.
                dimensionPixelSizeHome.view.bindEvent(i2.coupon, i2.iddiaCouponEvent)
            }
            else -> {
                // The text comes from the owning adapter's items, and a new ClickHandler is
                // attached on every bind.
                var emoji = (holder as PopularCouponsHolder).binding.textView as TextView
                emoji.setText(holder.owner.items[position] as CharSequence)
                emoji.setOnClickListener(ClickHandler(4,holder.owner, emoji))
            }
        }
    }

    /** An analysis row's odd tap: handed to the card's listener with the row's market. */
    @JvmName("onOddClickAlias")
    fun onOddClick(market: com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisMarket, odd: AnalysisOdd, isSelected: Boolean) {
        (listener as BulletinActionHandler).onOddClicked(AnalysisEventContent("", market))
    }
}

// The coupon event row's setters in the call form the list binds with.
private fun CouponEventView.setEventListener(listener: app.bets.ui.CouponEventListener?) {
    eventListener = listener
}

private fun CouponEventView.setFragmentType(type: CouponCategory?) {
    fragmentType = type
}
