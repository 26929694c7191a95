// Pending (account, r5): passes in the account part's own tree; merged with the bulletin view model's live collector
// (main) or the left-out files brought in (other), the contact info sheet is not resumed within the wait after the
// login (not traced yet). Goes back into ProfileJobsTest (same helpers: login, waitFor).
    @Test
    fun aLoginThatAsksToCheckTheContactDetailsOpensTheirSheetAndTheConfirmationIsSaved() {
        val deniz = Players.get().find("deniz")
        deniz.profile.addProperty("showContactInfoUpdatePopup", true)
        val main = login()
        val contactInfo = { main.supportFragmentManager.findFragmentByTag("contact_info_update_bottom_sheet") as ContactInfoBottomSheet? }
        waitFor { contactInfo()?.isResumed == true }
        val sheet = contactInfo()!!
        sheet.binding.subtitleText.performClick()
        waitFor { !sheet.isAdded }
        assertFalse(sheet.isAdded)
        assertFalse(deniz.profile.get("showContactInfoUpdatePopup").asBoolean)
    }
