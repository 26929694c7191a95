package filter

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

/** One step of a BulletinFilterChain: keeps the events of a bulletin that pass it. */
interface BulletinFilter {
    fun apply(data: BulletinResponse): BulletinResponse

    fun getType(): FilterType
}
