/*
 * Picks the ViewModelProvider.Factory each time it is invoked: the lazily resolved owner's default
 * factory if it has one, otherwise the fragment's.
 */
package app.viewmodel.delegates

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider


/**
 * The owner Lazy is read only inside invoke, so the owner is not resolved until a factory is
 * requested.
 */
@PublishedApi
internal class ViewModelFactorySupplier(
    @PublishedApi internal val fragment: Fragment,
    @PublishedApi internal val localOwner: Lazy<ViewModelStoreOwner>,
    @PublishedApi internal val kind: Int,
) : (() -> ViewModelProvider.Factory) {
    // Falls back to the fragment's own factory when the owner provides none
    override operator fun invoke(): ViewModelProvider.Factory =
        (localOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
