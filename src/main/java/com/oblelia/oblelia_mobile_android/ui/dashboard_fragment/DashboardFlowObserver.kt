/*
 * Suspends while collecting fireStoreManager's state flow through a filter collector wrapping a
 * bulletin collector bound to this fragment.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import app.evtavio.FlowFilterCollector
import app.social.BulletinFlowCollector

suspend fun DashboardFragment.observeBulletinFlow() {
    fireStoreManager.stateFlowWrapper.collect(FlowFilterCollector(BulletinFlowCollector(this, 18),3))
}
