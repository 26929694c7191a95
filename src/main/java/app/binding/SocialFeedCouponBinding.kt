/*
 * Binds a feed's coupon to an amount-details layout: the max-winnings text, a win or pending
 * state, and the parts for system bets. bindFeed, or setVariable with id 11, stores the feed in
 * mFeed, ORs bit 1 and requests a rebind. invalidateAll sets bit 2. executeBindings clears the
 * flags under the lock and, if either bit is set, recomputes every view from the feed's coupon.
 */
package app.binding

import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.image.setVisibleOrGone
import app.common.utils.StringBuilders
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.oblelia_mobile_android.vo.socialnew.getMaxWinningsFormatted
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Slots 7, 8, 9, 10, 5, 2 and 3 become the superclass's views; init reads slots 0, 1, 4 and 6.
 */
class SocialFeedCouponBinding private constructor(
      view: View,
      bindings: Array<Any?>
      ) : SocialFeedAmountDetailsLayoutBinding(
            null,
            view,
            bindings[7] as ConstraintLayout,
            bindings[8] as ObleliaTextView,
            bindings[9] as ObleliaTextView,
            bindings[10] as ObleliaTextView,
            bindings[5] as ObleliaTextView,
            bindings[2] as ConstraintLayout,
            bindings[3] as ObleliaTextView) {
   /**
    * All ones at first, then replaced by 2 in init. Bit 1 marks a new feed and bit 2 a full
    * rebind.
    */
   private var mDirtyFlags: Long = -1
   val systemIcon: ImageView
   val winIcon: ImageView
   val pendingIcon: ImageView

   init {
      container.tag = null
      nameText.tag = null
      bodyText.tag = null
      rankText.tag = null
      followText.tag = null
      (bindings[0] as ConstraintLayout).tag = null
      systemIcon = bindings[1] as ImageView
      systemIcon.tag = null
      winIcon = bindings[4] as ImageView
      winIcon.tag = null
      pendingIcon = bindings[6] as ImageView
      pendingIcon.tag = null
      mFooter.tag = null
      systemsText.tag = null
      setRootTag(view)
      invalidateAll()
   }

   /**
    * Fills 12 slots; sViewsWithIds adds one view, found by id, into slot 11.
    */
   constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds) as Array<Any?>)

   override fun bindFeed(feed: SocialFeed?) {
      this.mFeed = feed;
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 1;
      }
      notifyPropertyChanged(11)
      super.requestRebind()
   }

   override fun executeBindings() {
      var dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      val Feed = mFeed
      var notFooterVisible = false
      var maxWinnings: String? = null
      var isWin = false
      var footerVisible = false
      var systemIsEmpty = false
      var CouponSystems: String? = null
      var rankTextValue: String? = null
      var coupon: SocialFeedCoupon? = null
      if ((dirtyFlags and 0x3L) != 0L) {
         coupon = if (Feed != null) Feed.coupon else null
         // Called even for a null coupon. Its result feeds only the follow text format below.
         val bodyTextValue = getMaxWinningsFormatted(coupon, root.context)
         var CouponSystem: List<Int>? = null
         if (coupon != null) {
            CouponSystem = coupon.system
            isWin = coupon.isWin
            CouponSystems = coupon.systems
         }

         rankTextValue = String.format(followText.resources.getString(2131952115), bodyTextValue)

         // No coupon means not a win, so the pending state shows.
         notFooterVisible = !isWin

         if (CouponSystem != null) {
            // systemIsEmpty is true only for a non-null, empty system list. A null coupon or
            // system leaves it false, so the footer shows. Example: system [] shows nameText and
            // hides bodyText, systemIcon and the footer, while system [2, 3] does the opposite.
            systemIsEmpty = CouponSystem.isEmpty()
         }

         footerVisible = !systemIsEmpty
      }

      if ((dirtyFlags and 0x3L) != 0L) {
         setVisibleOrGone(container, notFooterVisible)
         setVisibleOrGone(nameText, systemIsEmpty)
         setVisibleOrGone(bodyText, footerVisible)
         if (coupon != null) {
            // A null coupon leaves maxWinnings null, which clears the rank text.
            maxWinnings = getMaxWinningsFormatted(coupon, rankText.context)
         }
         rankText.text = maxWinnings
         // Same condition as systemIsEmpty, so a null system aligns to the end.
         val system = coupon?.system
         // Start-aligned without system bets, end-aligned otherwise
         rankText.gravity = if (coupon != null && system != null && system.isEmpty()) Gravity.START else Gravity.END
         StringBuilders.setTextOrHide(followText, rankTextValue)
         // Win state shows the follow text and win icon; otherwise the container and pending icon
         // show.
         setVisibleOrGone(followText, isWin)
         setVisibleOrGone(systemIcon, footerVisible)
         setVisibleOrGone(winIcon, isWin)
         setVisibleOrGone(pendingIcon, notFooterVisible)
         setVisibleOrGone(mFooter, footerVisible)
         StringBuilders.setTextOrHide(systemsText, CouponSystems)
      }
   }

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         return if (mDirtyFlags == 0L) false else true;
      }
   }

   /**
    * Assigns 2, dropping bit 1; the 0x3 mask still covers the feed.
    */
   override fun invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 2;
      }
      super.requestRebind()
   }

   override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false;

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      if (11 == variableId) {
         bindFeed(variable as SocialFeed?)
         return true;
      }
      return false
   }

   companion object {
      private val sViewsWithIds = SparseIntArray().apply {
         // Maps one view id to binding slot 11.
         put(2131364113, 11)
      }
   }
}
