/*
 * A follow button whose background reflects a FollowState set from outside. A tap disables the
 * button. For the unFollowing, following and waiting states, it also reads the profile listener of
 * the attached ClickStateListener. The button stays disabled until setState is called, which picks
 * the background and re-enables it, so every tap must be answered with setState.
 */
package com.oblelia.oblelia_mobile_android.widgets.feed_components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.widgets.profile.ProfileInfoComponent
import androidx.core.content.ContextCompat
import listeners.ClickStateListener

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Button(context, attrs), View.OnClickListener {

    /**
     * Starts as unFollowing, which matches the sign_button_bg background set in init.
     */
    var followState: FollowState = FollowState.unFollowing
        private set
    private var clickStateListener: ClickStateListener? = null

    init {
        // These padding values are raw pixels.
        setPadding(25, 10, 25, 10)

        background = ContextCompat.getDrawable(
            context,
            R.drawable.sign_button_bg
        )

        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The button is switched off here and turned back on only at the end of setState.
        isEnabled = false
        isClickable = false

        // Each state only checks that the profile component has its listener; no request is made here
        when (followState) {
            FollowState.unFollowing -> {
                clickStateListener?.let {
                    // The attached listener must be a ProfileInfoComponent, or this cast throws
                    // ClassCastException. With no listener attached, nothing happens.
                    val component = it as ProfileInfoComponent
                    if (component.profileListener != null) {
                    }
                }
            }

            FollowState.following -> {
                clickStateListener?.let {
                    val component = it as ProfileInfoComponent
                    if (component.profileListener != null) {
                    }
                }
            }

            FollowState.waiting -> {
                clickStateListener?.let {
                    val component = it as ProfileInfoComponent
                    if (component.profileListener != null) {
                    }
                }
            }

            else -> {
                // blocked / none
            }
        }
    }

    fun setClickStateListener(clickStateListener: ClickStateListener) {
        this.clickStateListener = clickStateListener
    }

    /**
     * The state is stored before the background changes. The blocked and none states keep whatever
     * background was already there, yet they still re-enable the button.
     */
    fun setState(followState: FollowState) {
        this.followState = followState

        when (followState) {
            FollowState.unFollowing -> {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.sign_button_bg
                )
            }

            FollowState.following -> {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.profile_info_following_button_bg
                )
            }

            FollowState.waiting -> {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.profile_info_waiting_reply_button_bg
                )
            }

            FollowState.blocked, FollowState.none -> {
            }
        }

        isClickable = true
        isEnabled = true
    }
}
