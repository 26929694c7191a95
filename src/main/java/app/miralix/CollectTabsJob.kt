/*
 * Collects the game view model's has-game-selected flow into a GameScreenCollector with index 1.
 */
package app.miralix

suspend fun collectTabs(fragment: MiraLixFragment) {
    val viewModel = fragment.gameViewModel
    val hasGameSelectedFlow = viewModel.hasGameSelectedFlow
    val collector = GameScreenCollector(fragment, 1)
    hasGameSelectedFlow.collect(collector)
}
