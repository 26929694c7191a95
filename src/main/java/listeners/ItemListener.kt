package listeners

/** Told that the event [id] was made a favourite (true) or not (false). */
typealias ItemListener = (id: Int, isFavorite: Boolean) -> Unit
