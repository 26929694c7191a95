package app.games.transactions

/** One round of an other-game coupon: its ids and, per ticket, the status, paid amount and state. */
data class TransactionItem(
    val roundId: String,
    val transactionId: String,
    val statuses: List<String>,
    val paidAmounts: List<String>,
    val captions: List<String>
)
