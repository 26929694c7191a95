/*
 * Shows one feed, passed in the arguments, as a single-item list inside a sheet with a comment
 * input bar. onViewCreated reads the feed, wires the input row's list, button listener, avatar and
 * text watcher, and hands the one-item list to the shared feed adapter; closing goes through the
 * activity's back handling. A static flag on MainActivity is switched on while this sheet is shown
 * and off at onStop. The profile view model comes from the host activity through
 * ListViewModelSource.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ActionClickListener
import app.analysis.AnalysisContentAdapter
import app.binding.CommentsBaseBinding
import androidx.lifecycle.ViewModel
import app.bulletin.LambdaDispatcher
import app.extensions.applyMargins
import app.extensions.applyPadding
import app.forgotpassword.TouchActionListener
import app.image.AppUtils
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.CommentTextWatcher
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel

class SocialFeedSheetFragment : BaseSocialFeedFragment<CommentsBaseBinding>() {

    lateinit var feed: SocialFeed

    /** The activity's feed view model, as the sheet's result handler names it. */
    val feedViewModel: app.social.SocialFeedViewModel get() = followViewModel

    /**
     * Store, factory and extras come from indices 0, 2 and 1, so the instance lives in the
     * activity's store and is shared with other users of that store.
     */
    private val profileViewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        ListViewModelSource(this, 0),
        ListViewModelSource(this, 2),
        ListViewModelSource(this, 1)
    )

    /** The selected-feed view model, as the sheet's resume step names it. */
    private val viewModel get() = selectedFeedViewModel

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onViewReady() {
        viewAvatarStatus()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommentsBaseBinding {
        return CommentsBaseBinding.inflate(inflater, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume, so the MainActivity flag stays on only between this sheet's resume
        // and stop.
        MainActivity.keyboardHideSuppressed = false
    }

    override fun onResume() {
        super.onResume()
        MainActivity.keyboardHideSuppressed = true
        viewModel.republishSelectedFeed()
        // Posted to the main looper so the player view is detached after the current resume pass,
        // not during it.
        Handler(Looper.getMainLooper()).post {
            feedAdapter.detachPlayerView()
        }
    }

    private fun viewAvatarStatus() {
        binding.tvShareCoupon.applyPadding(InsetEdge.TOP)
        binding.ivClose.applyMargins(InsetEdge.TOP)
        binding.clAddComment.applyMargins(InsetEdge.BOTTOM)
    }

    override fun getMainActivity(): MainActivity = activity as MainActivity

    /** Closes the sheet the way its cancel button does. */
    fun dismiss() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a serializable SocialFeed under "feed"; without arguments the
        // lateinit field stays unset and building feedList below throws.
        arguments?.let { feed = it.getSerializable("feed") as SocialFeed }
        binding.includedCommentBinding.apply {
            resultList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = AnalysisContentAdapter(
                    LambdaDispatcher(15, binding.includedCommentBinding, this@SocialFeedSheetFragment)
                )
            }
            clearButton.setOnClickListener(ActionClickListener(16, this@SocialFeedSheetFragment, this))
            profileViewModel.resultMessageView.value?.data?.avatar?.let { avatar ->
                AppUtils.loadCircleImageWithError(avatar, backButton)
            }
            etComment.apply {
                setOnTouchListener(TouchActionListener(this@SocialFeedSheetFragment, 5))
                addTextChangedListener(CommentTextWatcher(binding.includedCommentBinding, 2))
            }
        }

        // The adapter is put in read-only mode before it receives the one-element list.
        feedAdapter.isReadOnly = true
        binding.recyclerView.adapter = feedAdapter
        val feedList = arrayListOf(feed)
        lifecycleScope.launch(Dispatchers.Main) {
            // Launched on Main in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed first.
            feedAdapter.setSessionResult(feedList, isInitialLoad = false)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        MainActivity.keyboardHideSuppressed = true
    }

    companion object {
        /** The sheet for one feed (the factory's form, under the names the callers use). */
        @JvmStatic
        fun newInstance(feed: SocialFeed): SocialFeedSheetFragment = SocialFeedFragmentFactory.createFragment(feed)

        @JvmStatic
        fun newSocialFeedFragment(feed: SocialFeed): SocialFeedSheetFragment = SocialFeedFragmentFactory.createFragment(feed)
    }
}
