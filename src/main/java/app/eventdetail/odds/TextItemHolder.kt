/*
 * Shows a TextItem's text in one TextView; any other item type throws on bind.
 */
package app.eventdetail.odds

import app.binding.LinearTextBinding

class TextItemHolder(val binding: LinearTextBinding) : BaseOddViewHolder(binding.root) {

    override fun bind(adapterItem: OddItem) {
        (adapterItem as TextItem).let {
            binding.textView.text = it.text
        }
    }
}
