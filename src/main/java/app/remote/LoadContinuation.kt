/*
 * Suspend wrapper that requests the bank list through repository.network.
 */
package app.remote

suspend fun loadBankList(repository:FeedDependencies) = repository.network.getBankList()
