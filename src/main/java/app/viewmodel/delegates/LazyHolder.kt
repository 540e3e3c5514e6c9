package app.viewmodel.delegates

import androidx.lifecycle.ViewModelStoreOwner

/** The name the view-model delegates give the lazily resolved owner. */
typealias LazyHolder = Lazy<ViewModelStoreOwner>
