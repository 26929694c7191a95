package games.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ExpandedSectionBinding
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import javax.inject.Inject

/**
 * The other games' transactions as a screen of their own, under the name the DI graph injects and the games'
 * back action (app.bulletin.ClickHandler, case 8) clears the back stacks from. Nothing in the app opens it; the
 * games' screen (MiraLixFragment) shows the same list in place.
 */
class OtherGameTransactionFragment : BaseFragment<ExpandedSectionBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ExpandedSectionBinding.inflate(inflater, container, false)
}
