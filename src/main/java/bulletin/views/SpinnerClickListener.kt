package bulletin.views

import android.view.View

/** A tap on any part of the bulletin spinner (container, arrow, title, toggle) opens its list. */
class SpinnerClickListener(private val spinner: BulletinSpinnerView, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        spinner.onSpinnerArrowActionListener.invoke()
    }
}
