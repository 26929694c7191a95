package app.inbox

import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/** A repository answer (Success or TapiError) as a Resource. */
fun Any.result(): Resource<Any?> = when (this) {
    is Success<*> -> Resource.success(data)
    is TapiError -> Resource.error(e.message, null)
    else -> Resource.success(this)
}
