package com.oblelia.oblelia_mobile_android.util

import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData

/** The setter form ClickHandler's date and league toggles call on the filter items. */
fun BulletinDateData.setCheck(checked: Boolean) {
    check = checked
}

fun BulletinLeague.setCheck(checked: Boolean) {
    check = checked
}
