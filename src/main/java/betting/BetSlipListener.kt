package betting

/** Told that the live results list asks for its filters to be cleared. */
typealias BetSlipListener = () -> Unit
