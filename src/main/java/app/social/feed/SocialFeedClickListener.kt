/*
 * Handles one click chosen by the kind code, casting the subject and extra to the types that kind
 * needs. It opens the sub-filter dialog, watches a contract dialog's selection, passes a playable
 * feed event on, or expands a comment's hidden replies.
 */
package app.social.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ContractBinding
import app.binding.SocialBestsBinding
import app.contract2.ContractDialogFragment
import app.contract2.ContractSelectedData
import app.social4.SocialFeedAdapter
import app.social4.SocialFeedEventViewHolder
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import kotlinx.coroutines.launch

internal class SocialFeedClickListener(
    private val kind: Int,
    private val subject: Any?,
    private val extra: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            // Here the click parameter must be the clicked View, used together with the binding
            // given as extra.
            0 -> (subject as QuaveNixFragment).showSubFilterDialog(extra as SocialBestsBinding, p0 as View)
            1 -> (subject as ContractDialogFragment).let { dialogFragment ->
                (extra as ContractBinding).let {
                    // Collects the contract flow in the dialog's lifecycle scope. Non-Data values
                    // are ignored. Each Data value goes to the listener, with empty strings for
                    // missing sub-bet and contract ids, and then the dialog is dismissed.
                    dialogFragment.lifecycleScope.launch {
                        dialogFragment.subHeaderViewModel.contract.collect {
                            if (it is ContractSelectedData.Data) {
                                dialogFragment.listener.onClick(it.bet.betId, it.bet.subBet?.betId.orEmpty(), it.bet.contractId.orEmpty(), it.bet.matchBetid)
                                dialogFragment.dismiss()
                            }
                        }
                    }
                }
            }

            2 -> {
                val matchEventDetail = subject as SocialFeedEvent
                // A click on a non-playable event is ignored. Colours are refreshed only after the
                // jalvedor has been told about the event.
                if (matchEventDetail.playable) {
                    val contractView = extra as SocialFeedEventViewHolder
                    contractView.jalvedorBridge.onEventClick(matchEventDetail)
                    contractView.updateStateColors()
                }
            }

            else -> {
                val adapter = subject as SocialFeedAdapter
                val unit = extra as SocialComment
                // Drop the "more comments" placeholder of this comment before loading the rest
                val index = adapter.comments.indexOfFirst { it.isMoreComment && unit.id == it.id }
                // When no placeholder matches, indexOfFirst gives -1 and the list stays untouched.
                // More comments are still requested afterwards, and when a placeholder is removed
                // the whole list is redrawn.
                if (index != -1) {
                    adapter.comments.removeAt(index)
                    adapter.notifyDataSetChanged()
                }
                adapter.onClickMoreComment(unit)
            }
        }
    }

}
