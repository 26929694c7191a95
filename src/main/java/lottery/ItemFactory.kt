package lottery

import androidx.lifecycle.MutableLiveData

/**
 * Small factories the screens hand on as functions: kind 12 makes the bulletin's favourite-list
 * LiveData (created lazily), every other kind is a no-op action.
 */
class ItemFactory<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = (if (kind == 12) MutableLiveData<Any?>() else Unit) as T

    companion object {
        /** The long-term bulletin types used when the server gives none: none are known here. */
        @JvmStatic
        fun createBulletinLongTermTypes(): List<com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes> = emptyList()
    }
}
