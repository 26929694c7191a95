/*
 * Builds the app's dialogs: a profession picker, yes/no prompts that a coroutine waits on, and
 * fire-and-forget info, error and message dialogs. Most use AlertDialog.Builder with the
 * AlertDialogCustomBold style, while the picker and the message sheet inflate their own layouts
 * into a plain Dialog. Button handling is handed to small listener classes chosen by a number. The
 * suspending methods give the continuation from suspendCancellableCoroutine to those listeners, so
 * the caller stays suspended until it is resumed. The many short overloads only forward to
 * showChoiceAndAwait, showPromptAndAwait or showInfoDialog with fixed arguments.
 */
package com.oblelia.oblelia_mobile_android.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import clicks.ActionClickListener
import app.bulletin.ClickDispatcher
import app.forgotpassword.DismissDialogClickListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.DismissActionListener
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.extensions.setVisibleOrHidden
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object DialogUtils {

    /**
     * isUpdatable turns the picker into one the user cannot back out of: back presses and outside
     * taps are ignored, and the close image and close button get the visibility opposite to
     * textViewUc. nextAction is tied to the dismiss listener rather than to a button, and
     * dismissAction to the add-country row.
     */
    @JvmStatic
    fun createProfessionDialog(context: Context, isUpdatable: Boolean, selectedProfession: String?, profList: List<PlayerProfession>, dismissAction: () -> Unit, nextAction: () -> Unit, selectedProf: ((List<String>) -> Unit)?): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_profession)
        val editTextSelectProfession = dialog.findViewById(R.id.editTextSelectProfession) as AutoCompleteTextView
        val buttonContinue = dialog.findViewById(R.id.buttonContinue) as Button
        val buttonClose = dialog.findViewById(R.id.buttonClose) as Button
        val imageViewClose = dialog.findViewById(R.id.imageViewClose) as AppCompatImageView
        val textViewUc = dialog.findViewById(R.id.textViewUc) as ObleliaTextView
        val linearAddCountry = dialog.findViewById(R.id.linearAddCountry) as LinearLayout
        // Nothing in this method enables Continue; the FieldTextWatcher below is handed the button
        // along with the preset profession and the field.
        buttonContinue.setEnabled(false)
        dialog.setCancelable(!isUpdatable)
        dialog.setCanceledOnTouchOutside(!isUpdatable)
        imageViewClose.setVisibleOrHidden(!isUpdatable)
        buttonClose.setVisibleOrHidden(!isUpdatable)
        textViewUc.setVisibleOrHidden(isUpdatable)
        // A null or empty preset leaves the field as the layout defines it.
        if ((selectedProfession != null) && selectedProfession.isNotEmpty()) {
            editTextSelectProfession.setText(selectedProfession)
        }
        linearAddCountry.setOnClickListener(ActionClickListener(dismissAction, 26))
        dialog.setOnDismissListener(DismissActionListener(nextAction, 3))
        imageViewClose.setOnClickListener(DismissClickListener(dialog, 4))
        buttonClose.setOnClickListener(DismissClickListener(dialog, 5))
        buttonContinue.setOnClickListener(ClickDispatcher(editTextSelectProfession, profList, selectedProf, 4))
        // The watcher is attached after setText, so filling in the preset does not reach it.
        editTextSelectProfession.addTextChangedListener(FieldTextWatcher(buttonContinue, selectedProfession, editTextSelectProfession, 0))
        val professionList = ArrayList<String>()
        // Professions with a null name are skipped, so the dropdown can hold fewer entries than
        // profList, in the same order.
        for (profession in profList) {
            val profName = profession.name
            if (profName != null) {
                professionList.add(profName)
            }
        }
        editTextSelectProfession.setAdapter(ArrayAdapter(context, R.layout.item_dropdown_small, professionList))
        return dialog
    }

    @JvmStatic
    suspend fun showChoiceAndAwait(context: Context, messageResId: Int = -1, title: String? = null, message: String? = null, positiveText: Int = R.string.ok): Boolean = suspendCancellableCoroutine { continuation ->
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
        // Not cancelable, so back presses and outside taps never end the wait; only the two
        // buttons receive the continuation.
        alertDialog.setCancelable(false)
        if (messageResId != -1) {
            alertDialog.setMessage(messageResId)
        }
        // Set second, a non-null message replaces the one from messageResId: given both, only the
        // text shows.
        if (message != null) {
            alertDialog.setMessage(message)
        }
        if (title != null) {
            alertDialog.setTitle(title)
        }
        alertDialog.setCancelable(false)
        // with nothing to show, the choice counts as accepted
        if (messageResId == -1 && message == null && title == null) {
            continuation.resume(true)
        } else {
            alertDialog.setPositiveButton(positiveText, BooleanResultClickListener(continuation, 0))
            alertDialog.setNegativeButton(2131951850, BooleanResultClickListener(continuation, 1))
            alertDialog.show()
        }
    }

    /** A yes/no question under the names the social screens call it by: true once confirmed. */
    @JvmStatic
    suspend fun showConfirmation(context: Context, title: Int = -1, message: String? = null, positiveButtonText: Int = R.string.prompt_continue): Boolean =
        showPromptAndAwait(context, titleResId = title, message = message, text = positiveButtonText)

    /**
     * Goes through showConfirmation to showPromptAndAwait with the prompt_continue button and no
     * string title, so the answer can also come from a cancel, which gives false.
     */
    @JvmStatic
    suspend fun showConfirmDialog(context: Context, title: Int = -1, message: String? = null): Boolean =
        showConfirmation(context, title, message)

    /**
     * Unlike showChoiceAndAwait, this prompt is always shown, even with no title or message, and
     * it is cancelable. A string title or message is set after its resource, so it wins when both
     * are given.
     */
    @JvmStatic
    suspend fun showPromptAndAwait(context: Context, titleResId: Int = -1, messageResId: Int = -1, title: String? = null, message: String? = null, negativeText: Int = 2131952719, text: Int = R.string.prompt_continue): Boolean = suspendCancellableCoroutine { continuation ->
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
        alertDialog.setCancelable(true)
        if (titleResId != -1) {
            alertDialog.setTitle(titleResId)
        }
        if (messageResId != -1) {
            alertDialog.setMessage(messageResId)
        }
        if (message != null) {
            alertDialog.setMessage(message)
        }
        if (title != null) {
            alertDialog.setTitle(title)
        }
        alertDialog.setNegativeButton(negativeText, BooleanResultClickListener(continuation, 2))
        alertDialog.setPositiveButton(text, BooleanResultClickListener(continuation, 3))
        // isActive keeps a cancel from resuming a continuation that was already resumed or
        // cancelled, since resuming one twice throws.
        alertDialog.setOnCancelListener { if (continuation.isActive) continuation.resume(false) }
        alertDialog.show()
    }

    /**
     * Cancelable, and its OK button is given an empty callback; the five-argument showInfoDialog
     * below is the one that runs code on OK and blocks cancelling.
     */
    fun showInfoDialog(context: Context, title: String?, message: String?) {
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
        alertDialog.setCancelable(true)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(context.getString(R.string.ok), CallbackClickListener({ }, 2))
        alertDialog.show()
    }

    /** The message sheet with a title line above the message. */
    @JvmStatic
    fun showMessageDialog(context: Context, title: String, message: String) = showMessageDialog(context, "$title\n$message")

    /**
     * The sheet is shown only when context is an AppCompatActivity that is not finishing; from any
     * other context, such as the application, it is built and never shown. The title overload
     * above joins title and message with a newline, e.g. "Saved" and "Done" become "Saved\nDone".
     */
    @JvmStatic
    fun showMessageDialog(context: Context, message: String) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_message_bottom)
        (dialog.findViewById(R.id.messageText) as TextView).setText(message)
        (dialog.findViewById(R.id.closeButton) as View).setOnClickListener(DismissClickListener(dialog, 0))
        if ((context is AppCompatActivity) && (!(context.isFinishing))) {
            if (dialog.isShowing) return
            dialog.show()
        }
    }

    /**
     * Non-cancelable, so its single positive button is the only way to close it; the title is
     * always the error_title string.
     */
    @JvmStatic
    fun showErrorDialog(context: Context, message: String?) {
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
        alertDialog.setCancelable(false)
        alertDialog.setTitle(context.getString(R.string.error_title))
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(context.getString(2131951897), DismissDialogClickListener(10))
        alertDialog.show()
    }

    /**
     * Non-cancelable; onOkClicked is handed to the positive button, and the negative button has an
     * empty label with a dismissing listener.
     */
    @JvmStatic
    fun showOkDialog(context: Context, dialogTitle: String, confirmationMessage: String, okButtonText: String, onOkClicked: () -> Unit) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
        alertDialogBuilder.setTitle(dialogTitle)
        alertDialogBuilder.setMessage(confirmationMessage)
        alertDialogBuilder.setPositiveButton(okButtonText, CallbackClickListener(onOkClicked, 1))
        alertDialogBuilder.setNegativeButton("", DismissDialogClickListener(15))
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.show()
    }

    /** The texts and actions of a two-button dialog (showGeneralDialog). */
    data class GeneralDialogProps(
        val title: String?,
        val message: String?,
        val positiveButtonText: String,
        val negativeButtonText: String,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: () -> Unit
    )

    /** A two-button dialog: each button runs its action and closes the dialog. */
    @JvmStatic
    fun showGeneralDialog(context: Context, props: GeneralDialogProps) {
        /**
         * There is no setCancelable call, so the builder's default applies: back or an outside tap
         * closes it without running either action.
         */
        AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
            .setTitle(props.title)
            .setMessage(props.message)
            .setPositiveButton(props.positiveButtonText) { _, _ -> props.onPositiveClick() }
            .setNegativeButton(props.negativeButtonText) { _, _ -> props.onNegativeClick() }
            .show()
    }

    /** An information dialog whose single button (buttonText) runs onOk. */
    @JvmStatic
    fun showInfoDialog(context: Context, title: String?, message: String?, buttonText: String, onOk: () -> Any?) {
        // Non-cancelable, so the single button carrying onOk is the only way the dialog closes.
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustomBold)
        alertDialog.setCancelable(false)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(buttonText, CallbackClickListener(onOk, 1))
        alertDialog.show()
    }

    /**
     * Same dialog as the five-argument showInfoDialog under another name.
     */
    @JvmStatic
    fun showDialog(context: Context, title: String?, message: String?, buttonText: String, onOk: () -> Any?) =
        showInfoDialog(context, title, message, buttonText, onOk)

    /**
     * Also forwards unchanged to showInfoDialog; nothing here adds error styling.
     */
    @JvmStatic
    fun alertErrorDialog(context: Context, title: String?, message: String?, buttonText: String, onOk: () -> Any?) =
        showInfoDialog(context, title, message, buttonText, onOk)

    /** A dialog with the message and no buttons yet; the caller adds them and shows it. */
    @JvmStatic
    fun buildDialog(context: Context, message: String?, cancelable: Boolean): AlertDialog.Builder =
        AlertDialog.Builder(context, R.style.AlertDialogCustomBold).setMessage(message).setCancelable(cancelable)

    /** A yes/no question given as texts (the blocked-users list's unblock). */
    suspend fun showChoiceAndAwait(context: Context, promptTitle: String?, promptContent: String?, positiveText: Int = R.string.ok): Boolean =
        showChoiceAndAwait(context, -1, promptTitle, promptContent, positiveText)

    /** A yes/no question given as text, with [okText] on the confirming button. */
    suspend fun showChoiceAndAwait(context: Context, okText: Int, message: String?): Boolean =
        showChoiceAndAwait(context, -1, null, message, okText)
    /** A yes/no question with a title resource and the question as text: true once confirmed. */
    suspend fun showChoiceAndAwait(context: Context, titleResId: Int, text: CharSequence?): Boolean =
        showChoiceAndAwait(context, -1, context.getString(titleResId), text?.toString())

    /** A message to acknowledge, given as text. */
    suspend fun showPromptAndAwait(context: Context, promptContent: String?): Boolean =
        showPromptAndAwait(context, message = promptContent)
}
