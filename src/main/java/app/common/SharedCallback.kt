package app.common

import app.evnetia.EvneTiaFragment

/**
 * A callback shared by several screens; [kind] picks what it does with its argument. Kind 8: the
 * games container's fast-games dialog item (the argument is the tapped game's slug) closes the
 * dialog and loads that game.
 */
class SharedCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> {
            val fragment = target as EvneTiaFragment
            fragment.dialog?.dismiss()
            fragment.getGameViewModel().loadGame(value as String)
        }
        else -> null
    }
}
