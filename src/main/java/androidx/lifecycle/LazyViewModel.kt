/*
 * Implements Kotlin's Lazy for a view model: the value getter builds a ViewModelProvider from the
 * three producers, and the cached result answers later reads and isInitialized.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Creates the view model on first access and keeps it for later calls.
 */
class LazyViewModel(
    viewModelClass: ClassReference,
    val storeProducer: () -> ViewModelStore,
    val factoryProducer: () -> ViewModelProvider.Factory,
    val extrasProducer: () -> CreationExtras
) : Lazy<ViewModel> {

    val viewModelClass: KClass<*> = viewModelClass

    var cachedViewModel: ViewModel? = null

    override val value: ViewModel
        get() {
            // The producers run only while the cache is empty. The provider returns the model the
            // store already holds for this class, or it creates one with the factory.
            return cachedViewModel ?: factoryProducer().let { factory ->
                ViewModelProvider(
                    storeProducer(),
                    factory,
                    extrasProducer()
                )
                    .get(viewModelClass.java as Class<ViewModel>)
                    .also {
                        cachedViewModel = it
                    }
            }
        }

    override fun isInitialized(): Boolean = cachedViewModel != null
}
