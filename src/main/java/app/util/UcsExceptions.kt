package app.util

import app.log.UcsLog
import com.huawei.wisesecurity.ucs.common.exception.UcsException

/** Logs a credential failure and builds its exception. */
object UcsExceptions {
    @JvmStatic
    fun create(tag: String, logMessage: String, args: Array<Any>, code: Long, message: String): UcsException {
        UcsLog.logError(tag, logMessage, *args)
        return UcsException(code, message)
    }
}
