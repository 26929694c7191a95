/*
 * Dialog with a user-search field. inflateBinding builds a FollowInputBinding only when all six
 * child views of follow_input are found. onCreateView drops the window title and background.
 * onViewCreated attaches a text watcher and four debounced click listeners, then loads the current
 * profile's avatar. onResume launches a delayed-dismiss coroutine and focuses the search field.
 * startSearch launches a SearchCoroutine only for non-blank input, and dismissal runs
 * AppUtils.dismissFragmentPopup before the base handling.
 */
package app.social3

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.FollowInputBinding
import login.viewmodel.LoginViewModel
import app.coupon.model.SocialViewModel
import app.extensions.setOnDebouncedClickListener
import app.image.AppUtils
import app.injection.ScopeMarker
import app.holder2.ViewFinder
import app.changephone.MultiTextWatcher
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import kotlinx.coroutines.launch
import javax.inject.Inject

class CircleWinnerSearchDialogFragment : BaseBindingDialogFragment<FollowInputBinding>(), ScopeMarker {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs only on the first access, so it reads viewModelFactory lazily rather
     * than at construction.
     */
    val winnerViewModel: SocialViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    val profileViewModel: LoginViewModel by activityViewModels()

    override fun inflateBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.follow_input, null as ViewGroup?, false)
        // id always holds the view currently being looked up, so the exception names the first
        // missing one. For example, if tv_search_user is absent, id is R.id.tv_search_user when
        // the throw is reached.
        var id = R.id.et_search_user
        val searchInput = ViewFinder.findChildViewById(R.id.et_search_user, view) as AppCompatEditText?
        if (searchInput != null) {
            id = R.id.iv_notify_search_user
            val notifyImage = ViewFinder.findChildViewById(R.id.iv_notify_search_user, view) as AppCompatImageView?
            if (notifyImage != null) {
                id = R.id.iv_notify_search_user_potrait
                val notifyPortrait = ViewFinder.findChildViewById(R.id.iv_notify_search_user_potrait, view) as ImageView?
                if (notifyPortrait != null) {
                    id = R.id.tv_notify_search_user_name
                    val notifyUserName = ViewFinder.findChildViewById(R.id.tv_notify_search_user_name, view) as ObleliaTextView?
                    if (notifyUserName != null) {
                        id = R.id.tv_search_user
                        val searchText = ViewFinder.findChildViewById(R.id.tv_search_user, view) as ObleliaTextView?
                        if (searchText != null) {
                            id = R.id.view_mid_divider
                            val divider: View? = ViewFinder.findChildViewById(R.id.view_mid_divider, view)
                            if (divider != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return FollowInputBinding(view as ConstraintLayout, searchInput, notifyImage, notifyPortrait, notifyUserName, searchText, divider)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; the resource name makes the
        // failure readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** The search button's name for [startSearch]. */
    fun searchIfNotBlank(searchBinding: FollowInputBinding) = startSearch(searchBinding)

    fun startSearch(searchBinding: FollowInputBinding) {
        val atrSearchUser = searchBinding.etSearchUser
        // Empty or whitespace-only text launches nothing.
        if (atrSearchUser.text.toString().isNotBlank()) {
            // The coroutine runs in the fragment's lifecycle scope and is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                SearchCoroutine(searchBinding, this@CircleWinnerSearchDialogFragment, atrSearchUser).invoke()
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        dialog?.window?.let {
            // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested before
            // the window's content is set.
            it.requestFeature(1)
            // Color 0 is fully transparent, so only the layout's own drawing shows around the
            // dialog.
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        return binding.root
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The popup bookkeeping runs before the base dismissal.
        AppUtils.dismissFragmentPopup(this)
        super.onDismiss(dialogInterface)
    }

    override fun onResume() {
        super.onResume()
        // A new dismiss coroutine is launched on every resume, not only on the first one.
        lifecycleScope.launch {
            DelayedDismissCoroutine(this@CircleWinnerSearchDialogFragment).invoke()
        }
        binding.etSearchUser.requestFocus()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val searchBinding = binding
        // The watcher receives the whole binding, not just the edited field.
        searchBinding.etSearchUser.addTextChangedListener(MultiTextWatcher(searchBinding, 9))
        // Each clickable view gets its own SearchClickListener, with a 1000 ms debounce window
        // passed to the helper.
        searchBinding.tvNotifySearchUserName.setOnDebouncedClickListener(1000L, SearchClickListener(searchBinding, this))
        searchBinding.viewMidDivider.setOnDebouncedClickListener(1000L, SearchClickListener(this, searchBinding, 1))
        searchBinding.tvSearchUser.setOnDebouncedClickListener(1000L, SearchClickListener(this, searchBinding, 2))
        searchBinding.ivNotifySearchUserPotrait.setOnDebouncedClickListener(1000L, SearchClickListener(this, searchBinding, 3))

        // The avatar loads only when the resource, its data and the avatar string are all
        // non-null; otherwise the image view keeps its layout default.
        val profile = profileViewModel.resultMessageView.value as Resource<*>?
        if (profile != null) {
            val profileData = profile.data as MyProfileData?
            if (profileData != null) {
                val str = profileData.avatar
                if (str != null) {
                    val targetImageView = searchBinding.ivNotifySearchUser
                    AppUtils.loadCircleImageWithError(str, targetImageView)
                }
            }
        }
    }
}
