/*
 * Maps the kings rows' generated binding view names to podium-place names and adds two read-only
 * strings from the bests models. Every property is a plain getter, so nothing is stored and each
 * read goes back to the binding or model.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import app.binding.CardListBinding
import app.binding.ConstraintCardBinding
import app.extensions.MiscUtils
import com.oblelia.data.model.socialnew.kings.DisplayedProfile
import com.oblelia.data.model.socialnew.kings.SocialBestsResult

/** The kings rows' names for the views of their bindings (one group of nine views per podium place). */
val ConstraintCardBinding.firstPointParent get() = layoutOne
val ConstraintCardBinding.secondPointParent get() = layoutTwo
val ConstraintCardBinding.thirdPointParent get() = layoutThree
val ConstraintCardBinding.firstFollowIv get() = iconOne
/**
 * The second place's follow icon is iconThree and the third's is iconFive. Only the first place
 * uses iconOne, so renaming binding ids means checking each place here.
 */
val ConstraintCardBinding.secondFollowIv get() = iconThree
val ConstraintCardBinding.thirdFollowIv get() = iconFive
val ConstraintCardBinding.firstFrameLayout get() = frameOne
val ConstraintCardBinding.secondFrameLayout get() = frameTwo
val ConstraintCardBinding.thirdFrameLayout get() = frameThree
val CardListBinding.followIv get() = iconTwo
val CardListBinding.orderIv get() = iconThree
val CardListBinding.cardViewContainer get() = card

val SocialBestsResult.convertedCount: String get() = getConvertedCount()
/**
 * The username and the number 18 are passed to MiscUtils.truncateWithEllipsis. The result is
 * recomputed on every read, not cached.
 */
val DisplayedProfile.ellipsizedName: String get() = MiscUtils.truncateWithEllipsis(18, username)
