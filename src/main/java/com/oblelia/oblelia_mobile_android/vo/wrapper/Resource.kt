/*
 * Wraps a value of type T with a status, an optional message, an error code and error data, so
 * that success, error and loading results share one shape. Instances are built through the
 * companion factories, and isSuccess checks the status. The two copy methods build a fresh
 * Resource around bulletin data, and the second also copies each event item.
 */
package com.oblelia.oblelia_mobile_android.vo.wrapper

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

/**
 * The out variance lets a Resource of a subtype be used where a Resource of its supertype is
 * expected.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: String?,
    val errorData: String? = null,
) {
    fun isSuccess(): Boolean = status == Status.SUCCESS

    /**
     * The property's default getter would compile to isSuccess(), which clashes on the JVM with
     * the function above, so the getter is renamed.
     */
    @get:JvmName("successState")
    val isSuccess: Boolean get() = isSuccess()

    companion object {
        // errorData is left at its default of null.
        fun <T> success(data: T, message: String? = null, errorCode: String? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, message, errorCode)
        }

        fun <T> error(message: String?, data: T? = null, errorCode: String? = null, errorData: String? = null): Resource<T> {
            return Resource(Status.ERROR, data, message, errorCode, errorData)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null, null)
        }

        // A call with no arguments resolves to this overload instead of the one with defaults,
        // because Kotlin prefers the candidate that needs no default values.
        fun <T> error(): Resource<T> {
            return Resource(Status.ERROR, null, null, null, null)
        }
    }

    /**
     * The receiver is never read. The result takes its fields from the argument, and null data
     * stays null.
     */
    fun copyObject(objectToCopy: Resource<BulletinResponse>): Resource<BulletinResponse> {
        val objectCopy = objectToCopy.data?.copy()
        val returnedObject = Resource(status = objectToCopy.status, data = objectCopy, message = objectToCopy.message, errorCode = objectToCopy.errorCode, errorData = objectToCopy.errorData)
        return returnedObject
    }

    /**
     * For data holding 3 events, the result holds a new list of 3 copied items in the same order.
     * The other bulletin fields are passed by reference.
     */
    fun copyLiveObject(objectToCopy: Resource<BulletinResponse>): Resource<BulletinResponse> {
        val events = listOf<BulletinItem>().toMutableList()
        objectToCopy.data?.let {
            for (bulletinItem in it.events) {
                events.add(bulletinItem.copy())
            }
            val returnedObject = Resource(
                status = objectToCopy.status,
                data = BulletinResponse(
                    events = events,
                    marketData = it.marketData,
                    leagueData = it.leagueData,
                    dateData = it.dateData,
                    leagueGroupData = it.leagueGroupData,
                    event = it.event,
                ),
                message = objectToCopy.message,
                errorCode = objectToCopy.errorCode,
                errorData = objectToCopy.errorData,
            )
            return returnedObject
        }
        // Data is null here, so the fields are carried over unchanged.
        val returnedObject = Resource(
            status = objectToCopy.status,
            data = objectToCopy.data,
            message = objectToCopy.message,
            errorCode = objectToCopy.errorCode,
            errorData = objectToCopy.errorData,
        )
        return returnedObject
    }
}
