/*
 * Holds a contract's version and type, its chip state and whether it is confirmed. Everything but
 * the version can change after creation. Every field has a default, so Contract() starts with
 * empty text, the default chip state and unconfirmed.
 */
package app.contract

import app.ui.ChipState

data class Contract(
    val version: String = "",
    var type: String = "",
    var state: ChipState = ChipState.STATE_DEFAULT,
    var confirmed: Boolean = false
) {
    /**
     * Replaces the data-class default text with the ObleliaContract label; equality and hashing
     * still use all four fields.
     */
    override fun toString(): String =
        "ObleliaContract(version=$version, type=$type, state=$state, confirmed=$confirmed)"
}
