package com.oblelia.data.model.socialnew.users

/** The social lists' users are the data module's player (id, username, avatar, name, balance). */
typealias User = com.oblelia.data.model.profile.User
