package app.remote

fun SocialRepository.getMostPlayedOdds(
    page: Int,
    period: String,
    sports: String
) = suspend {
    // Only page, period and sports vary; the last two arguments are fixed for every call.
    api.getMostPlayedOdds(
        page,
        period,
        sports,
        50,
        true
    )
}
