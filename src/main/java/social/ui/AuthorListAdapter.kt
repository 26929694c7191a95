/*
 * Lists authors in a RecyclerView through a ListAdapter diffed with ItemDiffCallback(7), whose
 * rows are AuthorViewHolders over a MergedRowBinding assembled by hand. onBindViewHolder fills
 * each row from an Author: username, description, avatar, an uppercased label, the playable-coupon
 * indicator and the follow button. It then attaches dispatchers that carry the author and the
 * holder's adapter. The follow button gets a ClickDispatcher, while three other views share a
 * debounced LambdaDispatcher each.
 */
package social.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.MergedRowBinding
import app.banner.ItemDiffCallback
import app.bulletin.ClickDispatcher
import app.bulletin.LambdaDispatcher
import app.extensions.MiscUtils
import app.extensions.setOnDebouncedClickListener
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.util.ViewUtils2
import app.net.DispatchCallback
import com.oblelia.data.R
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView
import strings.StringUtils2

class AuthorListAdapter(
    val authorActionListener: DispatchCallback
) : ListAdapter<Author, RecyclerView.ViewHolder>(DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<Author>) {

    /** The action callback under the name the author row tap (LambdaDispatcher kind 21) reads. */
    val listener: DispatchCallback? get() = authorActionListener

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(7)
    }

    /**
     * The holder is cast without a check, so any other holder type throws. A null item skips
     * binding and leaves the recycled row's old contents.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AuthorViewHolder).let { viewHolder ->
            (getItem(position) as Author?)?.apply {
                val author = this@apply
                // A null description stays null and clears its text view. Otherwise the
                // description goes through StringUtils2.replace with a newline and an empty
                // string.
                val description = author.description?.let {
                    StringUtils2.replace(it, "\n", "", false)
                }

                // For a null username the first let yields null, but the second, non-safe let
                // still runs. The text is therefore cleared instead of keeping a recycled row's
                // name.
                author.username?.let {
                    MiscUtils.truncateWithEllipsis(24, it)
                }.let {
                    (viewHolder.binding.g as TextView).text = it
                }

                (viewHolder.binding.f as TextView).text = description

                // The string resource is resolved through the root view's context and passed
                // through toUpperCaseTr; the label is the same for every row.
                MiscUtils.toUpperCaseTr((viewHolder.binding.rootView as ConstraintLayout).context.getString(2131952947))
                    .let {
                        (viewHolder.binding.c as TextView).text = it
                    }

                (author.hasPlayableCoupon ?: false).let {
                    // A null hasPlayableCoupon counts as false, so the indicator is always reset
                    // on bind.
                    viewHolder.binding.playableCouponIndicator.isSelected = it
                }

                viewHolder.apply {
                    ViewUtils2.loadImageWithErrorImage(
                        author.avatar,
                        this.binding.d as CircularImageView
                    )
                    (this.binding.f as TextView).text = description
                    (this.binding.e as ImageView).apply {
                        // The button hides when the author is already followed or when
                        // isProfileAuthor is true. For example, a followedStatus of
                        // FollowState.waiting.code with isProfileAuthor false stays visible.
                        visibility =
                            if (author.followedStatus == FollowState.following.code || author.isProfileAuthor)
                                View.GONE
                            else
                                View.VISIBLE

                        // The following case yields null and sets no image, since that button is
                        // already gone. The waiting status gets the clock icon, and any other
                        // status, including null, gets the add-user icon.
                        when (author.followedStatus) {
                            FollowState.following.code -> null
                            FollowState.waiting.code -> R.drawable.ic_waiting_clock
                            else -> R.drawable.ic_add_user
                        }?.let {
                            setImageResource(it)
                        }

                        // A new dispatcher per bind ties the tap to this row's author, not a
                        // recycled one.
                        setOnClickListener(
                            ClickDispatcher(
                                viewHolder.adapter,
                                author,
                                author,
                                9
                            )
                        )
                    }
                }

                // Each of the three views gets its own LambdaDispatcher for the same author, with
                // 500L passed as the debounce interval.
                arrayOf<View>(
                    viewHolder.binding.g as TextView,
                    viewHolder.binding.h as ConstraintLayout,
                    viewHolder.binding.c as TextView
                ).forEach {
                    it.setOnDebouncedClickListener(
                        500L,
                        LambdaDispatcher(
                            21,
                            viewHolder.adapter,
                            author
                        )
                    )
                }
            }
        }
    }


    /**
     * The row is inflated without attaching it to parent, since RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558650, parent, false)
        // Binds the item layout's views; the last id looked up names the missing view.
        var missingId = 2131362545
        // The lookups form a fixed chain, and each runs only if the previous one found its view.
        // For example, if the avatar lookup returns null, missingId already holds the avatar's id
        // when the exception is built.
        val actionText = ViewFinder.findChild(2131362545, view) as TextView?
        if (actionText != null) {
            missingId = 2131362626
            val avatarImage = ViewFinder.findChild(2131362626, view) as CircularImageView?
            if (avatarImage != null) {
                missingId = 2131363053
                // This view must exist in the layout, although the binding does not keep it.
                if ((ViewFinder.findChild(2131363053, view) as ConstraintLayout?) != null) {
                    missingId = 2131363264
                    val followImage = ViewFinder.findChild(2131363264, view) as ImageView?
                    if (followImage != null) {
                        missingId = 2131363272
                        // This view must exist in the layout, although the binding does not keep
                        // it.
                        if ((ViewFinder.findChild(2131363272, view) as ImageView?) != null) {
                            missingId = 2131364571
                            val descriptionText = ViewFinder.findChild(2131364571, view) as TextView?
                            if (descriptionText != null) {
                                missingId = 2131364594
                                val usernameText = ViewFinder.findChild(2131364594, view) as TextView?
                                if (usernameText != null) {
                                    missingId = 2131364628
                                    val authorContainer = ViewFinder.findChild(2131364628, view) as ConstraintLayout?
                                    if (authorContainer != null) {
                                        missingId = 2131364663
                                        val couponIndicator: View? = ViewFinder.findChild(2131364663, view)
                                        if (couponIndicator != null) {
                                            // The root view is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            val binding = MergedRowBinding(
                                                view as ConstraintLayout, actionText, avatarImage, followImage,
                                                descriptionText, usernameText, authorContainer, couponIndicator, 2
                                            )
                                            return AuthorViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
