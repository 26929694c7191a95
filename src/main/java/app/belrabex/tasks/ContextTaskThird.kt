package app.belrabex.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contextTaskThird(context: Context): Any? {
    // Returns whatever contextTaskBodyThird yields, untyped, from inside w_2.y.
    return withContext(Dispatchers.Default) {
        return@withContext contextTaskBodyThird(context)
    }
}
