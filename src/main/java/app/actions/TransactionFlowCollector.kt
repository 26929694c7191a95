package app.actions

// Collects the finance repository's flow into the view model's collector.
class TransactionFlowCollector(
    private val viewModel: BankPaymentViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes. Each emission goes to AuthorsViewModel with selector
        // 0.
        viewModel.financeRepository.fetchAccountListData()
            .collect(AuthorsViewModel(viewModel, 0))
    }
}
