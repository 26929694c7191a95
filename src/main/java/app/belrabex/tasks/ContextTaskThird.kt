/*
 * Passes the context to contextTaskBodyThird inside w_2.y with F.a and returns that result.
 */
package app.belrabex.tasks

import android.content.Context
import Ua.F
import Ua.w_2

suspend fun contextTaskThird(context: Context): Any? {
    return w_2.y(F.a) {
        return@y contextTaskBodyThird(context)
    }
}
