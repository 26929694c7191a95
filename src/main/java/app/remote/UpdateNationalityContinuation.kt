package app.remote

import com.oblelia.oblelia_mobile_android.vo.update_nationality.UpdateNationalityRequest

/**
 * Sadece ID degeri ilet.
 */
suspend fun ProfileRepository.updateNationality(id : String) = profileApi.updateNationality(UpdateNationalityRequest(id))
