package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/** The sheet's name for one system size of the slip. */
typealias SystemItem = JalveDorSystem
