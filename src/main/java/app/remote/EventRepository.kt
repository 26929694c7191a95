package app.remote

import api.EventApi
import app.fetch2.ConnectionHolder

class EventRepository (
    val eventApi: EventApi,
    val networkCallFactory: ConnectionHolder)
{
    /** The call dependencies under the name the event feeds read them by. */
    val requestExecutors: ConnectionHolder get() = networkCallFactory

    val dependencies: ConnectionHolder get() = networkCallFactory
}
