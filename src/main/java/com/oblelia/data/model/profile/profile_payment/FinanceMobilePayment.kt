/*
 * Mutable, serializable mobile payment fields as strings; since it is not a data class, equality
 * is by reference.
 */
package com.oblelia.data.model.profile.profile_payment

import java.io.Serializable

class FinanceMobilePayment(var number: String, var price: String, var operator: String) : Serializable
