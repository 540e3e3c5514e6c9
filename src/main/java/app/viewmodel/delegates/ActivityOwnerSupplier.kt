package app.viewmodel.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of the fragment's activity (activity-scoped view models). */
@PublishedApi
internal class ActivityOwnerSupplier(
    @PublishedApi internal val fragment: Fragment,
    @PublishedApi internal val kind: Int,
) : (() -> CreationExtras) {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only while it is.
     */
    override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
