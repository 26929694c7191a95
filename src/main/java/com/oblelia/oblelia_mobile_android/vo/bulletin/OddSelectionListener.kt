package com.oblelia.oblelia_mobile_android.vo.bulletin

/**
 * Receives the odd that the user taps on a popular-event card.
 */
interface OddSelectionListener {
    fun onOddSelected(selection: OddSelectionWrapper)
}
