/*
 * Shows one campaign with its toolbar title. It binds itself and its view model into the layout,
 * and the layout reads the campaign from the view model. A full campaign in the arguments is shown
 * at once; otherwise only a slug is given and the campaign is fetched before it is shown.
 */
package app.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.CampaignDetailBinding
import app.campaign2.CampaignViewModel
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import kotlinx.coroutines.launch

/**
 * A campaign: its card, its terms and the join (register) button. It gets the campaign in its
 * arguments ("cn"), or only its slug ("cs", a deep link), and then loads it.
 */
class CampaignDetailFragment : BaseFragment<CampaignDetailBinding>(), ToolbarHost {

    /**
     * This must be set before `viewModel` is first read, because the view model is created lazily
     * from this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var appTimer: IAppTimer

    val viewModel: CampaignViewModel by viewModels { viewModelFactory }

    /**
     * The toolbar is lazy, so requireContext runs only once the fragment is attached.
     */
    private val toolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CampaignDetailBinding =
        CampaignDetailBinding(inflater.inflate(R.layout.fragment_campaign_detail, container, false))

    override fun isNotSpecialFragment(): Boolean = false

    override fun getFilterState(): ToolbarView = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(this)
        binding.setState(viewModel)
        // The serialized campaign under "cn" takes priority; the "cs" slug is used only when "cn"
        // is absent.
        val campaign = arguments?.getSerializable("cn") as Campaign?
        if (campaign != null) {
            show(campaign)
        } else {
            // The fetch runs on the fragment's lifecycle scope; when the result carries no
            // campaign, nothing is shown.
            arguments?.getString("cs")?.let { slug ->
                lifecycleScope.launch {
                    (viewModel.fetchCampaign(slug).data as Campaign?)?.let { show(it) }
                }
            }
        }
    }

    private fun show(campaign: Campaign) {
        // Setting this value updates the layout through the view model that was bound as its
        // state.
        viewModel.campaign.value = campaign
        toolbar.setTitle(campaign.title)
    }
}
