/*
 * Pairs a code with a new password; both properties are mutable vars.
 */
package com.oblelia.oblelia_mobile_android.vo.login

class NewPasswordRequest(
    var code: String,
    var password: String
)
