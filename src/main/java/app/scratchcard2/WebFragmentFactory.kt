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
}
