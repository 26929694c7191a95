package app.extensions;

/**
 * Kotlin's own failure value of a Result, as the coroutine code written in Java makes and checks
 * it (the stdlib's createFailure/throwOnFailure, which Kotlin code cannot call).
 */
final class ResultFailures {
    private ResultFailures() {
    }

    static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
