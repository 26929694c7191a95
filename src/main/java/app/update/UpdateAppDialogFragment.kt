/*
 * Bottom-sheet dialog that shows an app-update message with an update action and, when not forced,
 * a remind-later action. newInstance stores the message and the force flag in the arguments.
 * onViewCreated reads them to set the text, show or hide the second action, and attach click
 * handlers that wrap the callbacks given to the two setters. setupBottomSheet takes the dialog and
 * makes it non-cancelable, expanded and non-hideable. show adds the fragment with
 * commitAllowingStateLoss and swallows IllegalStateException.
 */
package app.update

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.EventRowBinding
import app.injection.ScopeMarker
import app.belrabex.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment

class UpdateAppDialogFragment : BaseBottomSheetFragment<EventRowBinding>(), ScopeMarker {
    companion object {
        const val TAG = "update_app_bottom_fragment"
        private const val dialogMessageTag = "update_dialog_message_tag"
        private const val dialogIsForceTag = "update_dialog_is_force_tag"

        /**
         * The values go in the arguments Bundle so they survive when the system recreates the
         * fragment.
         */
        fun newInstance(message: String, isForce: Boolean): UpdateAppDialogFragment {
            val fragment = UpdateAppDialogFragment()
            val bundle = Bundle()
            bundle.putString(dialogMessageTag, message)
            bundle.putBoolean(dialogIsForceTag, isForce)
            fragment.arguments = bundle

            return fragment
        }

        @JvmStatic
        fun setupBottomSheet(fragment: UpdateAppDialogFragment, di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // Together with isHideable false, this stops back presses, outside taps and swipes
            // from closing the sheet.
            bottomSheetDialog.setCancelable(false)

            fragment.behavior = BottomSheetBehavior.from(bottomSheetInternal)
            fragment.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            fragment.behavior?.isHideable = false
        }
    }

    /**
     * Assigned only in setupBottomSheet and null until that runs.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Both setters must be called before onViewCreated. The click handlers copy these values at
     * that point, so later changes are never seen.
     */
    private var dialogUpdateButtonFunction: Function0<Unit>? = null
    private var dialogUpdateRemindMeLaterButtonFunction: Function0<Unit>? = null

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): EventRowBinding {
        // The update layout is wrapped in EventRowBinding. titleText serves as the update action,
        // subtitleText as remind-later, and valueText as the message.
        val root = inflater.inflate(R.layout.fragment_update_app, parent, false) as LinearLayout
        return EventRowBinding(
            root,
            root.findViewById(R.id.titleText),
            root.findViewById(R.id.subtitleText),
            root.findViewById(R.id.valueText)
        )
    }

    override fun getTheme(): Int {
        return R.style.NavigationSheetDialogTheme
    }

    fun setDialogUpdateButtonFunction(function: Function0<Unit>?) {
        this.dialogUpdateButtonFunction = function
    }

    fun setDialogUpdateRemindMeLaterButtonFunction(function: Function0<Unit>?) {
        this.dialogUpdateRemindMeLaterButtonFunction = function
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132017167)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme goes through the overridden getTheme, so the dialog gets
        // NavigationSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDetach() {
        super.onDetach()

        // Dismisses the dialog when the fragment leaves its host; any exception is printed and
        // ignored.
        try {
            this.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog exists by now, so the show listener can be attached to it.
        requireDialog().setOnShowListener(
            DialogShowListener(
                this,
                10
            )
        )

        // Missing arguments fall back to an empty message and a dialog that is not forced.
        val message = arguments?.getString(dialogMessageTag) ?: ""
        val isForce = arguments?.getBoolean(dialogIsForceTag) ?: false

        with(binding) {
            with(binding) {
                valueText.text = message

                // Forced: only the update action is visible, and titleText is wired with code 2.
                if (isForce) {
                    subtitleText.visibility = View.GONE

                    titleText.apply {
                        val dialogUpdateButtonFunction = dialogUpdateButtonFunction
                        valueText.text = message

                        this@apply.setOnClickListener(BottomSheetFilterClick(dialogUpdateButtonFunction, this@UpdateAppDialogFragment, 2))
                    }
                } else {
                    // Not forced: both actions are visible, with update wired as code 0 and
                    // remind-later as code 1.
                    subtitleText.visibility = View.VISIBLE

                    val dialogUpdateButtonFunction = dialogUpdateButtonFunction
                    val dialogUpdateRemindMeLaterButtonFunction = dialogUpdateRemindMeLaterButtonFunction

                    titleText.apply {
                        valueText.text = message

                        this@apply.setOnClickListener(BottomSheetFilterClick(dialogUpdateButtonFunction, this@UpdateAppDialogFragment, 0))
                    }
                    subtitleText.setOnClickListener(BottomSheetFilterClick(dialogUpdateRemindMeLaterButtonFunction, this@UpdateAppDialogFragment, 1))
                }
            }
        }
    }

    /**
     * Always uses the class TAG and ignores the tag argument, so every instance is added under the
     * same tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss lets the add go through even after state has been saved. The
            // cost is that the transaction can be lost when that state is restored.
            manager.beginTransaction().add(this, TAG)
                .commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }
}
