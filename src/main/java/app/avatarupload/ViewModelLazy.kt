package app.avatarupload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.avatar.AvatarViewModel
import kotlin.reflect.KClass

/** The crop screen's view model, made on first use from the store, factory and extras its producers give. */
class ViewModelLazy<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any
) : Lazy<VM> {
    private val delegate = androidx.lifecycle.ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras }
    )

    override val value: VM get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()

    @JvmName("get")
    fun getValue(): VM = value
}

/** The picture to upload, on the screen's view model. */
val Lazy<AvatarViewModel>.avatarPart get() = value.avatarPart
