package app.remote

private suspend fun RequestContinuation(repository: FinanceRepository): Response<*> {
    return repository.api.getDashboard(11);
}
