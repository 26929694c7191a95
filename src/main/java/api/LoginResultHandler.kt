/*
 * Turns an ApiResponse into a Resource and posts it to a NetworkResource's liveData when invoked
 * as a function. The constructor's argument order fixes the branch: viewModel first gives the
 * success path, and response first gives the error path. Both paths skip the write when the new
 * Resource equals the current value.
 */
package api

import com.oblelia.data.util.ApiErrorResponse
import com.oblelia.data.util.ApiResponse
import com.oblelia.data.util.ApiSuccessResponse
import com.oblelia.oblelia_mobile_android.util.AppUtils.parseErrorCode
import com.oblelia.oblelia_mobile_android.util.AppUtils.parseServerMessage
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import org.json.JSONObject
import org.json.JSONException

class LoginResultHandler private constructor(
	private val branch: Int,
	private val viewModel: NetworkResource,
	private val response: ApiResponse<*>
) : (Any?) -> Any {
	/**
	 * The viewModel-first order selects branch 0, which casts response to ApiSuccessResponse and
	 * carries over its message and errorCode.
	 */
	constructor(viewModel: NetworkResource, response: ApiResponse<*>) : this(0, viewModel, response)
	constructor(response: ApiResponse<*>, viewModel: NetworkResource) : this(1, viewModel, response)
	override fun invoke(data: Any?): Any {
		when (branch) {
			0 -> {
				val resource = Resource.success(data, (response as ApiSuccessResponse<*>).message, response.errorCode)
				if (viewModel.liveData.value != resource) {
					viewModel.liveData.value = resource
				}
			}
			else -> {
				response as ApiErrorResponse<*>
				val target = if (response.errorData != null) {
					response.errorData
				} else {
					response.errorMessage
				}
				val message = parseServerMessage(target)
				val errorCode = parseErrorCode(if (response.errorData != null) response.errorData else response.errorMessage)
				var buttonMessage: String? = null
				// The button text is the "data" field of errorData when errorData parses as a JSON
				// object and that field is non-empty. On a parse failure or an empty field it
				// stays null.
				try {
					val errorData = response.errorData
					if (errorData != null) {
						val jsonErrorMessage = JSONObject(errorData)
						if (jsonErrorMessage.optString("data").isNotEmpty()) {
							buttonMessage = jsonErrorMessage.optString("data")
						}
					}
				} catch (e: JSONException) {
				}
				val resource = Resource.error(message, data, errorCode, buttonMessage)
				if (viewModel.liveData.value != resource) {
					viewModel.liveData.value = resource
				}
			}
		}
		return Unit
	}
}
