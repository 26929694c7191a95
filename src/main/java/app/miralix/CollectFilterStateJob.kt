/*
 * Collects the transaction view model's selected-tab flow into a GameScreenCollector with index 0,
 * wrapped by a FlowFilterCollector.
 */
package app.miralix

import app.evtavio.FlowFilterCollector

suspend fun collectFilterState(fragment: MiraLixFragment) {
    val viewModel = fragment.transactionViewModel.value
    val selectedTabFlow = viewModel.selectedTabFlow
    val collector = GameScreenCollector(fragment, 0)
    val filterCollector = FlowFilterCollector(collector, 9)
    selectedTabFlow.collect(filterCollector)
}
