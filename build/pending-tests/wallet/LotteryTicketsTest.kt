// Stops at the games-of-chance tab's game spinner (app/miralix): the raffle is picked, then the spinner's
// repopulation fires another selection that picks a game of another type (OtherGame), so the raffle list stays empty.
// Goes into WalletJobsTest (same helpers: waitFor, shown, logIn).
    @Test
    fun myBetsGamesOfChanceTabListsThePlayersRaffleTicketsOfTheChosenDays() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        main.onLoginClick()
        logIn(main)
        main.navigateToTab(2)
        waitFor { shown<MyCouponsFragment>()?.binding?.pager?.adapter != null }
        val coupons = shown<MyCouponsFragment>()!!
        coupons.binding.pager.currentItem = coupons.filterViewModel.getTabs().indexOf(CouponFilterType.GAME_OF_CHANCES)
        waitFor { shown<MiraLixFragment>()?.binding?.spinner?.onItemSelectedListener != null }
        val games = shown<MiraLixFragment>()!!
        // The game list starts with its "select a game" entry; the raffle (type 12) is picked (the
        // list's own first selection, as the spinner makes it, is passed over).
        val raffle = games.gameViewModel.gameListInfo!!.filters!!.indexOfFirst { it.typeId == 12 }
        val picker = games.binding.spinner
        waitFor {
            picker.onItemSelectedListener!!.onItemSelected(picker, null, raffle + 1, raffle + 1L)
            games.gameViewModel.selectedGameType == GameType.ItemLottery
        }
        fun rows() = (games.binding.itemLotteryList.adapter as TicketListAdapter).currentList
        waitFor { rows().isNotEmpty() }
        val state = "${games.gameViewModel.selectedGameType} ${games.gameViewModel.selectedDraw} ${games.gameViewModel.itemLotteryLoader.isLastPage.value}"

        // The first draw of the list is the last 7 days: the raffle purchases made in them, newest first.
        val week = StubServer.json("lottery.json").asJsonObject.getAsJsonObject("tickets").getAsJsonArray("deniz")
            .map { it.asJsonObject }.filter { it.get("gameType").asString == "raffle" && it.get("daysAgo").asInt <= 7 }
            .sortedBy { it.get("daysAgo").asInt }
        assertEquals(state, week.map { it.get("drawTitle").asString }, rows().map { (it as LotterySelectionItem).title })
        assertEquals(week[0].getAsJsonArray("barcodes").size(), (rows()[0] as LotterySelectionItem).ticketNo)
    }
