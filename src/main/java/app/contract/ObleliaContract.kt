package app.contract

/** The contracts dialog (ContractDialogFragment) and the steps list (ContractAdapter) name Contract so. */
typealias ObleliaContract = Contract
typealias ContractItem = Contract
