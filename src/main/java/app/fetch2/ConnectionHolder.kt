package app.fetch2

import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver

/**
 * Holds these two dependencies and nothing else.
 */
class ConnectionHolder(
  val connectionManager: OfflineActionQueue,
  val errorParser: ErrorMessageResolver,
) {
  /** The error parser and the connection check, in the order an ApiCaller takes them. */
  val callExecutor: ErrorMessageResolver get() = errorParser
  val resultExecutor: OfflineActionQueue get() = connectionManager

  /** The same pair under the names the most-played feed reads. */
  val service: ErrorMessageResolver get() = errorParser
  val executors: OfflineActionQueue get() = connectionManager

  /** The same pair under the names the social coupons' loader reads. */
  val errorHandler: ErrorMessageResolver get() = errorParser
  val dispatcher: OfflineActionQueue get() = connectionManager
}
