package app.remote

/** The ranking screen's names for its two answers: a page of the bests list and a web content. */
typealias BestsModel = com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
typealias WebContent = com.oblelia.data.model.WebContentResponse
