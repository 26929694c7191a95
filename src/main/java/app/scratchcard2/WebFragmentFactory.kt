/*
 * Creates ScratchCardWebFragment instances with an "initialUrl" argument, which the fragment reads
 * in onCreate. The second form uses the list address when bit 1 of defaults is set or the url is
 * null, so defaults = 1 ignores any url passed.
 */
package app.scratchcard2

import android.os.Bundle
import com.oblelia.data.BuildConfig

object WebFragmentFactory {
    fun newInstance(initialUrl: String = BuildConfig.SCRATCHCARD_LIST): ScratchCardWebFragment {
        val fragment = ScratchCardWebFragment()
        fragment.arguments = Bundle().apply {
            putString("initialUrl", initialUrl)
            putString("grand_prize","")
        }
        return fragment
    }

    /** The call form with a defaults mask: bit 1 keeps the default list address. */
    @JvmStatic
    fun newInstance(defaults: Int, initialUrl: String?): ScratchCardWebFragment =
        newInstance(if (defaults and 1 != 0 || initialUrl == null) BuildConfig.SCRATCHCARD_LIST else initialUrl)
}
