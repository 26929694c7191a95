package lottery

/** A played ticket-lottery draw as the ticket list shows it, with its tickets and their barcodes. */
data class LotterySelectionItem(
    val id: Int?,
    val drawNo: String?,
    val date: String?,
    val title: String?,
    val amount: Int?,
    val ticketNo: Int?,
    val state: String,
    val tickets: List<TicketInfo>
)

data class TicketInfo(val date: String?, val barcodes: List<BarcodeInfo>)

data class BarcodeInfo(val state: String, val barcode: String?, val prizeTitle: String?)

/** A draw's or barcode's state as the server names it; a missing state is blank. */
fun findState(state: String?): String = state?.trim().orEmpty()
