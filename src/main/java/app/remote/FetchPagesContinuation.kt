package app.remote

// isBulletin is sent as 1 or 0
suspend fun ServiceBundle.sendId(
        id: Int,
        isBulletin : Boolean) = apiService.getOddGroupDetails(id,if (isBulletin) 1 else 0)
