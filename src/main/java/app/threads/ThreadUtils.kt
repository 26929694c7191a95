package app.threads

import java.util.concurrent.Executors

/** Runs the click tracker's work off the main thread, one task after another. */
object ThreadUtils {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}
