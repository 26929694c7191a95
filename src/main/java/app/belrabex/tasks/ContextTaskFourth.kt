package app.belrabex.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun contextTaskFourth(context: Context): Any? {
    // Returns whatever contextTaskBodyFourth yields, untyped, from inside w_2.y.
    return withContext(Dispatchers.Default) {
        return@withContext contextTaskBodyFourth(context)
    }
}
