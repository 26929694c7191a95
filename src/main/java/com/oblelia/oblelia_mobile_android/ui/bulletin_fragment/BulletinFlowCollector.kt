/*
 * Suspends while collecting fireStoreManager.stateFlowWrapper, passing each emission through a
 * FlowFilterCollector that wraps a BulletinFlowCollector for this fragment.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.evtavio.FlowFilterCollector
import app.social.BulletinFlowCollector

suspend fun BulletinListFragment.collectBulletinState() {
    fireStoreManager.stateFlowWrapper.collect(FlowFilterCollector(BulletinFlowCollector(this, 17), 3))
}
