/*
 * Shows the avatars in a three-column grid and sets the picked one as the player's picture.
 * Setting avatarTrigger to Unit when the view is created requests the list, and setting it to an
 * avatar id on save requests the change. Both answers arrive through avatarState and are told
 * apart by their data type. A list replaces the adapter's items, all unselected; an update passes
 * its url and response to the activity-scoped ProfileViewModel and goes back.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarViewModel
import app.binding.ConstraintListBinding
import app.coupon.model.CaseDispatcher
import app.coupon.model.ProfileViewModel
import app.image.loadImage
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarItem
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarResponse
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarUpdateResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import javax.inject.Inject

/**
 * The built-in avatars: the gallery loads on open, one avatar is picked at a time (CaseDispatcher 8 keeps the save
 * button's state) and save sets it as the player's avatar; the profile screen takes the new picture from
 * ProfileViewModel.selectedUser and this screen closes.
 */
class GalleryFragment : BaseFragment<ConstraintListBinding>() {
    /**
     * Must be injected before viewModel or profileViewModel is first read, because both lazy
     * delegates use it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: AvatarViewModel by viewModels { viewModelFactory }
    val profileViewModel: ProfileViewModel by activityViewModels { viewModelFactory }

    /**
     * Built with the fragment rather than the view, so its items survive view recreation until the
     * next list arrives.
     */
    val adapter = AvatarGalleryAdapter(CaseDispatcher(this, 8))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConstraintListBinding =
        ConstraintListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.saveButton.setOnClickListener {
            // With nothing selected, the tap does nothing; with several selected, only the first
            // one's id is sent.
            adapter.items.firstOrNull { it.isSelected }?.let { viewModel.avatarTrigger.value = it.id }
        }
        viewModel.avatarState.observe(viewLifecycleOwner) { onAvatarState(it as Resource<*>?) }
        // Requests the avatar list every time the view is created.
        viewModel.avatarTrigger.value = Unit
    }

    private fun onAvatarState(resource: Resource<*>?) {
        // A null resource falls to else and changes nothing.
        when (resource?.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                showMessage(resource.message)
            }
            Status.SUCCESS -> {
                hideLoading()
                when (val data = resource.data) {
                    is AvatarResponse -> {
                        // Every loaded avatar starts unselected, so a reload clears any earlier
                        // pick.
                        adapter.items.clear()
                        adapter.items.addAll(data.avatars.map { AvatarItem(it.id, it.url, false) })
                        adapter.notifyDataSetChanged()
                    }
                    is AvatarUpdateResponse -> {
                        // ProfileViewModel is activity-scoped, so the profile screen still sees
                        // these values after this screen closes.
                        profileViewModel.selectedUser.value = data.url
                        profileViewModel.profileResult.value = data
                        activity?.onBackPressed()
                    }
                }
            }
            else -> {}
        }
    }
}

/** The gallery's cells: a tap hands (avatar id, position) to [onItemClick]; the picked one is shown selected. */
class AvatarGalleryAdapter(private val onItemClick: (Any?, Any?) -> Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * GalleryFragment fills and clears this list directly, so each change needs a notify call to
     * be drawn.
     */
    val items = ArrayList<AvatarItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.avatar_gallery_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val image = holder.itemView as ImageView
        image.loadImage(item.url)
        image.isSelected = item.isSelected
        // Unselected avatars are dimmed to 60% opacity.
        image.alpha = if (item.isSelected) 1f else 0.6f
        // bindingAdapterPosition is read at tap time, so it reflects any moves since binding. It
        // is NO_POSITION if the row is being removed.
        image.setOnClickListener { onItemClick(item.id, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
