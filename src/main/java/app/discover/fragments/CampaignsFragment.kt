/*
 * Shows at most ten campaigns from an activity-scoped content view model in a horizontal list, and
 * opens a campaign's detail screen on request. onViewCreated sets up the list and observes the
 * shared contentResult with the view's lifecycle. It then launches ObserveContentJob in the view
 * model's scope. A Success with a list fills the adapter, while null data or a TapiError hides the
 * list.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.CampaignsBinding
import app.campaign.CampaignDetailFragment
import app.social2.ButtonStateViewModel
import app.social2.ContentViewModel
import app.social2.ObserveContentJob
import app.social4.CampaignAdapter
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import javax.inject.Inject
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class CampaignsFragment : BaseFragment<CampaignsBinding>() {

    /**
     * This must be set before campaignViewModel is first read, because that delegate builds the
     * view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val campaignViewModel: ContentViewModel by activityViewModels { viewModelFactory }
    val followViewModel: ButtonStateViewModel by activityViewModels()

    val campaignsAdapter by lazy { CampaignAdapter(ArrayList(), BannerResultHandler(this, 1)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.campaignsList.layoutManager = layoutManager
        binding.campaignsList.adapter = campaignsAdapter

        // Any result other than Success or TapiError throws IllegalStateException through error().
        campaignViewModel.contentResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Success<*> -> {
                    (result.data as List<Campaign>?)?.let { campaigns ->
                        val list = if (campaigns.size > 10) ArrayList(campaigns.subList(0, 10)) else ArrayList(
                            campaigns
                        )
                        // The list holds at most ten campaigns: 14 campaigns give the first 10
                        // (indices 0 to 9), and 7 are copied whole. Both paths copy into a new
                        // ArrayList, so the adapter never holds a subList view of the source.
                        campaignsAdapter.setList(list)
                        binding.campaignsList.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        binding.campaignsList.visibility = View.GONE
                    }
                }

                is TapiError -> {
                    binding.campaignsList.visibility = View.GONE
                }

                else -> error("Unsupported Result State")
            }
        }

        // errorFlow belongs to an activity-scoped view model, so every fragment reading
        // followViewModel sees this write.
        followViewModel.errorFlow.value = true

        // The job runs on the view model's dispatcher and lives as long as the view model, not the
        // view, so each new view launches another job.
        campaignViewModel.viewModelScope.launch(campaignViewModel.dispatcher, block = ObserveContentJob(campaignViewModel))
    }

    fun openCampaign(campaign: Campaign) {
        val fragmentCampaignDetail = CampaignDetailFragment()
        val arg = Bundle()
        // The campaign is passed under the key "cn" as a Serializable. With no navigationManager,
        // nothing opens.
        arg.putSerializable("cn", campaign)
        fragmentCampaignDetail.arguments = arg
        navigationManager?.navigateTo(fragmentCampaignDetail, FragmentTransactionType.Replace)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        CampaignsBinding.inflate(inflater, container, false)
}
