/*
 * Supplies the CreationExtras for a ViewModel request from a lazily resolved owner, and resolves
 * the owner only when invoked.
 */
package app.viewmodel.delegates

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras


@PublishedApi
internal class CreationExtrasSupplier(
    @PublishedApi internal val localOwner: Lazy<ViewModelStoreOwner>,
    @PublishedApi internal val kind: Int,
) : (() -> CreationExtras) {
    /**
     * Owners that do not implement HasDefaultViewModelProviderFactory yield CreationExtras.Empty
     * instead of null.
     */
    override operator fun invoke(): CreationExtras =
        (localOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
