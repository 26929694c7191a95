package app.callback

import androidx.core.os.bundleOf
import com.oblelia.data.BuildConfig

object RaffleFragmentFactory {
    fun newInstance(initialUrl: String = BuildConfig.RAFFLE_LIST_URL, path: String? = null): RaffleFragment {
        val targetPath = path
        return RaffleFragment().apply {
            arguments = bundleOf("initialUrl" to initialUrl, "path" to targetPath)
        }
    }

    /** The call form with a defaults mask: bit 1 keeps the default list address. */
    fun newInstance(defaults: Int, initialUrl: String?, path: String?): RaffleFragment =
        newInstance(if (defaults and 1 != 0 || initialUrl == null) BuildConfig.RAFFLE_LIST_URL else initialUrl, path)
}
