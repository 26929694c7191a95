/*
 * Returns, by kind, the host activity's ViewModelStore (0, 2) or default creation extras (1, 3),
 * or the fragment for any other kind; requireActivity throws when detached.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import kotlin.jvm.internal.Lambda

internal class BulletinFragmentStoreSupplier(private val fragment: BulletinHostFragment, private val kind: Int) : Lambda<Any?>(0), () -> Any? {

	override fun invoke(): Any? {
		return when (kind) {
			0 -> {
				fragment.requireActivity().viewModelStore
			}
			1 -> {
				fragment.requireActivity().defaultViewModelCreationExtras
			}
			2 -> {
				fragment.requireActivity().viewModelStore
			}
			3 -> {
				fragment.requireActivity().defaultViewModelCreationExtras
			}
			else -> {
				fragment
			}
		}
	}
}
