package app.ui.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the app's fragments (Hilt_XxxFragment merged into one class; [kind] tells which
 * fragment it serves): it owns the fragment component and gives the fragment Hilt's view-model
 * factory, so `by viewModels()` builds the app's view models from the Hilt graph.
 */
open class BaseFragment(val kind: Int) : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Lazy, so the component is created on first request and then reused.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * This wraps the default factory. Hilt falls back to it for view models that are not
     * Hilt-injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

}
