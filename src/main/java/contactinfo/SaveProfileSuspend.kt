package contactinfo

import app.social2.ResourceCollector
import app.fetch2.ApiCaller
import app.remote.LoadBankContinuation
import app.remote.UnwrapData

/**
 * Suspends the caller until the request's result flow completes.
 */
suspend fun ContactInfoViewModel.saveProfile() {
    // Runs the profile request and hands every emitted result to the view model's collector.
    profileRepository.run {
        val factory = networkCallFactory
        // The trailing invoke starts the call and returns the flow that is collected below.
        ApiCaller(UnwrapData(2, null), LoadBankContinuation(this, null), factory.errorParser, factory.connectionManager)()
    }.collect(ResourceCollector(this, 4))
}
