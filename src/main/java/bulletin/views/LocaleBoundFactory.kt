/*
 * Serves as a lazy initialiser that builds a chip view factory for the context, using
 * TimeUtils.locale as read when invoke runs. Id 0 gives a BulletinCountChipViewFactory, and any
 * other id gives a BulletinChipViewFactory.
 */
package bulletin.views

import android.content.Context

import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinChipViewFactory
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinCountChipViewFactory
import com.oblelia.oblelia_mobile_android.util.TimeUtils

class LocaleBoundFactory(private val context: Context, private val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                return BulletinCountChipViewFactory(
                    context,
                    TimeUtils.locale
                )
            }

            else -> {
                return BulletinChipViewFactory(
                    context,
                    TimeUtils.locale
                )
            }
        }
    }
}
