/*
 * Handles results and callbacks for the profile fragment, chosen by caseIndex. The cases close the
 * username dialog, save a nationality code, switch the team tab, react to two kinds of Resource on
 * the username input and open team selection. Cases 3 and 4 work on the input views that
 * DialogClickListener index 0 stores on the fragment, so they skip those updates while
 * floatedInput is null. The input is untyped and each case casts it, so a value of the wrong type
 * throws ClassCastException.
 */
package category

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.ProfileBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.profile.DisplayedProfile
import app.extensions.setHelperTextBackground
import app.extensions.showInputErrorWithIcon
import app.fetch2.ApiCaller

class FragmentResultHandler(
    val fragment: ProfileFragment,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.progressDialog?.cancel()
            }

            1 -> {
                // Case 1 expects the chosen nationality code as a String.
                val code = input as String
                fragment.viewModel.updateNationality(code)
            }

            2 -> {
                input as PlayerProfession
                // The name is kept on the fragment before the tab for that profession's id is
                // loaded.
                fragment.teamName = input.name
                fragment.viewModel.loadProfileTab(input.id)
            }

            3 -> {
                val resource = input as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.hideLoading()
                        fragment.binding.changeUsernameButton.visibility = View.GONE
                        // Read before the views change. The cast accepts only null or a
                        // DisplayedProfile, and copy keeps every other field while replacing the
                        // username.
                        val profileState = fragment.viewModel.profileState.value as DisplayedProfile?
                        fragment.floatedInput?.run {
                            fragment.binding.usernameText.text =
                                editTextInput.text.toString()
                            fragment.viewModel.profileState.value =
                                profileState?.copy(username = editTextInput.text.toString())
                        }
                        // The dialog is closed even when floatedInput is null and the text updates
                        // were skipped.
                        fragment.progressDialog?.cancel()
                    }

                    Status.ERROR -> {
                        fragment.hideLoading()
                        // The error is shown only while the fragment still has a view and the
                        // Resource carries a message; otherwise only the loading state is cleared.
                        if (fragment.view != null) {
                            val message = resource.message
                            if (message != null) {
                                fragment.floatedInput?.run {
                                    inputLayout.showInputErrorWithIcon(message, true)
                                }
                            }
                        }
                    }

                    Status.LOADING -> {
                        fragment.showLoading()
                    }

                    else -> {}
                }
            }

            // LOADING and other statuses change nothing here, and both branches skip all work once
            // the fragment has no view.
            4 -> {
                val resource = input as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (fragment.view != null) {
                            fragment.floatedInput?.run {
                                inputLayout.setHelperTextBackground("")
                                inputLayout.setErrorIconDrawable(R.drawable.ic_edit)
                                inputLayout.isEndIconVisible = true
                            }
                        }
                    }

                    Status.ERROR -> {
                        if (fragment.view != null) {
                            fragment.floatedInput?.run {
                                // A null message becomes an empty string, so the error state is
                                // still applied.
                                inputLayout.showInputErrorWithIcon(resource.message.orEmpty(), true)
                                inputLayout.isEndIconVisible = false
                                inputLayout.setErrorIconDrawable(R.drawable.ic_user)
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Skipped when the fragment is not attached to an activity; the result comes back
                // through the fragment's resultLauncher.
                fragment.activity?.run {
                    Intent(this, TeamSelectionActivity::class.java).apply {
                        putExtra("fas", true)
                        fragment.resultLauncher.launch(this)
                    }
                }
            }
        }
    }
}
