/*
 * Shows the fixed list of bank transaction options in a vertical RecyclerView, with a titled
 * toolbar and a drawable divider between rows. Row clicks go from BankTransactionAdapter through
 * ActionClickListener code 0 to a BranchHandler that wraps this fragment.
 */
package app.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import app.binding.FrameRecyclerBinding
import app.extensions.removeAllItemDecorations
import app.ui.CustomLayoutManager
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class BankListFragment : BaseFragment<FrameRecyclerBinding>() {
    /**
     * Created lazily because building it needs requireContext(), which only works once the
     * fragment is attached.
     */
    private val toolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }
    /**
     * Built lazily, so the same adapter and BranchHandler are reused if the view is created again.
     */
    private val adapter: BankTransactionAdapter by lazy { BankTransactionAdapter(BranchHandler(this, 0)) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FrameRecyclerBinding =
        FrameRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(R.string.bankTransactionList))
        toolbar.initToolbar(requireActivity(), null)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Existing decorations are cleared first, so only one divider is drawn.
        binding.recyclerView.removeAllItemDecorations()
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.layout_separator)
        // If the separator drawable can't be loaded, the list is shown without dividers.
        if (divider != null) {
            val dividerDecoration = CustomLayoutManager(requireContext(), DividerItemDecoration.VERTICAL)
            dividerDecoration.setDrawable(divider)
            binding.recyclerView.addItemDecoration(dividerDecoration)
        }
    }

    override fun isNotSpecialFragment(): Boolean = false

    /**
     * The toolbar serves as this screen's filter state.
     */
    override fun getFilterState() = toolbar
}
