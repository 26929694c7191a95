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
}
