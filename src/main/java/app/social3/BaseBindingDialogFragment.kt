package app.social3

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog screen whose view binding is made by [inflateBinding] on first use and dropped with the
 * view, so each new view of the dialog gets a fresh binding.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var viewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = (viewBinding ?: inflateBinding().also { viewBinding = it }) as VB

    abstract fun inflateBinding(): ViewBinding

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
