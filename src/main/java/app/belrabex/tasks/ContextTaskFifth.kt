package app.belrabex.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contextTaskFifth(context: Context): Any? {
    // Returns whatever contextTaskBodyFifth yields, untyped, from inside w_2.y.
    return withContext(Dispatchers.Default) {
        return@withContext contextTaskBodyFifth(context)
    }
}
