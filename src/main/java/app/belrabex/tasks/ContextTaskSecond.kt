/*
 * Passes the context to contextTaskBodySecond inside w_2.y with F.a and returns that result.
 */
package app.belrabex.tasks

import android.content.Context
import Ua.F
import Ua.w_2

suspend fun contextTaskSecond(context: Context): Any? {
    return w_2.y(F.a) {
        return@y contextTaskBodySecond(context)
    }
}
