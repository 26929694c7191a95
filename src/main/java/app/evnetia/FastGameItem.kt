/*
 * Holds one fast game's nullable slug and image for the grid.
 */
package app.evnetia

internal data class EvneTiaGameContainerFastGameItem(
    val slug: String?,
    val image: String?,
)
