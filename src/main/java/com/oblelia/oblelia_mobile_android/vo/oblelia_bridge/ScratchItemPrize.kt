/*
 * One prize whose nullable value feeds the grandPrize maximum in BridgeCommand.
 */
package com.oblelia.oblelia_mobile_android.vo.oblelia_bridge

data class ScratchItemPrize(
    val valueOfPrize: Int?
)
