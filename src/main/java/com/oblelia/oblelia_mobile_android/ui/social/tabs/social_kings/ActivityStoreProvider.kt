/*
 * Supplies the hosting activity's view-model store (kinds 0 and 3), creation extras (1 and 4) or
 * provider factory (any other kind), so fragment view models can share the activity's scope.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

class ActivityStoreProvider(val owner: KingsFragment, val kind: Int): () -> Any {
	override fun invoke(): Any {
		return when(kind){
			0 -> owner.requireActivity().viewModelStore
			1 -> owner.requireActivity().defaultViewModelCreationExtras
			2 -> owner.requireActivity().defaultViewModelProviderFactory
			3 -> owner.requireActivity().viewModelStore
			4 -> owner.requireActivity().defaultViewModelCreationExtras
			else -> owner.requireActivity().defaultViewModelProviderFactory
		}
	}
}
