package app.listeners

/**
 * The pool multiplier picker's listener (SolraVexMultiplierSelectionView calls setMultiplier with
 * each value typed or picked); true keeps the value in the picker.
 */
interface MultiplierChangeListener {
    fun onMultiplierChanged(multiplier: Int): Boolean
    fun setMultiplier(multiplier: Int): Boolean = onMultiplierChanged(multiplier)
}
