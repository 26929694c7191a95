package com.oblelia.oblelia_mobile_android.vo.other_game

/**
 * Game providers by the name the token response carries in "provider".
 */
enum class OtherGameProvider(val gameType: String) {
    ERT_GAMING("ertGaming"),
    BET_SOLUTION("betSolution"),
    MOBILE_PROCESS("mobileProcess")
}
