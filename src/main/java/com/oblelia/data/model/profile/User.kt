/*
 * Profile model in which only balance is mutable; identity, names and the feature toggle list stay
 * fixed.
 */
package com.oblelia.data.model.profile

import com.oblelia.oblelia_mobile_android.vo.profile.Balance

data class User(
    val username: String,
    val avatar: String,
    val id: String,
    val name: String,
    val surname: String,
    var balance: Balance,
    val nickname: String,
    val featureToggle: List<FeatureToggle>,
)
