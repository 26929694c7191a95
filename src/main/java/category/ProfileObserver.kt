/*
 * Handles the Resource updates of four profile streams in one Observer, choosing behaviour by
 * kind. Every kind checks its cases in the same order: SUCCESS with data does the kind's work,
 * SUCCESS without data only hides the loader, ERROR hides the loader and shows the message through
 * loadDataInBackground, and LOADING shows the loader. Kind 0 fills the profile views and stores
 * profile, and kind 1 opens the profession dialog that kind 2 later dismisses. Any other kind
 * dismisses successDialog and reloads, which lands back in kind 0.
 */
package category

import lottery.ItemFactory as SnackbarAction
import android.view.View
import androidx.lifecycle.Observer
import app.binding.ProfileBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.extensions.hide
import app.extensions.show
import app.extensions.ViewExtensions.showSnackbar
import lottery.ItemFactory
import java.text.ParseException
import java.text.SimpleDateFormat

class ProfileObserver(val fragment: ProfileFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value or a non-Resource value throws here, since the cast is to a non-null
        // Resource.
        val resource = value as Resource<*>
        when (kind) {
            0 -> {
                when {
                    // SUCCESS with null data only hides the loader.
                    resource.data != null && resource.status == Status.SUCCESS -> {
                        fragment.apply {
                            hideLoading()
                            // Stored so that kind 1 can preselect the current profession in its
                            // dialog.
                            profile = resource.data as MyProfileData?
                            profile?.apply {
                                (binding as ProfileBinding).changePhoneNumber.visibility = if (changePhone) View.VISIBLE else View.GONE
                                (binding as ProfileBinding).userName.text = username
                                (binding as ProfileBinding).phoneNumber.text = number.toString()
                                (binding as ProfileBinding).firstName.text = firstName
                                (binding as ProfileBinding).lastName.text = lastName
                                // A null birthDate leaves the previous text. With an English
                                // locale, "1990-04-07" becomes "07 April 1990"; a string that
                                // fails to parse clears the field instead of throwing.
                                birthDate?.apply {
                                    val locale = TimeUtils.locale
                                    val date = try {
                                        SimpleDateFormat("yyyy-MM-dd", locale).parse(this)
                                    } catch (e: ParseException) {
                                        null
                                    }
                                    (binding as ProfileBinding).birthDate.text =
                                        if (date == null) "" else SimpleDateFormat("dd MMMM yyyy", locale).format(date)
                                }

                                when {
                                    // "TR" hides the whole nation row. A null nation shows the
                                    // clickable hint instead of a value, and any other code is
                                    // shown as it stands.
                                    nation == "TR" -> {
                                        (binding as ProfileBinding).nationLayout.hide()
                                    }
                                    nation == null -> {
                                        (binding as ProfileBinding).apply {
                                            nationLayout.show()
                                            nationality.hide()
                                            nationHintText.show()
                                        }
                                    }
                                    else -> {
                                        (binding as ProfileBinding).apply {
                                            nationLayout.show()
                                            nationHintText.hide()
                                            nationality.show()
                                            nationality.text = nation
                                        }
                                    }
                                }

                                (binding as ProfileBinding).profession.text = profession

                                // The team name falls back in order: the profile's supportedTeam,
                                // then the name stored for the current user id, then the global
                                // "user_selected_team_name" preference. A blank value such as "  "
                                // counts as missing and moves on to the next source.
                                var teamText = supportedTeam
                                if (teamText.isNullOrEmpty() || teamText.isNullOrBlank()) {
                                    teamText = sharedPref.getUserSelectedTeamName(sharedPref.getUserId())
                                }
                                if (teamText.isNullOrEmpty() || teamText.isNullOrBlank()) {
                                    teamText = sharedPref.prefs.getString("user_selected_team_name", null)
                                }

                                (binding as ProfileBinding).tvNoTeamSelected.visibility = if (teamText.isNullOrEmpty() || teamText.isNullOrBlank()) View.VISIBLE else View.GONE
                                (binding as ProfileBinding).tvTeamSelection.visibility = if (teamText.isNullOrEmpty() || teamText.isNullOrBlank()) View.GONE else View.VISIBLE
                                (binding as ProfileBinding).tvTeamSelection.text = teamText ?: ""

                            }
                        }
                    }
                    // Reached for SUCCESS with null data, since the first case already took
                    // SUCCESS with data.
                    resource.status == Status.SUCCESS -> { fragment.hideLoading() }
                    resource.status == Status.ERROR -> {
                        fragment.apply {
                            hideLoading()
                            // A null error message is shown as an empty string.
                            loadDataInBackground(resource.message ?: "")
                        }
                    }
                    resource.status == Status.LOADING -> { fragment.showLoading() }
                }
            }
            1 -> {
                when {
                    // An empty or null list on SUCCESS opens no dialog and only hides the loader.
                    !(resource.data as Collection<*>?).isNullOrEmpty() && resource.status == Status.SUCCESS -> {
                        fragment.apply {
                            hideLoading()
                            // Kept in teamDialog so the kind 2 branch can dismiss it once the
                            // selection is saved. The preselected profession stays empty until
                            // kind 0 has stored a profile.
                            teamDialog = DialogUtils.createProfessionDialog(
                                requireContext(),
                                false,
                                profile?.profession ?: "",
                                resource.data as List<com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession>,
                                { FragmentLambda(this, 1)() },
                                ItemFactory(18),
                                FragmentResultHandler(this, 2)
                            )
                            teamDialog?.show()
                        }
                    }
                    resource.status == Status.SUCCESS -> { fragment.hideLoading() }
                    resource.status == Status.ERROR -> {
                        fragment.apply {
                            hideLoading()
                            loadDataInBackground(resource.message ?: "")
                        }
                    }
                    resource.status == Status.LOADING -> { fragment.showLoading() }
                }
            }
            2 -> {
                when {
                    resource.data != null && resource.status == Status.SUCCESS -> {
                        fragment.apply {
                            hideLoading()
                            teamDialog?.dismiss()
                            // The success snackbar is shown before the views are updated, with
                            // SnackbarAction kind 13 as its action.
                            showSnackbar((binding as ProfileBinding).root, getString(R.string.register_team_on_success_desc), 2131099834, getString(R.string.register_team_on_success_desc1), SnackbarAction(13))
                            // With no local teamName, the whole profile is reloaded through kind
                            // 0. Otherwise the name is written straight into the profession field
                            // without a reload.
                            if (teamName.isNullOrEmpty()) {
                                viewModel.getProfile()
                            } else {
                                (binding as ProfileBinding).profession.text = teamName
                            }
                        }
                    }
                    resource.status == Status.SUCCESS -> { fragment.hideLoading() }
                    resource.status == Status.ERROR -> {
                        fragment.apply {
                            hideLoading()
                            loadDataInBackground(resource.message ?: "")
                        }
                    }
                    resource.status == Status.LOADING -> { fragment.showLoading() }
                }
            }
            else -> {
                when {
                    // Covers kind 3 from onActivityCreated and any other kind value.
                    resource.data != null && resource.status == Status.SUCCESS -> {
                        fragment.apply {
                            hideLoading()
                            successDialog?.dismiss()
                            // The reload brings fresh data back through the kind 0 branch.
                            viewModel.getProfile()
                        }
                    }
                    resource.status == Status.SUCCESS -> { fragment.hideLoading() }
                    resource.status == Status.ERROR -> {
                        fragment.apply {
                            hideLoading()
                            loadDataInBackground(resource.message ?: "")
                        }
                    }
                    resource.status == Status.LOADING -> { fragment.showLoading() }
                }
            }
        }
    }

}
