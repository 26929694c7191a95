/*
 * Copies each response field into an Author, in constructor order.
 */
@file:JvmName("AuthorResponseKt")

package com.oblelia.data.model.socialnew.authors

fun AuthorResponse.toAuthor() = Author(
    id, username, avatar, followedStatus, hasPlayableCoupon, description, isProfileAuthor
)
