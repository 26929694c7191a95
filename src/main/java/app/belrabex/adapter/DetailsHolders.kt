package app.belrabex.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BelrabexPrizeRowBinding
import app.binding.IbanLayoutBinding

/** A pool program's match row of DetailsAdapter (type 0). */
class ActivationCompanion(val adapter: DetailsAdapter, val binding: IbanLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A pool program's prize row of DetailsAdapter (type 1). */
class AddIbanFragment(val adapter: DetailsAdapter, val binding: BelrabexPrizeRowBinding) :
    RecyclerView.ViewHolder(binding.root)
