// Pending (wallet): add to WalletDepositTest (imports IbanFragment3). Stops on the tap: IbanFragment3's view model belongs to its 4th ancestor fragment (requireParentFragment x4), and opened from the withdrawal screen's full-screen container it has 3 (IllegalStateException).

    @Test
    fun theAddIbanButtonOpensTheAddScreenWhichSavesACheckedIban() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { !accounts().isNullOrEmpty() }
        val count = accounts()!!.size
        withdrawal()!!.binding.l2.btn100.performClick()
        waitFor { shown<IbanFragment3>() != null }
        val add = shown<IbanFragment3>()!!
        // The player types the IBAN in the field; the check names its bank and the field loses the focus.
        add.binding.ibanEditText.requestFocus()
        add.binding.ibanEditText.setText("TR560006400000000000000077")
        waitFor { add.binding.bankName.text.toString() == "Marmara Bank" }
        add.binding.saveButton.performClick()
        // The saved account is confirmed; back on the withdrawal screen the list has it.
        answer()
        waitFor { accounts()?.size == count + 1 }
        assertEquals("TR560006400000000000000077", accounts()!!.last().IBAN)
    }
