package app.campaign

import android.content.Intent
import android.net.Uri
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign

/** The campaign screen's register button: the player joins the campaign (an error is shown). */
suspend fun applyCampaign(campaign: Campaign, fragment: CampaignDetailFragment) {
    val error = fragment.viewModel.refreshCampaign()
    val context = fragment.context ?: return
    if (error == null) {
        DialogUtils.showInfoDialog(context, campaign.title, context.getString(R.string.campaign_joined))
    } else {
        DialogUtils.showErrorDialog(context, error.ifEmpty { context.getString(R.string.default_error) })
    }
}

/** The campaign screen's terms/call-to-action button: its link opens. */
suspend fun campaignCta(campaign: Campaign, fragment: CampaignDetailFragment) {
    val link = campaign.cta?.takeIf { it.isEnabled }?.link ?: return
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
