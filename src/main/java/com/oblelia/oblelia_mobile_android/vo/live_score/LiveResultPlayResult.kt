/*
 * Mapped match clock and score; only playTime and stoppage may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveResultPlayResult(val playTime: Int?,
                                val score: LiveScore,
                                val stoppage: Int?)
