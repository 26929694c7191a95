package app.remoteconfig

/**
 * The values that the start reads from remote config: the installed build is compared with the
 * forced and the soft update versions before the app goes on.
 */
interface RemoteConfig {
    val version: String
    val isForceUpdateNeeded: Boolean
    val forceUpdateMessage: String
    val downloadLink: String
    val softUpdateVersion: String
    val isSoftUpdateNeeded: Boolean
    val softUpdateMessage: String
    val softUpdateDownloadLink: String
}
