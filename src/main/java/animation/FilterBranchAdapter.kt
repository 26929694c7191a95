/*
 * Builds the rows for a spinner-style list of filter branches. The closed view and every drop-down
 * row come from one shared method. That method inflates a fresh row and fills it from the branch
 * at the requested position. It sets the branch name, loads the branch icon into the flag image
 * and copies the branch's selected flag onto the text view.
 */
package animation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterBranch
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class FilterBranchAdapter(
    context: Context,
    val branches: List<VOLiveScoreFilterBranch>
) : ArrayAdapter<VOLiveScoreFilterBranch>(
    context,
    0,
    branches
) {

    fun createItemView(parent: ViewGroup, pos: Int): View {
        val item = getItem(pos)

        val view = LayoutInflater.from(context).inflate(
            2131559048,
            parent,
            false
        )
        // A null item leaves the freshly inflated row unfilled.
        item?.run {
            view.findViewById<ObleliaTextView>(R.id.filterText).apply {
                text = this@run.name
                view.findViewById<ImageView>(R.id.filterFlag).let { flag ->
                    AppUtils.loadCenterCropImage(
                        url = this@run.icon.orEmpty(),
                        imageView = flag
                    )
                }
                isSelected = this@run.isSelected
            }
        }
        return view

    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return createItemView(parent, position)
    }


    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return createItemView(parent, position)
    }

}
