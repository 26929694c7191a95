package app.forgotpassword

import app.actions.BankPaymentViewModel

/** The payment screen's view model, under the name the promotion code's button reads it by. */
val BankPaymentViewModel.value: BankPaymentViewModel get() = this
