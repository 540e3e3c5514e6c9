package androidx.lifecycle

import androidx.appcompat.app.d_2
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Creates the view model on first access and keeps it for later calls.
 */
class LazyViewModel(
    viewModelClass: ClassReference,
    val storeProducer: () -> y0_2,
    val factoryProducer: () -> v0_2,
    val extrasProducer: () -> x0.c_2
) : z6.e_2<s0_2> {

    val viewModelClass: KClass<*> = viewModelClass

    var cachedViewModel: s0_2? = null

    override val value: s0_2
        get() {
            // The factory, store and extras producers are called only while no view model is
            // cached.
            return cachedViewModel ?: factoryProducer().let { factory ->
                d_2(
                    storeProducer(),
                    factory,
                    extrasProducer()
                )
                    .p(u6.c_2.C(viewModelClass))
                    .also {
                        // Later reads return this instance and never call the producers again.
                        cachedViewModel = it
                    }
            }
        }
}
