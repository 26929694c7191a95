package app.coupon3

// Sets the new avatar on every feed item posted or reshared by the current player
fun SocialProfileFragment.updateFeedAvatars(avatar: String) {
    // The two checks are independent, so an item whose original and resharing player are both the
    // current player gets both fields updated.
    feedAdapter.feeds.forEach {
        if (it.originalFeedPlayer.id == currentPlayerId) {
            it.originalFeedPlayer.avatar = avatar
        }
        if (it.player.id == currentPlayerId) {
            it.player.avatar = avatar
        }
    }
}
