/*
 * Profile header showing the avatar, name, player number, follower, following, waiting and
 * watching counts, a rank badge and a follow button. It is invisible from construction until
 * setProfileSelfModal gets a non-null profile, fills every field and reveals it. onClick routes
 * taps on labels and counts to the ProfileClickListener by view id. setAuthUser switches between
 * the own-profile layout, which has the number and waiting row, and another user's, which has the
 * follow button instead.
 */
package com.oblelia.oblelia_mobile_android.widgets.profile

import logging.DefaultLogger
import androidx.core.content.ContextCompat
import app.profile.DisplayedProfile
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.King
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.feed_components.FollowButton
import listeners.ClickStateListener
import app.binding.ComponentProfileInfoBinding
import app.image.ImageUtils
import app.extensions.MiscUtils
import listener.ProfileClickListener

class ProfileInfoComponent(
    context: Context,
    attr: AttributeSet?
) : ConstraintLayout(context, attr), View.OnClickListener, ClickStateListener {

    private val followButton: FollowButton
    private val followersLabel: ObleliaTextView
    private val followersCount: ObleliaTextView
    private val followingCount: ObleliaTextView
    private val followingLabel: ObleliaTextView
    private val waitingLabel: ObleliaTextView
    private val profileIdView: ObleliaTextView
    private val actionView: ImageView
    val binding: ComponentProfileInfoBinding

    /** The whole header, as the account screen shows it once the profile has loaded. */
    @JvmField
    val container: View = this

    var profileListener: ProfileClickListener? = null

    private var authUser = false
    private var playerId: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.component_profile_info, this)
        followButton = findViewById(R.id.followButton)
        followersCount = findViewById(R.id.followersCount)
        followersLabel = findViewById(R.id.labelFollowers)
        followingCount = findViewById(R.id.followingCount)
        followingLabel = findViewById(R.id.labelFollowing)
        profileIdView = findViewById(R.id.userId)
        actionView = findViewById(R.id.actionView)
        // bind(this) reads views already inflated above, so it has to come after the inflate call.
        binding = ComponentProfileInfoBinding.bind(this)

        // INVISIBLE rather than GONE, so the header keeps its space until setProfileSelfModal
        // shows it.
        this.visibility = View.INVISIBLE

        // The follow button gets this component as its ClickStateListener; every other tappable
        // view below uses onClick.
        followButton.setClickStateListener(this)
        followersLabel.setOnClickListener(this)
        followingLabel.setOnClickListener(this)
        waitingLabel = binding.waitingText
        waitingLabel.setOnClickListener(this)
        binding.waitinCount.setOnClickListener(this)
        binding.watchingText.setOnClickListener(this)
        binding.watchingCount.setOnClickListener(this)
        profileIdView.setOnClickListener(this)
        followersCount.setOnClickListener(this)
        followingCount.setOnClickListener(this)
        actionView.setOnClickListener(this)
        // Padding values are raw pixels, not density-scaled.
        setPadding(15, 30, 15, 30)
        setBackgroundColor(ContextCompat.getColor(context, R.color.nav_bar_bg_white))
    }

    /**
     * Each count and its label lead to the same listener call, and the id view passes its shown
     * text for copying. A null view or an unset listener ends the call quietly, and unknown ids
     * are only logged.
     */
    override fun onClick(view: View?) {
        view?.let { v ->
            when (v.id) {
                followButton.id -> {
                    profileListener ?: return
                }

                followersLabel.id -> {
                    profileListener?.openFollowers()
                }

                followersCount.id -> {
                    profileListener?.openFollowers()
                }

                followingLabel.id -> {
                    profileListener?.openFollowing()
                }

                followingCount.id -> {
                    profileListener?.openFollowing()
                }

                waitingLabel.id -> {
                    profileListener?.openWaitingCount()
                }

                binding.waitinCount.id -> {
                    profileListener?.openWaitingCount()
                }

                binding.watchingText.id -> {
                    profileListener?.openWatching()
                }

                binding.watchingCount.id -> {
                    profileListener?.openWatching()
                }

                profileIdView.id -> {
                    profileListener?.onIdCopy(binding.userId.text.toString())
                }

                actionView.id -> {
                    profileListener?.onActionClick()
                }

                else -> {
                    DefaultLogger.log()
                }
            }
        }
    }

    /**
     * Own profile: shows the player number, the waiting row and their separators, and hides the
     * follow button; another user's profile gets the reverse. The watching row is left to
     * setProfileSelfModal.
     */
    fun setAuthUser(isAuth: Boolean) {
        authUser = isAuth
        binding.profileIdSeparator.visibility = if (authUser) View.VISIBLE else View.GONE
        binding.userId.visibility = if (authUser) View.VISIBLE else View.GONE
        binding.separatorWaiting.visibility = if (authUser) View.VISIBLE else View.GONE
        binding.waitingText.visibility = if (authUser) View.VISIBLE else View.GONE
        binding.waitinCount.visibility = if (authUser) View.VISIBLE else View.GONE
        followButton.visibility = if (authUser) View.GONE else View.VISIBLE
    }

    fun setProfileOnClickListener(listener: ProfileClickListener) {
        profileListener = listener
    }

    fun setProfileSelfModal(profile: DisplayedProfile?) {
        profile?.let {
            // Passes a limit of 14 to the truncation helper before the name is shown.
            val usernameRefactor = MiscUtils.truncateWithEllipsis(14, it.username)
            val number = it.number
            binding.userId.text = number.toString()
            playerId = number.toString()

            ImageUtils.loadCircleImageWithError(it.avatar, binding.avatar)
            binding.username.text = usernameRefactor
            binding.followingCount.text = it.followingCount.toString()
            binding.followersCount.text = it.followerCount.toString()
            binding.waitinCount.text = it.waitingCount.toString()
            binding.watchingCount.text = it.watchingCount.toString()
            // A waiting count of 0 or less hides its count, text and the action view together, and
            // a positive one shows all three. A later setAuthUser(true) makes the count and text
            // visible again even at zero.
            val waitingArr = arrayOf(binding.waitinCount, binding.waitingText, binding.actionView)
            for (i in 0..2) {
                waitingArr[i].visibility = if (it.waitingCount > 0) View.VISIBLE else View.GONE
            }
            // The watching row follows the same rule, keyed on watchingCount.
            val watchingArr =
                arrayOf(binding.watchingCount, binding.watchingText, binding.watchingLabel)
            for (i in 0..2) {
                watchingArr[i].visibility = if (it.watchingCount > 0) View.VISIBLE else View.GONE
            }
            binding.layout.visibility = View.GONE
            val king: King? = it.king

            // Without king data the crown is hidden and the rank title is empty.
            val status: Boolean = king?.status ?: false
            val rankTitle: String = king?.rank ?: ""

            binding.kingIcon.visibility = if (status) View.VISIBLE else View.GONE
            binding.kingTitle.text = rankTitle
            // The header is revealed only here, after every field is filled, so a null profile
            // leaves it as it was.
            visibility = VISIBLE
        }
    }

}
