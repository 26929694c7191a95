/*
 * One callback class handles several observed values of RegisterActivity, and action chooses how
 * the untyped value is cast and handled. Action 0 takes password text and updates the rule icons
 * and the strength bar. Actions 1 to 4 take contract resources and store their text on the
 * activity. Any other action takes a profession list and fills the spinner. The casts are
 * unchecked, so each instance's action must match the type of value it observes.
 */
package app.register

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.vo.login.ContractResponse
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import android.graphics.drawable.Drawable
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.binding.RegisterFormBinding

@Suppress("UNCHECKED_CAST")
class RegisterStateObserver(val activity: RegisterActivity, val action:Int): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(action) {
            0 -> {
                val text = value as String
                val binding = activity.binding as RegisterFormBinding

                // The length icon is selected only when both the minimum and maximum length
                // patterns match; the case icon likewise needs both the upper-case and lower-case
                // patterns.
                binding.lengthRuleIcon.isSelected = activity.minLengthRegex.matches(text) && activity.maxLengthRegex.matches(text)
                binding.caseRuleIcon.isSelected =  activity.upperCaseRegex.matches(text) && activity.lowerCaseRegex.matches(text)

                // The activity receives the text before the strength bar is updated.
                activity.onPasswordChanged(text)

                var bar: Pair<Int,Drawable?>

                // Password strength: progress value and its colour
                binding.passwordStrengthBar.apply {
                    // Checks run strongest first, so text matching several patterns gets the
                    // highest level. Text matching the medium and weak patterns but not the strong
                    // one gives 70 with orange. Text matching none gives 0 with the red drawable.
                    bar =
                        when {
                            activity.strongPasswordRegex.matches(text) -> {
                                Pair(100, ContextCompat.getDrawable(activity, R.drawable.progress_drawable)
                                )
                            }
                            activity.mediumPasswordRegex.matches(text) -> {
                                Pair(70, ContextCompat.getDrawable(activity, R.drawable.progress_drawable_orange)
                                )
                            }
                            activity.weakPasswordRegex.matches(text) -> {
                                Pair(35, ContextCompat.getDrawable(activity, R.drawable.progress_drawable_red)
                                )
                            }
                            else -> {
                                Pair(0, ContextCompat.getDrawable(activity, R.drawable.progress_drawable_red)
                                )
                            }
                        }

                    progress = bar.first
                    progressDrawable = bar.second
                }
            }

            // Contract branches 1 to 4 differ only in which activity field receives contractText.
            // Success with null data does not hide the loading indicator, and loading status is
            // ignored.
            1 -> {
                val resource = value as Resource<ContractResponse>

                when(resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data !=null) {
                            activity.hideLoading()
                            resource.data?.let {
                                activity.membershipAgreementText = it.contractText
                            }
                        }
                    }

                    Status.ERROR -> {
                        activity.hideLoading()
                    }

                    else -> {}
                }
            }

            // Same handling as action 1, storing into privacyPolicyText.
            2 -> {
                val resource = value as Resource<ContractResponse>

                when(resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data !=null) {
                            activity.hideLoading()
                            resource.data?.let {
                                activity.privacyPolicyText = it.contractText
                            }
                        }
                    }

                    Status.ERROR -> {
                        activity.hideLoading()
                    }

                    else -> {}
                }
            }

            // Same handling as action 1, storing into dataProtectionNoticeText.
            3 -> {
                val resource = value as Resource<ContractResponse>

                when(resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data !=null) {
                            activity.hideLoading()
                            resource.data?.let {
                                activity.dataProtectionNoticeText = it.contractText
                            }
                        }
                    }

                    Status.ERROR -> {
                        activity.hideLoading()
                    }

                    else -> {}
                }
            }

            // Same handling as action 1, storing into commercialConsentText.
            4 -> {
                val resource = value as Resource<ContractResponse>

                when(resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data !=null) {
                            activity.hideLoading()
                            resource.data?.let {
                                activity.commercialConsentText = it.contractText
                            }
                        }
                    }

                    Status.ERROR -> {
                        activity.hideLoading()
                    }

                    else -> {}
                }
            }

            else -> {
                // Any other action is treated as a profession list. Success with a null or empty
                // list does nothing, not even hiding the loading indicator.
                val resource = value as Resource<List<PlayerProfession>>

                val data = resource.data
                if (data != null && data.isNotEmpty() && resource.status == Status.SUCCESS) {
                    activity.hideLoading()

                    // Professions with a null name are skipped, so spinner positions can differ
                    // from indices in the original list.
                    resource.data?.let { list ->
                        val professionList = mutableListOf<String>()
                        list.forEach { profession ->
                            profession.name?.let { it1 -> professionList.add(it1) }
                        }

                        val spinnerAdapter = ArrayAdapter(activity,
                            R.layout.sprinner_item_oblelia, professionList)
                        val binding = activity.binding as RegisterFormBinding
                        binding.professionSpinner.adapter = spinnerAdapter
                    }
                } else if (resource.status == Status.ERROR) {
                    activity.hideLoading()
                }  else if (resource.status == Status.LOADING) {
                    // Only this branch shows the loading indicator itself; the contract branches
                    // only hide it.
                    activity.loadingIndicator?.show(activity)
                }
            }
        }
    }

}
