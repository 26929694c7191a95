package app.fetch2

import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver

/**
 * Holds these two dependencies and nothing else.
 */
class ConnectionHolder(
  val connectionManager: OfflineActionQueue,
  val errorParser: ErrorMessageResolver,
)
