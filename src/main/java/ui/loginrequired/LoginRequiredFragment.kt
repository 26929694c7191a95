/*
 * Shows a sign-in prompt whose icon tint, texts, colors and register-button visibility come from a
 * LoginUIType. newInstance puts the type into the arguments, and onViewCreated reads it back
 * before touching the binding, then styles the views. Both the register button and the link inside
 * the description run the same ProviderThunk action with 18. inflateBinding inflates the layout
 * without attaching it to the container.
 */
package ui.loginrequired

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.actions.ProviderThunk
import app.binding.LoginRequiredBinding
import app.extensions.setClickableSpan
import app.extensions.setColorSpan
import app.extensions.setOnDebouncedClickListener
import app.extensions.setTintColor
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment

class LoginRequiredFragment : BaseFragment<LoginRequiredBinding>() {
    /**
     * Set only from the arguments in onViewCreated; reading it before then, or when the arguments
     * are missing, throws.
     */
    lateinit var loginUIType: LoginUIType

    /**
     * Each value holds resource ids in the order color, string, color, string, color, followed by
     * whether the register button shows.
     */
    enum class LoginUIType(
        val iconTint: Int,
        val title: Int,
        val titleColor: Int,
        val description: Int,
        val descriptionColor: Int,
        val registerButtonVisiblity: Boolean,
    ) {
        MY_CIRCLE(
            R.color.dark_blue_8d,
            R.string.the_page_that_shows_the_comments_of_the_people_you_are_following,
            R.color.dark_blue_8d,
            R.string.you_must_be_signed_in_to_see_the_social_feed_of_the_people_you_follow_or_who_interests_you,
            R.color.dark_gray_2,
            true,
        ),
        /**
         * Differs from DEFAULT only by hiding the register button.
         */
        DISCOVER(
            R.color.dark_blue_8d,
            R.string.the_page_that_shows_the_comments_of_the_people_you_are_following,
            R.color.dark_blue_8d,
            R.string.offers_the_recommended_feed_to_sign_in_to_the_feed_from_your_friends_and_the_account_you_follow_from,
            R.color.dark_gray_2,
            false,
        ),
        DEFAULT(
            R.color.dark_blue_8d,
            R.string.the_page_that_shows_the_comments_of_the_people_you_are_following,
            R.color.dark_blue_8d,
            R.string.offers_the_recommended_feed_to_sign_in_to_the_feed_from_your_friends_and_the_account_you_follow_from,
            R.color.dark_gray_2,
            true,
        ),
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // A missing value, or one that is not a LoginUIType, makes this cast throw, so the
            // fragment must come from newInstance.
            loginUIType = getSerializable("ARG_LOGIN_UI_TYPE") as LoginUIType
        }

        with(binding) {
            icon.setTintColor(loginUIType.iconTint)

            val titleText = getString(loginUIType.title)
            title.text = titleText
            title.setTextColor(ContextCompat.getColor(title.context, loginUIType.titleColor))

            registerButton.isVisible = loginUIType.registerButtonVisiblity

            registerButton.setOnDebouncedClickListener {
                ProviderThunk(this@LoginRequiredFragment, 18).invoke()
            }

            val descriptionText = getString(loginUIType.description)

            val hyperlink = getString(R.string.here_get_the_most_out_of_the_match)

            // The link is styled only when the localized description contains the hyperlink text;
            // otherwise the plain text is shown.
            if (descriptionText.contains(hyperlink)) {

                val spannableString = SpannableString(descriptionText)

                spannableString.setClickableSpan(hyperlink, false, Typeface.DEFAULT) {
                    ProviderThunk(this@LoginRequiredFragment, 18).invoke()
                }

                spannableString.setColorSpan(
                    hyperlink,
                    ContextCompat.getColor(description.context, R.color.pale_blue)
                )

                description.text = spannableString
                // Without LinkMovementMethod, the TextView would not dispatch taps to the
                // clickable span.
                description.movementMethod = LinkMovementMethod.getInstance()
            } else {
                description.text = descriptionText
            }
            description.setTextColor(ContextCompat.getColor(description.context, loginUIType.descriptionColor))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginRequiredBinding {
        // Passing false leaves attaching the view to the fragment machinery.
        return LoginRequiredBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Stores the type as a Serializable, which every enum is, under the key that onViewCreated
         * reads.
         */
        fun newInstance(loginUIType: LoginUIType): LoginRequiredFragment = LoginRequiredFragment().apply {
            arguments = Bundle().apply { putSerializable("ARG_LOGIN_UI_TYPE", loginUIType) }
        }
    }
}
