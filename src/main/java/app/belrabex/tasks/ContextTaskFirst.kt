package app.belrabex.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contextTaskFirst(context: Context): Any? {
    // Returns whatever contextTaskBodyFirst yields, untyped, from inside w_2.y.
    return withContext(Dispatchers.Default) {
        return@withContext contextTaskBodyFirst(context)
    }
}
