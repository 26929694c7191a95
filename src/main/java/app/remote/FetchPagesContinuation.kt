package app.remote

// isBulletin is sent as 1 or 0
suspend fun ServiceBundle.sendId(
        id: Int,
        isBulletin : Boolean) = apiService.getOddGroupDetails(id,if (isBulletin) 1 else 0)

/** The odd groups call of ServiceBundle.getOddGroups. */
class FetchPagesCall(private val bundle: ServiceBundle, private val id: Int, private val isLive: Boolean) : suspend () -> Any? {
    override suspend fun invoke(): Any? = bundle.sendId(id, isLive)
}
