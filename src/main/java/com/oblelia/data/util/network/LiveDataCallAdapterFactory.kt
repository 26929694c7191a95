/*
 * Retrofit asks this factory about each API method and gets an adapter only for a return type of
 * LiveData<ApiResponse<X>>; X becomes the body type that Retrofit converts. The adapter wraps each
 * Call in a LiveData. That LiveData enqueues the call on its first activation and posts either the
 * response or the failure through ApiResponse.create.
 */
package com.oblelia.data.util.network

import androidx.lifecycle.LiveData
import com.oblelia.data.util.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets an API method return LiveData<ApiResponse<T>>: the call starts when the LiveData becomes
 * active and posts one ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other call adapter factories for any other return
        // type.
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // For LiveData<ApiResponse<User>>, observableType is ApiResponse<User>, and the next
        // checks pull User out of it as the response type.
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}

private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            // compareAndSet starts the call on the first activation only. Later activations keep
            // the posted value and send no second request.
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        // postValue can be called from any thread, so it works wherever the
                        // callback runs.
                        postValue(ApiResponse.create(response))
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(ApiResponse.create(throwable))
                    }
                })
            }
        }
    }
}
