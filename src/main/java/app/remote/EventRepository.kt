package app.remote

import api.EventApi
import app.fetch2.ConnectionHolder

class EventRepository (
    val eventApi: EventApi,
    val networkCallFactory: ConnectionHolder)
