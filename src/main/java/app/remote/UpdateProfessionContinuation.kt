package app.remote

import com.oblelia.oblelia_mobile_android.vo.update_profession.UpdateProfessionRequest

/**
 * Sadece ID degeri ilet.
 */
suspend fun ProfileRepository.updateProfession(id : Int) = profileApi.updateProfession(UpdateProfessionRequest(id))
