package campaign

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignView

/** The screen a campaign card reports its state changes to (the campaigns list). */
interface EventDetailsCompanion

/**
 * A campaign card's taps ([kind]): 0 shows the participation terms, 1 hides them, 2 opens the
 * campaign's call-to-action link, 3 explains the "public" badge.
 */
class BottomSheetFilterClick(private val view: CampaignView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> view.setExpanded(true)
            1 -> view.setExpanded(false)
            2 -> view.getCtaLink()?.let { link ->
                v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            else -> Toast.makeText(v.context, R.string.badge_public_info, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Receives a campaign card's image and shows it (the card keeps it as its bitmap). */
class BetSlipEventListAdapter(private val view: CampaignView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.bitmap = resource
        view.getViewBinding().imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.getViewBinding().imageView.setImageDrawable(placeholder)
    }
}
