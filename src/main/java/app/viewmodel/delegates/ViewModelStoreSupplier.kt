package app.viewmodel.delegates

import androidx.lifecycle.ViewModelStore

import holders.LazyHolder

import owners.OwnerResolver

/**
 * Resolves the owner on each call rather than at construction, so the store is looked up only when
 * first needed.
 */
@PublishedApi
internal class ViewModelStoreSupplier(
    @PublishedApi internal val localOwner: LazyHolder,
) : (() -> ViewModelStore) {
    override operator fun invoke(): ViewModelStore = OwnerResolver.resolve(localOwner).viewModelStore
}
