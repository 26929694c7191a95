/*
 * Shows an info box dialog whose title and message come from the fragment arguments, and records
 * the box's id in shared preferences. inflateBinding builds the binding by hand from
 * dialog_infobox and throws a NullPointerException naming the first required view it cannot find.
 * onCreateView stops outside touches from cancelling the dialog, gives the window a transparent
 * background and returns the binding's root, so the binding must already exist by then.
 * onViewCreated fills the texts, wires the dismiss click and writes the id; with no arguments it
 * does none of these.
 */
package app.ui.infobox

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.InfoboxDialogBinding
import app.injection.ScopeMarker
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseDialogFragment
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper
import javax.inject.Inject

class InfoBoxDialogFragment :
    BaseDialogFragment<InfoboxDialogBinding>(),
    ScopeMarker {

    @Inject
    lateinit var infoboxManager: InfoboxHelper

    /**
     * Inflates with a null parent, so the root takes no layout params from a container.
     */
    override fun inflateBinding(): InfoboxDialogBinding {
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.dialog_infobox,
            null,
            false
        )
        val imageClose =
            (
                    view.findViewById<View?>(R.id.imageClose)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.imageClose)))
                    )
        // only has to be present, the binding does not keep it
        (
                view.findViewById<ImageView?>(R.id.commentImage)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.commentImage)))
                )
        val timeStamp =
            (
                    view.findViewById<TextView?>(R.id.timeStamp)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.timeStamp)))
                    )
        val ticketNumber =
            (
                    view.findViewById<TextView?>(R.id.ticketNumber)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.ticketNumber)))
                    )
        val titleText =
            (
                    view.findViewById<TextView?>(R.id.titleText)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.titleText)))
                    )
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return InfoboxDialogBinding(
            view as ConstraintLayout,
            imageClose,
            timeStamp,
            ticketNumber,
            titleText
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // dialog is null when no dialog has been created, so both calls are null-safe and are
        // simply skipped in that case.
        with(dialog) {
            this?.setCanceledOnTouchOutside(false)
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Throws NullPointerException if binding is still null here.
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments

        if (args != null) {
            // -1 stands for an absent id, and that value is still written to preferences below.
            val infoboxId: Int = args.getInt("ID", -1)
            // Bundle.getString with a default returns the string resource when the key is absent
            // or mapped to null.
            val title: String = args.getString("TITLE", getString(R.string.message))
            val message: String = args.getString("DESC", getString(R.string.infobox_desc))
            with(binding!!) {
                titleText.text = title
                // The message goes into the view named timeStamp, and the dismiss click sits on
                // ticketNumber rather than imageClose.
                timeStamp.text = message
                ticketNumber.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        dismiss()
                    }
                })


                // Runs every time the view is created with arguments and overwrites the earlier
                // value: ID 7 leaves infobox_id at 7. apply commits in the background without
                // blocking.
                val pref = infoboxManager.sharedPref.sharedPreferences.edit()
                pref.putInt("infobox_id", infoboxId)
                pref.apply()


            }
        }
    }
}
