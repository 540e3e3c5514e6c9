/*
 * Wraps an owner-producing function, tagged with an Int kind, as a supplier of
 * ViewModelStoreOwner.
 */
package app.viewmodel.delegates

import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ViewModelOwnerSupplier(
    @PublishedApi internal val kind: Int,
    @PublishedApi internal val ownerFactory: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner) {
    /**
     * Each call runs ownerFactory again, and nothing is cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerFactory()
}
