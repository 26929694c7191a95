package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import app.evtavio.FlowFilterCollector
import app.social.BulletinFlowCollector
import com.oblelia.oblelia_mobile_android.base.BaseFragment

suspend fun collectBulletins(fragment: BaseFragment<*>) {
    // The fragment-bound collector is wrapped by a filtering collector before collecting.
    fragment.fireStoreManager.stateFlowWrapper.collect(FlowFilterCollector(BulletinFlowCollector(fragment, 19), 3))
}
