package worldcupadapter

/** A row of the world cup page: [type] 0 an image address, 1 a description, 2 the divider. */
data class WorldCupItem(val type: Int, val value: String)
