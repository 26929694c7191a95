package com.oblelia.oblelia_mobile_android.ui.social_fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The view model of [viewModelClass], made on first use from the store, factory and extras that
 * the three providers hand back (the feed screens pass untyped providers).
 */
fun <VM : ViewModel> ViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any,
    factoryProducer: () -> Any,
    extrasProducer: () -> Any
): Lazy<VM> = androidx.lifecycle.ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras }
)
