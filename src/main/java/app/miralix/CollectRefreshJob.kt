/*
 * Collects the game view model's game-types flow into a GameScreenCollector with index 3.
 */
package app.miralix

suspend fun collectRefresh(fragment: MiraLixFragment) {
    val viewModel = fragment.gameViewModel
    val gameTypesFlow = viewModel.gameTypesFlow
    val collector = GameScreenCollector(fragment, 3)
    gameTypesFlow.collect(collector)
}
