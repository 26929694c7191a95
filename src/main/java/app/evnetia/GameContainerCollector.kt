/*
 * Turns three game view model flows into EvneTiaFragment updates, with the branch chosen by id.
 * Branch 0 builds the fast-games dialog, 1 retitles the spinner and loads the game page, and any
 * other id shows loading and errors. The Game Container actions collect with ids 0, 1 and 2.
 * Branch 0 only stores its dialog in fragment.dialog, and DialogSupplier id 3 is what shows it.
 * Each branch casts value to its own state type, so a mismatched id throws ClassCastException.
 */
package app.evnetia

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.SharedCallback
import app.databinding.FragmentEvneTiaBinding
import app.othergame.OtherGameFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.DialogDismissListener
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.ItemClickListener
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class GameContainerCollector(
    private val fragment: EvneTiaFragment,
    private val id: Int,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        when (id) {
            0 -> {
                val list: List<EvneTiaGameContainerFastGameItem> =
                    (value as EvneTiaGameContainerFastGameState).list
                // An empty list builds nothing, so a dialog from an earlier emission stays in
                // fragment.dialog.
                if (list.isNotEmpty()) {
                    val requireContext: Context = fragment.requireContext()
                    // Item clicks go to SharedCallback 8. Dismissal goes to DialogSupplier 4,
                    // whose else branch resets the spinner arrow image.
                    val itemAction = SharedCallback(fragment, 8)
                    val dismissAction = DialogSupplier(fragment, 4)
                    val dialog: Dialog = Dialog(requireContext)

                    // This must come before setContentView, because Android rejects window
                    // features requested after content is set.
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(R.layout.dialog_game_container_fast_games)

                    val recyclerView: RecyclerView = dialog.findViewById(R.id.rvFastGames)
                    val adapter: GameItemsAdapter = GameItemsAdapter(0)

                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = GridLayoutManager(requireContext, 2)
                    // Clearing first makes the adapter hold exactly this emission; five games fill
                    // three rows of the two-column grid.
                    adapter.items.clear()

                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                    adapter.onItemClick = ItemClickListener(itemAction, 6)
                    dialog.setOnDismissListener(DialogDismissListener(dismissAction, 2))

                    val window: Window? = dialog.window
                    // Without a window the styling is skipped, but the dialog is still stored.
                    if (window != null) {
                        window.setBackgroundDrawable(ColorDrawable(0))
                        window.clearFlags(2)
                        window.setLayout(-1, -2)
                        window.setGravity(48)

                        val attributes: WindowManager.LayoutParams? = window.attributes
                        if (attributes != null) {
                            attributes.y = 120
                        }

                        // Writing attributes back makes the window apply the vertical offset of
                        // 120.
                        window.attributes = attributes
                    }

                    fragment.dialog = dialog
                }
            }

            1 -> {
                val gameInfoState: GameInfoState = value as GameInfoState
                val spinner = fragment.spinner
                val gameName: String = gameInfoState.gameName
                val binding = spinner.binding
                // Uppercasing with a Turkish locale maps i to İ, so bingo becomes BİNGO.
                binding.tvTitle.text = gameName.uppercase(AppUtils.createTurkishLocale())
                isVisible(binding.ivArrow, gameName.length > 0)
                // The URL comes from the view model's current state, not from the emitted value.
                val gameUrl: String? = fragment.getGameViewModel().gameInfoState.value.gameUrl
                // Every emission with a non-empty URL replaces the OtherGameFragment in the
                // container.
                if (gameUrl != null && gameUrl.length != 0) {
                    val childFragmentManager = fragment.childFragmentManager
                    val transaction = childFragmentManager.beginTransaction()
                    val gameType: String? = fragment.getGameViewModel().gameType
                    val otherGameFragment: OtherGameFragment = OtherGameFragment()
                    val bundle: Bundle = Bundle()
                    // If gameType is null, the bundle stores null under that key.
                    bundle.putString("bundle_game_url", gameUrl)
                    bundle.putString("bundle_game_type", gameType)
                    otherGameFragment.arguments = bundle
                    transaction.replace(R.id.container, otherGameFragment, null)
                    transaction.commit()
                }
            }

            else -> {
                val state: GameScreenState = value as GameScreenState
                if (state.isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }

                val errorMessage: String? = state.errorMessage
                if (errorMessage != null && errorMessage.length != 0) {
                    val root = (fragment.getBinding2() as FragmentEvneTiaBinding).root
                    AppUtils.showSnackbar(root, errorMessage, 2131100311)
                    val flow = fragment.getGameViewModel().mutableScreenState
                    // Clear the shown error
                    while (true) {
                        // Read and compareAndSet are retried until the write succeeds, even if
                        // another update came in between. The new state has no message, so its own
                        // emission only hides loading.
                        val current = flow.value
                        if (flow.compareAndSet(current, GameScreenState(false, null))) {
                            break
                        }
                    }
                }
            }
        }

    }

}
