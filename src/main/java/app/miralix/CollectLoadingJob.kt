/*
 * Collects the game view model's game-type flow into a GameScreenCollector with index 4.
 */
package app.miralix

suspend fun collectLoading(fragment: MiraLixFragment) {
    val viewModel = fragment.gameViewModel
    val gameTypeFlow = viewModel.gameTypeFlow
    val collector = GameScreenCollector(fragment, 4)
    gameTypeFlow.collect(collector)
}
