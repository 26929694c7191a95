/*
 * Shows a phone number form whose binding is built by hand from the change_phone layout.
 * onViewCreated gets a ProfileViewModel scoped to this fragment through viewModelFactory, attaches
 * a ClickHandler in mode 13 to the binding's label, and adds a PhoneNumberWatcher to its input.
 * viewModelFactory is lateinit and must be assigned before onViewCreated runs.
 */
package app.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.TextEditFormBinding
import app.bulletin.ClickHandler
import app.coupon.model.ProfileViewModel
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class PhoneChangeFragment : BaseFragment<TextEditFormBinding>() {

    @JvmField
    var pendingRequest = false

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun isNotSpecialFragment(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val defaultViewModelProviderFactory = viewModelFactory
        // Passing this as the owner ties the ViewModel to this fragment rather than its activity,
        // so only lookups with the same fragment as owner share it.
        val profileViewModel2 = ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[ProfileViewModel::class.java]

        binding.label.setOnClickListener(ClickHandler(this, 13))

        binding.input.addTextChangedListener(PhoneNumberWatcher(this))
    }

    /**
     * Checks continueButton, phoneNumberEditText and the number layout in that order, throwing
     * NullPointerException with the resource name of the first missing one. The number layout must
     * exist but is not passed to the binding, and the root must be a LinearLayout or the cast
     * throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextEditFormBinding {
        val root: View = inflater.inflate(R.layout.change_phone, container, false)
        val continueButton = root.findViewById<ObleliaTextView>(R.id.continueButton)
        if (continueButton != null) {
            val phoneNumberEditText = root.findViewById<ObleliaEditText>(R.id.phoneNumberEditText)
            if (phoneNumberEditText != null) {
                val number = root.findViewById<TextInputLayout>(R.id.number)
                if (number != null) {
                    return TextEditFormBinding(root as LinearLayout, continueButton, phoneNumberEditText)
                } else {
                    val missingId = root.resources.getResourceName(R.id.number)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
            } else {
                val missingId = root.resources.getResourceName(R.id.phoneNumberEditText)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        } else {
            val missingId = root.resources.getResourceName(R.id.continueButton)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
