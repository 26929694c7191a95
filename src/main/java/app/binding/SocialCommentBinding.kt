/*
 * Binds one feed comment to its row: avatar, body text with spans, elapsed time, like icon and
 * count, and action buttons whose visibility depends on the feed, the comment's owner and delete
 * right, and a highlighted flag. The feed, highlighted, comment and listener setters each OR a
 * dirty bit (0x1, 0x4, 0x10, 0x20), notify a property id and request a rebind. executeBindings
 * then takes and clears the flags and redoes only the parts whose mask matches. invalidateAll's
 * bit 0x40 is in every mask, and it alone attaches the click listeners. Taps carry a click id into
 * onClick, which calls the SocialFeedListener or a BaseSocialFeedFragment.
 */
package app.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.listeners.ViewClickHandler
import androidx.core.content.ContextCompat
import app.coupon.model.CommentLikeToggle
import app.extensions.setClickableSpan
import app.extensions.setColorSpan
import app.extensions.setFontSpan
import app.fonts.FontFamily.FontStyle
import app.image.loadImageWithErrorImage
import app.image.setVisibleOrGone
import app.res.DrawableLoader
import app.social4.SocialFeedListener
import app.social4.CommentsHandler
import app.common.utils.StringBuilders
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.CommentActionHandler
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import kotlinx.coroutines.launch

class SocialCommentBinding private constructor(
      view: View,
      val avatarImage: AppCompatImageView,
      val likeIcon: AppCompatImageView,
      val subCommentIndicator: View,
      val moreButton: TextView,
      val bodyText: ObleliaTextView,
      val timeText: ObleliaTextView,
      val deleteButton: TextView,
      val reportButton: TextView,
      val likeCountText: TextView,
      val replyButton: TextView,
      val mentionsButton: TextView,
      val rootLayout: ConstraintLayout

      ) : ViewDataBinding(null, view, 0), ClickHandler, ViewClickHandler {
   /**
    * Read only when a click is handled. Its dirty bit 0x20 is in none of executeBindings' masks,
    * so setting it redraws nothing.
    */
   private var listener: SocialFeedListener? = null;

   private var comment: SocialComment? = null;

   /**
    * Nullable; executeBindings unboxes it with safeUnbox, so null counts as false.
    */
   private var highlighted: Boolean? = null;

   private var feed: SocialFeed? = null;
   /**
    * Starts as all ones, but init's invalidateAll overwrites it with 0x40 before any bind.
    */
   private var mDirtyFlags: Long = -1;
   private val moreListener: ClickListener
   private val deleteListener: ClickListener
   private val repliesListener: ClickListener
   private val avatarListener: ClickListener
   private val bookmarkListener: ClickListener
   private val followListener: ClickListener
   private val likeListener: ClickListener
   public val mentionsListener: ParentFragmentProvider

   init {
      avatarImage.tag = null
      likeIcon.tag = null
      rootLayout.tag = null
      subCommentIndicator.tag = null
      moreButton.tag = null
      bodyText.tag = null
      timeText.tag = null
      deleteButton.tag = null
      reportButton.tag = null
      likeCountText.tag = null
      replyButton.tag = null
      mentionsButton.tag = null
      setRootTag(view)
      // The ids given here are the case numbers onClick switches on. The listener block in
      // executeBindings decides which view each listener goes on, and that does not always match
      // the field name: deleteListener, id 7, goes on the reply button.
      moreListener = ClickListener(this, 4)
      deleteListener = ClickListener(this, 7)
      repliesListener = ClickListener(this, 5)
      avatarListener = ClickListener(this, 1)
      bookmarkListener = ClickListener(this, 8)
      followListener = ClickListener(this, 2)
      likeListener = ClickListener(this, 6)
      mentionsListener = ParentFragmentProvider(this, 3)
      invalidateAll()
   }

   /**
    * Slot numbers follow the layout's binding order, not the parameter order. Slot 0 is the root
    * ConstraintLayout.
    */
   private constructor(view: View, bindings: Array<Any?>) : this(
         view,
         bindings[2] as AppCompatImageView,
         bindings[4] as AppCompatImageView,
         bindings[1] as View,
         bindings[7] as TextView,
         bindings[5] as ObleliaTextView,
         bindings[3] as ObleliaTextView,
         bindings[8] as TextView,
         bindings[11] as TextView,
         bindings[6] as TextView,
         bindings[10] as TextView,
         bindings[9] as TextView,
         bindings[0] as ConstraintLayout
   )

   /**
    * Asks mapBindings for 12 slots with no extra id map, giving the array the private constructor
    * unpacks.
    */
   constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, null) as Array<Any?>)

   fun setListener(listener2: SocialFeedListener?) {
      this.listener = listener2;
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 0x20;
      }
      notifyPropertyChanged(1)
      super.requestRebind()
   }

   /** The setters and views under the names the feed adapter binds. */
   fun setCallback(callback: SocialFeedListener?) = setListener(callback)
   /**
    * Both aliases write the same highlighted field, so whichever of them or setHighlighted runs
    * last decides the value.
    */
   fun setIsCompact(compact: Boolean?) = setHighlighted(compact)
   fun setHomeScreen(homeScreen: Boolean?) = setHighlighted(homeScreen)
   val commentText: ObleliaTextView get() = bodyText
   val likeButton: AppCompatImageView get() = likeIcon
   val likeCount: TextView get() = likeCountText

   fun setComment(comment: SocialComment?) {
      this.comment = comment;
      synchronized(this) {
         // OR keeps bits already pending. Bit 0x10 is in masks 0x50 and 0x54, so a new comment
         // redraws the content and the delete, reply and mentions buttons, but not the more
         // button.
         mDirtyFlags = mDirtyFlags or 0x10;
      }
      notifyPropertyChanged(5)
      super.requestRebind()
   }


   fun setFeed(feed: SocialFeed?) {
      this.feed = feed;
      synchronized(this) {
         // Bit 0x1 drives only the more button's visibility, through mask 0x41.
         mDirtyFlags = mDirtyFlags or 0x1;
      }
      notifyPropertyChanged(11)
      super.requestRebind()
   }

   fun setHighlighted(highlighted: Boolean?) {
      this.highlighted = highlighted;
      synchronized(this) {
         // Bit 0x4 drives the report button (mask 0x44) and the delete, reply and mentions buttons
         // (mask 0x54), but not the comment content.
         mDirtyFlags = mDirtyFlags or 0x4;
      }
      notifyPropertyChanged(17)
      super.requestRebind()
   }

   /**
    * Same action as click id 1; it does nothing unless both the listener and the comment are set.
    */
   override fun handleClick() {
      val listener = listener;
      val comment = comment

      if (listener != null && comment != null) {
         listener.onUserClick(comment.playerId)
      }


   }

   /**
    * Every branch needs a non-null listener. Branches 2 and 4-7 then force feed and comment with
    * !! (8, the report button's, the comment), so a click before both are set throws. Branches 2,
    * 5, 6, 7 and 8 also cast the listener to BaseSocialFeedFragment and throw for any other
    * implementation.
    */
   override fun onClick(clickId: Int, view : View?) {
      when (clickId) {
         1 -> {
            val listener = listener;
            val comment = comment

            if (listener != null && comment != null) {
               listener.onUserClick(comment.playerId)
            }


         }
         // Id 2, from the like icon. A logged-out user gets the login sheet, with the activity
         // cast to MainActivity. Otherwise an analytics event is sent, and CommentLikeToggle is
         // launched on the follow view model's scope with its dispatcher.
         2 -> {
            val mFeedListener = listener;
            val mFeed = feed
            val itemComment = comment

            if (mFeedListener != null) {
               val baseFragment = mFeedListener as BaseSocialFeedFragment<*>;
               mFeed!!
               itemComment!!

               if (!baseFragment.isLoggedIn) {
                  (baseFragment.activity as MainActivity).showLoginSheet()
               } else {
                  AnalyticsEvents.sendCustomEvent(
                        baseFragment.requireContext(), arrayListOf(
                           AnalyticsLabel.ACCOUNT,
                           AnalyticsLabel.CATEGORY_FEED
                        ), AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_KEPT
                  )
                  val viewModel = baseFragment.followViewModel
                  val mFeedId = mFeed.id

                  val commentId = itemComment.id
                  // Requests the opposite of the current state: a liked comment is sent with
                  // isLike = false.
                  val isLike = !itemComment.liked
                  viewModel.viewModelScope.launch(viewModel.dispatcher, block = CommentLikeToggle(viewModel, CommentActionHandler(itemComment, baseFragment, mFeed), isLike, mFeedId, commentId));


               }

            }
         }
         // Id 4, from the more button: passes the feed and comment to onCommentAdded on the plain
         // listener, with no fragment cast.
         4 -> {
            val mFeedListener = listener;
            val mFeed = feed
            val mComment = comment

            if (mFeedListener != null) {

               mFeedListener.onCommentAdded(mFeed!!, mComment!!)
            }


         }
         // Id 5, attached to the delete button: asks the fragment to load comments for this feed
         // and comment.
         5 -> {
            val mFeedListener = listener;
            val mFeed = feed
            val mComment = comment

            if (mFeedListener != null) {

               val baseFragment = mFeedListener as BaseSocialFeedFragment<*>
               baseFragment.loadCommentsForFeed(mFeed!!, mComment!!)

            }


         }
         // Ids 6 (mentions button) and 7 (reply button) both end in removeComment with the same
         // arguments.
         6 -> {
            val mFeedListener = listener;
            val mFeed = feed
            val mComment = comment

            if (mFeedListener != null) {

               val baseFragment = mFeedListener as BaseSocialFeedFragment<*>
               baseFragment.removeComment(mFeed!!, mComment!!)

            }


         }
         7 -> {
            val mFeedListener = listener;
            val mFeed = feed
            val mComment = comment

            if (mFeedListener != null) {

               val baseFragment = mFeedListener as BaseSocialFeedFragment<*>
               baseFragment.removeComment(mFeed!!, mComment!!)

            }


         }
         // Id 8, from the report button: only the comment is passed, so a null feed does not throw
         // here.
         8 -> {
            val mFeedListener = listener;
            val mFeed = feed
            val mComment = comment

            if (mFeedListener != null) {

               val baseFragment = mFeedListener as BaseSocialFeedFragment<*>
               baseFragment.openCommentOptions(mComment!!)

            }


         }
      }
   }

   override fun executeBindings() {
      var dirtyFlags = 0L;
      // Reading and clearing under the lock means a setter that races with this pass keeps its bit
      // for the next one.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      val Feed = feed;
      val Highlighted = highlighted;
      val Comment = comment;
      var stateIsNormal: Int = 0
      var highlightedUnboxed = false
      var CommentCanDelete = false
      var notCommentIsCurrentUser = false
      var moreButtonColor = 0
      var commentAvatar: String? = null
      var likeIconDrawable: Drawable? = null
      var likeColorResource = 0
      var CommentIsSubComment = false
      var timeTextValue: String? = null
      var likeCountTextValue: String? = null
      var likeCountTextVisible = false


      // The more button shows only when the feed allows new comments. A null feed counts as not
      // allowed and hides it.
      if ((dirtyFlags and 0x41L) != 0L) {
         val FeedCanAddComment = if (Feed != null) Feed.canAddComment else false
         dirtyFlags = dirtyFlags or if (FeedCanAddComment) 0x40000L else 0x20000L
         stateIsNormal = if (FeedCanAddComment) View.VISIBLE else View.GONE
      }

      if ((dirtyFlags and 0x44L) != 0L) {
         // safeUnbox turns a null highlighted into false.
         highlightedUnboxed = ViewDataBinding.safeUnbox(Highlighted);
      }

      if ((dirtyFlags and 0x54L) != 0L) {
         val CommentIsCurrentUser: Boolean
         // A null comment counts as neither the current user's nor deletable.
         if (Comment != null) {
            CommentIsCurrentUser = Comment.isCurrentUser;
            CommentCanDelete = Comment.canDelete
         } else {
            CommentIsCurrentUser = false
            CommentCanDelete = false
         }
         if ((dirtyFlags and 0x50L) != 0L) {
            dirtyFlags = dirtyFlags or if (CommentIsCurrentUser) 0x400L else 0x200L
         }
         if ((dirtyFlags and 0x54L) != 0L) {
            dirtyFlags = dirtyFlags or if (CommentCanDelete) 0x100000L else 0x80000L
         }

         notCommentIsCurrentUser = !CommentIsCurrentUser;
         if ((dirtyFlags and 0x54L) != 0L) {
            // Bit 0x4000, part of 0x14000, is added only for another user's comment, and bit
            // 0x100000 only for a deletable one. Masks 0x114000 and 0x104000 below test exactly
            // these bits, so !highlighted is computed only when one of them holds.
            dirtyFlags = dirtyFlags or if (!CommentIsCurrentUser) 0x14000L else 0xA000L
         }

         if ((dirtyFlags and 0x50L) != 0L) {
            // This colour depends on whether the comment is the current user's. The apply step
            // sets it as the whole row's background, not on the more button.
            moreButtonColor = ViewDataBinding.getColorFromResource(rootLayout, if (CommentIsCurrentUser) 2131101092 else 2131101119)

            val CommentLiked: Boolean
            val CommentTime: Long
            val CommentLikeCount: Int
            if (Comment != null) {
               commentAvatar = Comment.avatar;
               CommentLiked = Comment.liked;
               CommentTime = Comment.time;
               CommentLikeCount = Comment.likeCount;
               CommentIsSubComment = Comment.isSubComment
            } else {
               CommentTime = 0L
               commentAvatar = null
               CommentLiked = false
               CommentLikeCount = 0
               CommentIsSubComment = false
            }

            dirtyFlags = dirtyFlags or if (CommentLiked) 0x1100L else 0x880L

            // The liked state picks both the icon drawable and the count's text colour.
            likeIconDrawable = DrawableLoader.getDrawable(likeIcon.context, if(CommentLiked) 2131231519 else 2131231520);

            likeColorResource = ViewDataBinding.getColorFromResource(likeCountText, if(CommentLiked) 2131101087 else 2131101088)

            // Elapsed time since the comment, shown in the largest whole unit
            val context = root.context
            // Elapsed is divided by 60 to get minutes, so both times are read as seconds. Months
            // count as 30 days and years as 12 such months. Example: elapsed 7,500 gives 125
            // minutes and 2 hours, so the hours branch shows 2; 400 days give 13 months, so the
            // years branch shows 1.
            val elapsed = TimeUtils.currentTime() - CommentTime
            val minutes = (elapsed / 60).toInt()
            val hours = minutes / 60
            val days = hours / 24
            val months = days / 30
            val years = months / 12
            // Under a minute the raw elapsed count is shown. A comment time later than now shows 1
            // rather than a negative number.
            timeTextValue = if (minutes < 1) "${if (elapsed < 0L) 1L else elapsed} ${context.getString(2131952891)}"
                  else if (hours < 1) "$minutes ${context.getString(2131952580)}"
                  else if (hours < 24) "$hours ${context.getString(2131952439)}"
                  else if (days < 30) "$days ${context.getString(2131952011)}"
                  else if (months < 12) "$months ${context.getString(2131952594)}"
                  else "$years ${context.getString(2131953141)}"
            // The count string is built even for zero; the later setVisibleOrGone with count > 0
            // decides whether it shows.
            likeCountTextValue = likeCountText.resources.getString(2131952957, CommentLikeCount)
            likeCountTextVisible = CommentLikeCount > 0;
         }
      }

      var notHighlighted = false
      if ((dirtyFlags and 0x114000L) != 0L) {
         highlightedUnboxed = ViewDataBinding.safeUnbox(Highlighted)
         if ((dirtyFlags and 0x104000L) != 0L) {
            notHighlighted = !highlightedUnboxed
         }
      }

      var replyButtonVisible = false
      var mentionsButtonVisible = false
      if ((dirtyFlags and 0x54L) != 0L) {
         // The rules that result: reply shows for another user's comment when not highlighted,
         // mentions shows for another user's comment when highlighted, and delete (below) shows
         // when the comment is deletable and not highlighted. Example: another user's
         // non-deletable comment with highlighted null shows only reply.
         replyButtonVisible = if (notCommentIsCurrentUser) notHighlighted else false
         mentionsButtonVisible = if (notCommentIsCurrentUser) highlightedUnboxed else false
         // From here notHighlighted serves as the delete button's visibility flag.
         if (!CommentCanDelete) {
            notHighlighted = false
         }
      } else {
         // Without 0x54 the delete, reply and mentions buttons are not touched, so these values
         // are never applied.
         notHighlighted = false
      }

      // Listeners are attached only on a full rebind. Click ids by view: avatar 1, like icon 2,
      // more 4, delete 5, mentions 6, reply 7, report 8.
      if ((dirtyFlags and 0x40L) != 0L) {
         avatarImage.setOnClickListener(avatarListener)
         likeIcon.setOnClickListener(followListener)
         moreButton.setOnClickListener(moreListener)
         deleteButton.setOnClickListener(repliesListener)
         reportButton.setOnClickListener(bookmarkListener)
         replyButton.setOnClickListener(deleteListener)
         mentionsButton.setOnClickListener(likeListener)

      }
      if ((dirtyFlags and 0x50L) != 0L) {
         avatarImage.loadImageWithErrorImage(commentAvatar)
         likeIcon.setImageDrawable(likeIconDrawable)
         rootLayout.background = ColorDrawable(moreButtonColor)
         setVisibleOrGone(subCommentIndicator, CommentIsSubComment)
         // With a null comment the body text keeps whatever the previous bind set.
         if (Comment != null) {
            // The body text is the username, a space, then the body. The spans below target the
            // username and "@" plus originalUsername.
            val bodyTextValue = Comment.username + " " + Comment.body
            // LinkMovementMethod is what lets the clickable span receive taps.
            bodyText.movementMethod = LinkMovementMethod.getInstance()
            val bodySpannable = SpannableString(bodyTextValue)
            bodySpannable.setColorSpan("@" + Comment.originalUsername, ContextCompat.getColor(bodyText.context, 2131099772))
            bodySpannable.setFontSpan(bodyText.context, Comment.username, FontStyle.Bold)
            // Tapping the username calls mentionsListener, the id-3 ParentFragmentProvider, with
            // the body text view.
            bodySpannable.setClickableSpan(Comment.username, false, null) { mentionsListener.onClick(bodyText) }
            bodyText.text = bodySpannable
         }
         StringBuilders.setTextOrHide(timeText, timeTextValue)
         StringBuilders.setTextOrHide(likeCountText, likeCountTextValue)
         likeCountText.setTextColor(likeColorResource)
         setVisibleOrGone(likeCountText, likeCountTextVisible)
      }

      if ((dirtyFlags and 0x41L) != 0L) {
         moreButton.visibility = stateIsNormal
      }
      if ((dirtyFlags and 0x54L) != 0L) {
         // Delete uses notHighlighted, which was cleared above unless the comment can be deleted.
         setVisibleOrGone(deleteButton, notHighlighted)
         setVisibleOrGone(replyButton, replyButtonVisible)
         setVisibleOrGone(mentionsButton, mentionsButtonVisible)
      }
      if ((dirtyFlags and 0x44L) != 0L) {
         // The report button shows only when highlighted.
         setVisibleOrGone(reportButton, highlightedUnboxed)
      }
   }

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         return if (mDirtyFlags == 0L) false else true;
      }
   }

   override fun invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Since 0x40 is in every mask checked, the next pass redoes
         // every part anyway.
         mDirtyFlags = 64;
      }
      super.requestRebind()
   }

   /**
    * No observable fields are registered, so field changes never cause a rebind.
    */
   override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false;

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      // Ids 11, 17, 5 and 1 match the ids their setters notify.
      if (11 == variableId) {
         setFeed(variable as SocialFeed?)
         return true;
      }
      if (2 == variableId) {
         // Ids 2 and 28 are accepted after the cast checks the type, but nothing is stored and no
         // rebind is requested.
         variable as Boolean?
         return true;
      }
      if (17 == variableId) {
         setHighlighted(variable as Boolean?)
         return true;
      }
      if (28 == variableId) {
         variable as CommentsHandler?
         return true;
      }
      if (5 == variableId) {
         setComment(variable as SocialComment?)
         return true;
      }
      if (1 == variableId) {
         setListener(variable as SocialFeedListener?)
         return true;
      }
      return false
   }

   companion object {
      const val defaultFlags = 0;
   }
}
