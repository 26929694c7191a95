package app.coupon.model

import com.oblelia.data.model.BaseResponse

/** An answer's data, called as the profile loaders call it. */
fun <T> BaseResponse<T>.getData(): T = data
