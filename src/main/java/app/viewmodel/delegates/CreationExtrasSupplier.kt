package app.viewmodel.delegates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import holders.LazyHolder

import owners.OwnerResolver

/**
 * Owners without a default factory get CreationExtras.Empty, so callers never receive null extras.
 */
@PublishedApi
internal class CreationExtrasSupplier(
    @PublishedApi internal val localOwner: LazyHolder,
) : (() -> CreationExtras) {
    override operator fun invoke(): CreationExtras =
        (OwnerResolver.resolve(localOwner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
