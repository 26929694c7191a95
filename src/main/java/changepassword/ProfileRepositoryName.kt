package changepassword

import app.coupon.model.ProfileViewModel
import app.remote.ProfileRepository

/** The profile view model's repository, under the name the change-password form reads it by. */
val ProfileViewModel.repository: ProfileRepository get() = profileRepository
