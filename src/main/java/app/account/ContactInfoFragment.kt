package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.ContactInfoBinding
import app.contactinfo.ViewType
import app.profile2.ProfileViewModel
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.ContactInfoView
import javax.inject.Inject

/**
 * The contact info screen: the player's phone and e-mail address, each verified or not. Its views
 * open the activation dialogs (in this screen's child fragment manager) and the change pages.
 */
class ContactInfoFragment : BaseFragment<ContactInfoBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The profile request; the activation dialog reloads it after a verification. */
    val viewModel: Lazy<ProfileViewModel> = viewModels { viewModelFactory }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContactInfoBinding {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val phone = ContactInfoView(context)
        val email = ContactInfoView(context)
        root.addView(phone)
        root.addView(email)
        return ContactInfoBinding(root, phone, email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.resultLiveData.observe(viewLifecycleOwner) { result ->
            val profile = (result as? Resource<*>)?.data as? MyProfileData ?: return@observe
            binding.firstContactInfo.bind(this, ViewType.Phone, profile.getPhone(), profile.getPhoneVerified() == 1)
            binding.secondContactInfo.bind(this, ViewType.Email, profile.getEmail(), profile.getEmailVerified() == 1)
        }
        viewModel.value.loadProfile()
    }
}
