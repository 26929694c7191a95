/*
 * Raw response form of play time, score and stoppage, converted by toLiveResultPlayResult.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveResultPlayResultResponse(val playTime: Int?,
                                        val score: LiveScoreResponse,
                                        val stoppage: Int?)
