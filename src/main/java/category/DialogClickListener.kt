/*
 * Dispatches the profile screen's click actions by a fixed index. Index 0 builds and shows the
 * username-change dialog, 1 shows the nationality picker, 2 refreshes the profile, 3 closes the
 * username dialog and 4 submits a new username. Any other value navigates to CountryCityFragment.
 * Index 0 stores the dialog and its input views on the fragment, and indexes 3 and 4 read them
 * back from there, so those two do nothing until index 0 has run. Listeners inside the dialogs are
 * new instances of this class or of FragmentResultHandler, bound to the same fragment.
 */
package category

import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.ClickHandler
import com.oblelia.oblelia_mobile_android.vo.account.ChangeUsernameModel
import app.extensions.setInputHelperText
import app.extensions.setOnDebouncedClickListener
import util.AppUtils
import app.binding.DialogChangeUsernameBinding
import listeners.InputFocusChangeListener
import listeners.InputTextWatcher
import listeners.InputTouchListener
import tabs.navigation.FragmentTransactionType
import app.status.CountryCityFragment

class DialogClickListener(
    val fragment: ProfileFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Inflated with a null parent and attachToRoot false because the root is handed to
                // the dialog below, not to an existing view tree.
                val binding = DialogChangeUsernameBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()), null, false
                )
                fragment.progressDialog = Dialog(
                    fragment.requireActivity()
                ).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // A zero ColorDrawable is fully transparent, so only the inflated layout's own
                    // background shows.
                    window?.setBackgroundDrawable(ColorDrawable(0))
                    setContentView(binding.root)
                    setCancelable(true)
                }

                // These fields are shared state: index 4 and FragmentResultHandler read the
                // entered text and set the error state through them.
                fragment.nameView = binding.tokenType
                fragment.floatedInput = binding.floatedInputNameChange
                fragment.actionButton = binding.actionButton

                // Both card2 and the cancel button close the dialog, and the cancel path ignores
                // repeat taps within 1000 ms.
                binding.card2.setOnClickListener(DialogClickListener(fragment, 3))
                binding.cancelButton.setOnDebouncedClickListener(1000L, FragmentResultHandler(fragment, 0))
                // Tapping tokenType submits the current text through index 4.
                binding.tokenType.setOnClickListener(DialogClickListener(fragment, 4))

                val floatedInput = binding.floatedInputNameChange
                floatedInput.setHint(fragment.getString(2131951656))
                // With this 15-character cap and the at-least-8 check in index 4, a non-empty name
                // must be 8 to 15 characters long.
                floatedInput.setTextMaxLength(15)
                floatedInput.inputLayout.setInputHelperText()
                floatedInput.binding.editText.setInputType(InputType.TYPE_CLASS_TEXT)

                floatedInput.inputLayout.run {
                    setErrorIconDrawable(R.drawable.ic_user)
                    setEndIconDrawable(R.drawable.ic_edit)
                    setEndIconTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent)
                        )
                    )
                }

                floatedInput.editTextInput.run {
                    addTextChangedListener(fragment.teamChangeHandler)
                    onFocusChangeListener = InputFocusChangeListener(binding, floatedInput)
                    setOnTouchListener(InputTouchListener(floatedInput, 6))
                }

                // The layout is set after show, with -1 (MATCH_PARENT) as the width and -2
                // (WRAP_CONTENT) as the height, so the dialog spans the screen width and fits its
                // content's height.
                fragment.progressDialog?.show()
                fragment.progressDialog?.window?.run {
                    setLayout(-1, -2)
                }
            }

            1 -> {
                val context = fragment.requireContext()
                // onCodeSelected is FragmentResultHandler case 1, which casts its input to a
                // String and passes it to updateNationality.
                val onCodeSelected = FragmentResultHandler(fragment, 1)
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back presses and taps outside the dialog do not close it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(2131558500)
                val inputLayout = dialog.findViewById<TextInputLayout>(2131363559)
                val nationalityInput = dialog.findViewById<AutoCompleteTextView>(2131364220)
                dialog.findViewById<Button>(2131363888)
                    .setOnClickListener(ClickHandler(nationalityInput, onCodeSelected, inputLayout, context, 0))
                nationalityInput!!.addTextChangedListener(InputTextWatcher(2, inputLayout, context))
                // Dropdown offers only nationalities that have a non-blank name
                val names = AppUtils.getNationalities()
                    .map { it.name }
                    .filter { it.isNotBlank() }
                nationalityInput.setAdapter(ArrayAdapter(context, 2131558795, names))
                fragment.successDialog = dialog
                dialog.show()
            }

            2 -> {
                fragment.viewModel.refreshProfile()
            }

            3 -> {
                // Safe-call: nothing happens when index 0 has not created the dialog yet.
                fragment.progressDialog?.cancel()
            }

            4 -> {
                // Nothing is submitted while floatedInput is unset. For example, "abcdefg" (7
                // characters) fails the length check even if it matches usernamePattern, while
                // "abcdefgh" passes it.
                fragment.floatedInput?.run {
                    // Submit only a valid username that is empty or at least 8 characters long
                    if (fragment.usernamePattern.matches(editTextInput.text.toString()) &&
                        (editTextInput.text.isNullOrEmpty() || (editTextInput.text.toString().length >= 8))
                    ) {
                        // Loading is shown before the request is posted, and FragmentResultHandler
                        // case 3 hides it again on success or error.
                        fragment.showLoading()
                        // Assigning the LiveData value sends a new ChangeUsernameModel, built from
                        // the current text, to its observers.
                        fragment.viewModel.usernameChangeRequest.value =
                            ChangeUsernameModel(editTextInput.text.toString())
                    }
                }
            }

            else -> {
                // Without a navigation manager the tap does nothing; indexes above 4 and negative
                // ones all land here.
                fragment.navigationManager?.run {
                    navigate(CountryCityFragment(), FragmentTransactionType.Replace, true)
                }
            }
        }
    }
}
