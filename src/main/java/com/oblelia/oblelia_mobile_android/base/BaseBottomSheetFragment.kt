/*
 * Base bottom sheet that inflates its binding through inflateBinding, takes the application's
 * session tracker as its loading controller, then calls onBindingReady. The binding lives only
 * between onCreateView and onDestroyView.
 */
package com.oblelia.oblelia_mobile_android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import loading.LoadingController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblelia.oblelia_mobile_android.ObleliaApplication

abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding: VB get() = _binding!!

    var dialogManager: LoadingController? = null
        private set

    fun loadingIndicator(): LoadingController? = dialogManager

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)

        // Stays null when there is no context or the application is not a ObleliaApplication.
        dialogManager = (context?.applicationContext as? ObleliaApplication)
            ?.sessionTracker

        // Called once the binding and loading controller are set, so overrides can use both.
        onBindingReady()

        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun onBindingReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
