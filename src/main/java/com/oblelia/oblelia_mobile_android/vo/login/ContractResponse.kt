/*
 * Carries a contract's title, text and version; instances compare by identity, not value.
 */
package com.oblelia.oblelia_mobile_android.vo.login

class ContractResponse(
    val contractTitle:String,
    val contractText:String,
    val contractVersion:String
)
