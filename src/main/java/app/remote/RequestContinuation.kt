/*
 * Fetches the dashboard through the repository api with a fixed argument.
 */
package app.remote

import com.oblelia.data.model.BaseResponse

private suspend fun RequestContinuation(repository: FinanceRepository): BaseResponse<*> {
    return repository.api.getDashboard(11);
}
