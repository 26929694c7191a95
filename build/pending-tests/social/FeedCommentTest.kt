// Job 14's comment thread, held back (these lines go at the end of SocialJobsTest.aGuestsLikeAsksForTheLoginThenTheLikeIsCounted).
// It passed with three mends: BaseSocialFeedFragment.onFeedSelected opens SocialFeedFragmentFactory.newInstance(feed, feed.id,
// feed.canAddComment) (Add); SocialPostFragment overrides commentViewModel with commentViewModel2 (which holds the feed id); and
// layout num_layout_0044 (AnalysisContentAdapter's emoji cell) gets a TextView root. But with them,
// MainTabsTest.eachNavigationBarIndexOpensItsTabHostAndFirstScreen failed twice in the full suite ("tab 4's first screen"), cause not found yet.
        val list = page()!!.binding.socialFeedsRV
        val adapter = page()!!.feedAdapter
        val position = adapter.adapterPositionOf(adapter.items.first { it.body == body })
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        (row as SocialFeedViewHolder).feedBinding.panel.aciComment.performClick()
        var post: com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment? = null
        assertTrue(waitFor { post = allFragments(activity.supportFragmentManager).filterIsInstance<com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialPostFragment>().firstOrNull { it.isResumed }; post != null })
        post!!.binding.commentsBinding.etComment.setText("Count me in!")
        post!!.binding.commentsBinding.clearButton.performClick()
        assertTrue(waitFor {
            java.net.URL(StubServer.get().baseUrl() + "v1/feed/f1").openConnection()
                .apply { setRequestProperty("Token", activity.sharedPref.getToken()) }.getInputStream().reader().readText().contains("Count me in!")
        })
