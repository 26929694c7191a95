package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.jalvedor.JalveDorViewModel
import app.remote.BannerRepository
import app.remote.getBanners
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlinx.coroutines.flow.Flow

/** The slip's picks, as the dashboard marks its rows' odds with them. */
val JalveDorViewModel.followCount: LiveData<List<JalveDorEvent>> get() = jalveDorEvents

private val liveItemUpdates = java.util.WeakHashMap<JalveDorViewModel, MutableLiveData<BulletinItem?>>()

/** A live event that changed (its odds or score): the dashboard patches its row. */
val JalveDorViewModel.mutableBulletin: MutableLiveData<BulletinItem?>
    get() = liveItemUpdates.getOrPut(this) { MutableLiveData() }

/** The home zone's banners, observed (the dashboard re-times its banner slider on each answer). */
@Suppress("UNCHECKED_CAST")
fun BannerRepository.observe(owner: LifecycleOwner, onChanged: (Any?) -> Unit) {
    (getBanners("home") as Flow<Any?>).asLiveData().observe(owner) { onChanged(it) }
}
