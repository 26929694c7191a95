package app.evtavio

/** The button of the dialog that tells a pool coupon was cancelled: the detail screen closes. */
internal class CancelResultAction(private val fragment: SolraVexDetailFragment, private val kind: Int) : Runnable {
	override fun run() {
		fragment.activity?.onBackPressedDispatcher?.onBackPressed()
	}
}
