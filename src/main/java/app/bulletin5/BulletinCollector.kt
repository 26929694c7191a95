package app.bulletin5

import app.evtavio.FlowFilterCollector
import app.social.BulletinFlowCollector
import kotlinx.coroutines.CoroutineScope

// Loads the bulletin first, then keeps collecting the store's updates.
fun BulletinCollector(viewModel: BulletinViewModel): suspend CoroutineScope.() -> Unit = {

    viewModel.loadBulletins()

    val flow = viewModel.fireStoreManager.flow

    val repository = BulletinFlowCollector(viewModel, 28)

    flow.collect(FlowFilterCollector(repository, 3))
}
