/*
 * Collects the transaction view model's refreshing flow into a GameScreenCollector built with
 * index 2.
 */
package app.miralix

suspend fun collectFilterTab(fragment: MiraLixFragment) {
    val viewModel = fragment.transactionViewModel.value
    val isRefreshingFlow = viewModel.isRefreshingFlow
    val collector = GameScreenCollector(fragment, 2)
    isRefreshingFlow.collect(collector)
}
