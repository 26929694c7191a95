package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * One function object for several small callbacks, chosen by kind: 7 wraps a loaded event-type
 * list as a successful resource (the live-stream list's type row), 8 is an alert's OK that only
 * closes it.
 */
class CommonLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> MutableLiveData<Any>(Resource.success(value)) as LiveData<Any>
        else -> Unit
    }
}
