package app.remote

private suspend fun StringLoadContinuation(repository: KeyedDataFetcher, key: String): Response<*> {
    return repository.api.getFavorites(key)
}
