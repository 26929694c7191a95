/*
 * Suspends while collecting the view model's loading flow into a sheet-bound collector.
 */
package contactinfo

import app.social2.ResourceCollector

suspend fun ContactInfoBottomSheet.collectProfile() {
    viewModel.loadingFlow.collect(ResourceCollector(this, 3))
}
