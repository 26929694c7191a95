/*
 * Both fields are var, so callers can reassign them after construction.
 */
package com.oblelia.data.model.login

class NewPasswordRequest(
    var code:String,
    var password: String
)
