/*
 * Shows the topics list screen. onCreateView inflates the topics layout and binds its progress bar
 * and recycler view. onViewCreated observes the view model's topics twice: once to hide the
 * progress bar, and once through a dispatch observer. Hilt wiring is done by hand: one
 * FragmentComponentManager is built lazily under a lock, getContext and onGetLayoutInflater return
 * context wrappers tied to it, and onAttach makes the wrapper before the component is first
 * requested.
 */
package ru.ixsalix.pdd.bileti.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ru.ixsalix.pdd.bileti.databinding.ListScreenBinding
import androidx.lifecycle.FunctionObserver
import app.ui.dispatch.DispatchLambda
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import di.TopicsFragmentInjector
import app.quiz.ui.TopicClickHandler
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.TopicsViewModel

 class TopicsFragment : Fragment(), TopicClickHandler, GeneratedComponentManager<Any> {

    /**
     * Non-null only between onCreateView and onDestroyView; the progress-bar observer reaches it
     * with safe calls.
     */
    var binding: ListScreenBinding? = null
    val viewModel: TopicsViewModel by viewModels()
     var contextWrapper: ContextWrapper? = null
     val componentManagerLock = Any()
     /**
      * Read once from the Hilt flag alongside the wrapper. If true, getContext still returns the
      * wrapper once the base context is gone.
      */
     var disableGetContextFix = false
     /**
      * Guards the injector cast so it runs only once across both onAttach overloads.
      */
     var injected = false
     @Volatile
     var generatedComponentManager: FragmentComponentManager? = null

     /**
      * The second null check inside the lock stops two racing threads from each creating a
      * manager.
      */
     override fun generatedComponent(): Any {
         if (generatedComponentManager == null) {
             synchronized(componentManagerLock) {
                 if (generatedComponentManager == null) {
                     generatedComponentManager = FragmentComponentManager(this)
                 }
             }
         }
         return generatedComponentManager!!.generatedComponent()
     }

     override fun getContext(): Context? {
         // Returns null while detached, unless the context fix is disabled.
         if (super.getContext() == null && !disableGetContextFix) return null;
         ensureContextWrapper()
         return contextWrapper;
     }

     /**
      * Only the first call builds anything, so the wrapper stays bound to the first base context.
      */
     fun ensureContextWrapper() {
         if (contextWrapper == null) {
             contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
             disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
         }
     }

     override fun onAttach(activity: Activity) {
         super.onAttach(activity)
         val wrapper = contextWrapper
         // Fails if the fragment is attached again to a different activity than the one its
         // wrapper was built for.
         Preconditions.checkState(
             wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
             "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
         )
         ensureContextWrapper()
         if (!injected) {
             injected = true;
             // The component must be this fragment's injector; there are no members to inject.
             (generatedComponent() as TopicsFragmentInjector).javaClass
         }
     }

     /**
      * Same one-time wrapper and injector setup, without the activity check.
      */
     override fun onAttach(context: Context) {
         super.onAttach(context);
         ensureContextWrapper();
         if (!injected) {
             injected = true;
             (generatedComponent() as TopicsFragmentInjector).javaClass
         }
     }

     override val defaultViewModelProviderFactory: ViewModelProvider.Factory
         get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Throws when a required view is missing, naming the progress bar first, then the recycler
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_topics, container, false);
        // Id of the view that is reported when it is missing from the layout
        var missingId = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                // Passes 3 where TicketsFragment passes 2 to the same binding class.
                val newBinding = ListScreenBinding(rootView as ConstraintLayout, progressBar, recyclerView, 3)
                binding = newBinding
                return newBinding.root
            }
        }
        // missingId still holds R.id.progressBar if the first lookup failed, and R.id.recyclerView
        // if only the second did.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView();
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Wraps the inflater's context so views inflated here can reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the progress bar on every emission; the observer is removed with
        // viewLifecycleOwner, so binding is set whenever it runs.
        viewModel.topics.observe(viewLifecycleOwner) { _ ->
            binding?.progressBar?.visibility = View.GONE
        }
        // The topics state then fills the list (DispatchLambda kind 17).
        viewModel.topics.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(17, this) as (Any?) -> Unit, 17))
    }
}
