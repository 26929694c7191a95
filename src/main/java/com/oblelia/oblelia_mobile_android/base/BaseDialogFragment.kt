/*
 * Base dialog that wraps the binding from inflateBinding in a plain AlertDialog. binding is set in
 * onCreateDialog and cleared in onDestroyView, so it is null outside that span.
 */
package com.oblelia.oblelia_mobile_android.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    var binding: VB? = null

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.binding = inflateBinding()

        val builder = AlertDialog.Builder(requireActivity())

        return builder.setView(binding!!.root)
            .create()
    }

    abstract fun inflateBinding(): VB

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
