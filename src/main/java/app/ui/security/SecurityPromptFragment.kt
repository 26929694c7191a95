/*
 * Shows a security screen with two text actions, and the from_security_fragment argument decides
 * which one is visible. When that flag is true, firstText is shown and the toolbar's back icon
 * becomes a close icon; otherwise secondText is shown. Each action gets a FragmentClickListener of
 * a fixed type, and performPrimaryAction sends the toolbar's primary action to firstText's click.
 * The toolbar is created on first access, so it needs an attached context, and onViewCreated sets
 * it up before the clicks are wired.
 */
package app.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider
import app.binding.TwoTextBinding
import app.coupon.model.ProfileViewModel
import app.extensions.unsafeLazy
import bulletin.views.ToolbarHost
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import androidx.core.content.ContextCompat
import javax.inject.Inject

class SecurityPromptFragment :
    BaseFragment<TwoTextBinding>(),
    ToolbarHost {
    /**
     * Built on first access. requireContext throws if the fragment is not attached at that moment.
     */
    private val toolbar: FragmentToolbar by unsafeLazy {
        FragmentToolbar(
            requireContext(),
            this,
            ""
        )

    }

    var fromSecurityFragment = false

    @Inject
    lateinit var viewModelFactory: Factory
    @JvmField var navManager: tabs.navigation.TabNavigator? = null
    override fun getFilterState(): FragmentToolbar {
        return toolbar
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onPrimaryActionCleared() {
    }

    override fun onSecondaryActionCleared() {
    }

    override fun performPrimaryAction() {
        // performClick runs the type-1 listener that onViewCreated sets on firstText.
        binding.firstText.performClick()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TwoTextBinding {
        val view = inflater.inflate(
            R.layout.fragment_security_prompt,
            container,
            false
        )
        val firstText =
            (
                    view.findViewById<ObleliaTextView?>(R.id.firstText)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.firstText)))
                    )
        val secondText =
            (
                    view.findViewById<ObleliaTextView?>(R.id.secondText)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.secondText)))
                    )
        return TwoTextBinding(view as LinearLayout, firstText, secondText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Falls back to false when there are no arguments or the key is absent.
        fromSecurityFragment = args?.getBoolean("from_security_fragment", false) ?:false
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProfileViewModel::class.java)


        toolbar.apply {
            FragmentToolbar.setTitle(this, getString(R.string.security))
            if (fromSecurityFragment) {
                // The icon is replaced only when fromSecurityFragment is true, and the default
                // icon is kept otherwise.
                backIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_close))
                separateBackIcon = true
            }
        }.also {
            // Links the toolbar back to this fragment and its current activity, which may be null
            // if the fragment is detached.
            it.host = this
            it.activity = activity
        }

        with(binding, {
            // Type 0 goes to the activity's tab selection and type 1 pops the child back stack, as
            // FragmentClickListener decides.
            secondText.setOnClickListener(
                FragmentClickListener(
                    this@SecurityPromptFragment,
                    0
                )
            )
            firstText.setOnClickListener(
                FragmentClickListener(
                    this@SecurityPromptFragment,
                    1
                )
            )
            // The two visibilities are always opposite. A true flag shows firstText (type 1) and
            // hides secondText (type 0), and a false flag does the reverse.
            secondText.setVisibility(if (fromSecurityFragment) View.GONE else View.VISIBLE)
            firstText.setVisibility(if (fromSecurityFragment) View.VISIBLE else View.GONE)
        })
    }
}
