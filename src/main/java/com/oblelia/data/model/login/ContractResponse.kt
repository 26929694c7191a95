/*
 * Plain class with text and version, lacking generated equality or copy.
 */
package com.oblelia.data.model.login

class ContractResponse(
    val contractText: String,
    val contractVersion: String
)
