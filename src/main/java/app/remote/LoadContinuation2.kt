/*
 * Suspending extension that returns the network's bank list for the feed dependencies.
 */
package app.remote

suspend fun FeedDependencies.loadBankList() = network.getBankList()
