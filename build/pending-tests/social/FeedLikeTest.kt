// Job 14's like, held back: stops at the row's view holder (null after measuring and laying out the resumed feed page's list). Goes into SocialJobsTest once it passes.
    /** Job 14: a guest's like asks for the login first; logged in, the like is sent and the server counts it. */
    @Test
    fun aGuestsLikeAsksForTheLoginThenTheLikeIsCounted() {
        val activity = openSocialTab()
        val body = "Two home wins tonight."
        fun page() = allFragments(activity.supportFragmentManager).filterIsInstance<app.social.feed2.SocialFeedFragment>()
            .firstOrNull { it.isResumed && it.feedAdapter.items.any { f -> f.body == body } }
        fun tapLike() {
            val page = page()!!
            val list = page.binding.socialFeedsRV
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            val feed = page.feedAdapter.items.first { it.body == body }
            val row = list.findViewHolderForAdapterPosition(page.feedAdapter.adapterPositionOf(feed)) as SocialFeedViewHolder2
            row.binding.rightTeamSection.aciLike.performClick()
        }
        assertTrue(waitFor { page() != null })
        tapLike()
        var sheet: LoginBottomSheet? = null
        assertTrue(waitFor { sheet = activity.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet?; sheet != null })
        sheet!!.binding.emailInput.setText("deniz")
        sheet!!.binding.passwordInput.setText("Deniz2024!")
        sheet!!.binding.loginButton.performClick()
        assertTrue(waitFor { activity.sharedPref.getToken() != null && activity.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) == null })
        assertTrue(waitFor { page() != null })
        tapLike()
        assertTrue(waitFor { page()?.feedAdapter?.items?.first { it.body == body }?.liked == true })
        val answer = java.net.URL(StubServer.get().baseUrl() + "v1/feed/f1").openConnection()
            .apply { setRequestProperty("Token", activity.sharedPref.getToken()) }.getInputStream().reader().readText()
        assertTrue(answer, answer.contains("\"liked\":true"))
    }
