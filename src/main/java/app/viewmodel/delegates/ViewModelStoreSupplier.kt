/*
 * Supplies the ViewModelStore of a lazily resolved owner, tagged with an Int kind.
 */
package app.viewmodel.delegates

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore


@PublishedApi
internal class ViewModelStoreSupplier(
    @PublishedApi internal val localOwner: Lazy<ViewModelStoreOwner>,
    @PublishedApi internal val kind: Int,
) : (() -> ViewModelStore) {
    /**
     * Reading localOwner.value here forces the Lazy on the first call.
     */
    override operator fun invoke(): ViewModelStore = localOwner.value.viewModelStore
}
