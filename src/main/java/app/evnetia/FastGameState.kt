/*
 * Wraps the fast games list; an empty list builds no dialog.
 */
package app.evnetia

internal data class EvneTiaGameContainerFastGameState(
    val list: List<EvneTiaGameContainerFastGameItem>,
)
