package app.remote

import com.oblelia.data.model.BaseResponse
import kotlin.coroutines.Continuation

/**
 * The first step of an ApiCaller: a successful response gives its data. The arguments are the
 * call shape the callers use (arity 2, no continuation yet); neither is read.
 */
class UnwrapData(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(response: Any?): Any? = (response as BaseResponse<*>).data
}

typealias UnwrapCouponsDataLambda = UnwrapData
typealias UnwrapBetsDataLambda = UnwrapData
typealias BankLookupUnwrapDataLambda = UnwrapData
typealias IbanIdUnwrapDataLambda = UnwrapData
typealias IbanLookupUnwrapDataLambda = UnwrapData
typealias IbanModalUnwrapDataLambda = UnwrapData
typealias MobileBanksUnwrapDataLambda = UnwrapData
typealias FinanceOperationBlock = UnwrapData
typealias EventSourceLambda = UnwrapData
