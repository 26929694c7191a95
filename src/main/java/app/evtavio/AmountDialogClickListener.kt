/*
 * Handles the two buttons of the pool coupon detail screen, picking its behavior from the kind
 * given at construction. Kind 0 builds a title-less dialog and shows it, and any other kind asks
 * the fragment's navigation manager to replace the current screen with the pool tabs. The dialog
 * is kept in a Ref.ObjectRef that is passed to ClickHandler, FocusChangeListener, MultiTextWatcher
 * and ActionClickListener, so all four act on the same dialog instance.
 */
package app.evtavio

import app.actions.ActionClickListener
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import app.bulletin.ClickHandler
import app.changephone.MultiTextWatcher
import app.event.fragment.FocusChangeListener
import kotlin.jvm.internal.Ref
import tabs.navigation.FragmentTransactionType
import app.belrabex.BelrabexTabsFragment
import com.oblelia.oblelia_mobile_android.R

/**
 * Kind 0 shows the confirmation dialog, any other kind opens the Sport Toto tabs.
 */
internal class AmountDialogClickListener(
	private val fragment: SolraVexDetailFragment,
	private val kind: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (kind) {
			0 -> {
				val context = fragment.requireContext()
				val title = fragment.getString(2131952203)
				// The shared holder is filled before any helper listener gets it, so each listener
				// reads a dialog that is already set.
				val dialogRef = Ref.ObjectRef<Dialog>()
				val dialog = Dialog(context)
				dialogRef.element = dialog
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
				dialogRef.element.setContentView(2131558498)
				dialogRef.element.findViewById<TextView>(2131364598).text = title
				// The amount input is not needed here, so it stays hidden.
				val amountInput = dialogRef.element.findViewById<View>(R.id.amount)
				amountInput.visibility = View.GONE
				dialogRef.element.findViewById<View>(2131364406)
					.setOnClickListener(ClickHandler(dialogRef, 27))
				dialogRef.element.findViewById<EditText>(R.id.amount).setText("1")
				val editText = dialogRef.element.findViewById<EditText>(R.id.amount)
				val text: CharSequence? = dialogRef.element.findViewById<EditText>(R.id.amount).text
				// Puts the cursor after the preset text: "1" has length 1, so the selection is 1,
				// and a null text falls back to the length of "0", which is also 1.
				editText.setSelection(text?.length ?: 0.toString().length)
				dialogRef.element.findViewById<EditText>(R.id.amount).onFocusChangeListener =
					FocusChangeListener(dialogRef, 6)
				dialogRef.element.findViewById<EditText>(R.id.amount)
					.addTextChangedListener(MultiTextWatcher(dialogRef, 6))
				dialogRef.element.findViewById<View>(2131364490)
					.setOnClickListener(ActionClickListener(17, dialogRef, fragment))
				// The dialog is shown only after its text and every listener are in place.
				dialogRef.element.show()
			}
			else -> {
				// If the fragment has no navigation manager, the click does nothing.
				fragment.getNavigationManager()
					?.openFragment(BelrabexTabsFragment.create(), FragmentTransactionType.Replace)
			}
		}
	}
}

/** The pool screen, opened from a played pool coupon's detail. */
private fun BelrabexTabsFragment.Companion.create() = BelrabexTabsFragment()
