package app.eventcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fonts.BulletinUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/** The row's live minute and score status (BulletinUtils.bindLiveScore). */
fun RecyclerView.ViewHolder.bindLiveScore(item: BulletinItem) = BulletinUtils.bindLiveScore(this, item)

/** The row's per-period score cells (BulletinUtils.bindScoreParts). */
fun View.bindScoreParts(item: BulletinItem) = BulletinUtils.bindScoreParts(this, item)
