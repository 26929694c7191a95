package app.fonts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeLauncher {
    /**
     * Starts [block] (a suspend lambda on a CoroutineScope) on [scope]. The flag is the caller's
     * "start now" argument: false starts it lazily, when the job is first joined or started.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, startNow: Boolean, block: Any): Job =
        scope.launch(start = if (startNow) kotlinx.coroutines.CoroutineStart.DEFAULT else kotlinx.coroutines.CoroutineStart.LAZY) {
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        }
}
