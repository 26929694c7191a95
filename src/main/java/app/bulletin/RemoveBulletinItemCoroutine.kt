package app.bulletin

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the item with the given id from the adapter's items and, if it was present,
 * continues on the main dispatcher. Returns the number of remaining items.
 */
class RemoveBulletinItemCoroutine(val presenter: BulletinOddsAdapter2,
                                  val item: BulletinItem) {
    suspend operator fun invoke(): Int = withContext(Dispatchers.Main) {
        // Only the first item with a matching id is removed. With no match, firstOrNull gives null
        // and indexOf returns -1.
        val index = presenter.items.indexOf(presenter.items.firstOrNull { it.id == item.id })
        if (index != -1) {
            presenter.items.removeAt(index)
            // The removal runs on Main, together with the DeleteIbanDialogCompanion step.
            withContext(Dispatchers.Main) {
                DeleteIbanDialogCompanion(presenter, index)()
            }
        }
        // The size is returned even when nothing was removed.
        presenter.items.size
    }
}
