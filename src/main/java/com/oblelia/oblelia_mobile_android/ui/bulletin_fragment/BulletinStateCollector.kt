/*
 * Suspends while collecting fireStoreFlow through a FlowFilterCollector wrapping this fragment's
 * BulletinFlowCollector, until completion or cancellation.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.social.BulletinFlowCollector
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import app.evtavio.FlowFilterCollector

internal suspend fun BaseFragment<*>.collectBulletinState() {
    fireStoreManager.fireStoreFlow.collect(FlowFilterCollector(BulletinFlowCollector(this, 16), 3))
}
