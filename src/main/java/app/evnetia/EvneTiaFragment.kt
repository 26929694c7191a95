package app.evnetia

import tabs.navigation.TabNavigator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentEvneTiaBinding
import app.widget.SpinnerView
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * A game of chance being played: a title bar (the game's name, opening the other fast games) and
 * the game's page in a container (OtherGameFragment). It gets the game's slug ("bundle_slug").
 */
class EvneTiaFragment : BaseFragment<FragmentEvneTiaBinding>() {

    /** The view model factory (the DI graph sets it under this name). */
    @JvmField
    var lifecycleCallback: ViewModelProvider.Factory? = null
    @JvmField var appTimer: com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer? = null

    val vmFactory: ViewModelProvider.Factory
        get() = lifecycleCallback!!

    private val gameViewModel: EvneTiaViewModel by viewModels(factoryProducer = { DialogSupplier(this, 1).invoke() as ViewModelProvider.Factory })

    /** The fast games' dialog (built when their list arrives). */
    var dialog: Dialog? = null

    val spinner: SpinnerView by lazy { DialogSupplier(this, 0).invoke() as SpinnerView }

    @JvmName("getGameViewModelAlias")
    fun getGameViewModel(): EvneTiaViewModel = gameViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEvneTiaBinding =
        FragmentEvneTiaBinding.inflate(inflater, container, false)

    override fun isNotSpecialFragment(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (spinner.parent as? ViewGroup)?.removeView(spinner)
        binding.spinnerContainer.addView(spinner)
        spinner.setOnClickListener { DialogSupplier(this, 3).invoke() }
        viewLifecycleOwner.lifecycleScope.launch { GameContainerStateAction(this@EvneTiaFragment).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { GameContainerItemsAction(this@EvneTiaFragment).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { GameContainerErrorAction(this@EvneTiaFragment).invoke(this) }
        if (savedInstanceState == null) {
            arguments?.getString("bundle_slug")?.let { gameViewModel.loadGame(it) }
        }
    }

    /** The tab's navigator under the name the transaction screen uses. */
    val navManager: TabNavigator get() = navigation
}
