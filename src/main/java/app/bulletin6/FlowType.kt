package app.bulletin6

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/** The odd-history screen of the DI graph; the graph gives it only the view model factory. */
class FlowType : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
