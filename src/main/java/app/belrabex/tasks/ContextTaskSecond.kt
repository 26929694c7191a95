package app.belrabex.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contextTaskSecond(context: Context): Any? {
    // Returns whatever contextTaskBodySecond yields, untyped, from inside w_2.y.
    return withContext(Dispatchers.Default) {
        return@withContext contextTaskBodySecond(context)
    }
}
