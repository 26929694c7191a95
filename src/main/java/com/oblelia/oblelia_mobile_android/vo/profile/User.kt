/*
 * Plain user record; balance is var, so it can be replaced without copying the object.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class User(
    val username: String,
    val avatar: String,
    val id: String,
    val name: String,
    val surname: String,
    var balance: Balance,
    val nickname: String,
    val featureToggle: List<FeatureToggle>)
