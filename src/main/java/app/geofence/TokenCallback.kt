/*
 * Turns a completed token Task into a single TokenResult call: the result string and null on
 * success, or null and an error message on failure. callbackType 0 is the secondary FirebaseApp
 * path and builds its error with handleSecondaryError; any other value uses handleDefaultError.
 * The two helpers differ in wording, and one reads localizedMessage while the other reads message.
 * Both fall back to a message without a reason when the task has no exception or its text is
 * empty.
 */
package app.geofence

import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.TokenResult

class TokenCallback(
    private val tokenResult: TokenResult,
    private val callbackType: Int
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (callbackType) {
            // Token of the secondary FirebaseApp
            0 -> if (task.isSuccessful) {
                // The result is cast to a nullable String, so a successful task with a null result
                // passes null with no error message.
                val token = task.result as String?
                tokenResult.onTokenReceived(token, null)
            } else {
                val errorMessage: String = handleSecondaryError(task)
                tokenResult.onTokenReceived(null, errorMessage)
            }
            else -> if (task.isSuccessful) {
                val token = task.result as String?
                tokenResult.onTokenReceived(token, null)
            } else {
                val errorMessage: String = handleDefaultError(task)
                tokenResult.onTokenReceived(null, errorMessage)
            }
        }
    }

    private fun handleSecondaryError(task: Task<*>): String {
        val errorMessage: String?
        errorMessage = if (task.exception != null && !TextUtils.isEmpty(task.exception!!.localizedMessage)) {
            "Token cannot be retrieved for secondary FirebaseApp. Reason :: " + task.exception!!.localizedMessage
        } else {
            "Token cannot be retrieved for secondary FirebaseApp."
        }
        return errorMessage
    }

    private fun handleDefaultError(task: Task<*>): String {
        val errorMessage: String?
        errorMessage = if (task.exception != null && !TextUtils.isEmpty(task.exception!!.message)) {
            "Token cannot be retrieved for FirebaseApp. Reason :: " + task.exception!!.message
        } else {
            "Token cannot be retrieved for FirebaseApp."
        }
        return errorMessage
    }
}
