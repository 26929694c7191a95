/*
 * Delivers one app event for an application: kind 0 passes it to Z1.c_2.a_3.c, and any other kind
 * converts it with o5.e_2.d and sends the result to g2.f_2.a_3.b as a custom app event.
 */
package appevents

import S1.f_2

class AppEventTask(private val applicationId: String, private val event: f_2, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                if (!r2.a.b(Z1.c_2::class.java)) {
                    try {
                        Z1.c_2.a_3.c(applicationId, event)
                    } catch (e: Throwable) {
                        r2.a.a(e, Z1.c_2::class.java)
                    }
                }
            }
            else -> {
                if (!r2.a.b(g2.a::class.java)) {
                    try {
                        val eventObject = o5.e_2.d(event)
                        // A throw from the conversion above reaches the outer catch under g2.a,
                        // while a throw from the send reaches the inner catch under g2.f_2.
                        if (!r2.a.b(g2.f_2::class.java)) {
                            try {
                                g2.f_2.a_3.b(g2.c_2.CUSTOM_APP_EVENTS, applicationId, eventObject)
                            } catch (e: Throwable) {
                                r2.a.a(e, g2.f_2::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        r2.a.a(e, g2.a::class.java)
                    }
                }
            }
        }
    }
}
