/*
 * Holds suspended state for BulletinHostFragment.handleBulletinSecond, with fields that keep
 * values across a suspension. On resumption, invokeSuspend stores the result, sets the top bit of
 * labelBits and re-enters handleBulletinSecond with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class BulletinFragmentContinuation(
    private val owner: BulletinHostFragment,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<*>? = null
    var fragment: BulletinHostFragment? = null
    var result: Any? = null
    var labelBits = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return BulletinHostFragment.handleBulletinSecond(owner, this)
    }
}
