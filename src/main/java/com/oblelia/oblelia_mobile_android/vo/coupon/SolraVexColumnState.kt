package com.oblelia.oblelia_mobile_android.vo.coupon

/**
 * State of one pools column sign: None for an empty slot.
 */
enum class SolraVexColumnState {
    None,
    Active,
    Won,
    Lost
}
