/*
 * View holder for rows with no content; binding leaves the view untouched.
 */
package app.eventdetail.odds

import android.view.View

class EmptyItemHolder(view: View) : BaseOddViewHolder(view) {

    override fun bind(adapterItem: OddItem) = Unit
}
