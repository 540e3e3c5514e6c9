/*
 * Shows one rules article chosen by the fragment arguments. It reads a position, a type code and a
 * title, passes the title to the hosting activity when that activity is a MainScreenHost, and
 * starts RulesArticleViewModel with the mapped RuleType, the position and whether night mode is
 * active. Content from the view model is observed for the view's lifetime. If the arguments are
 * missing, or the position or type is negative, the screen pops itself off the back stack.
 */
package ru.ixsalix.pdd.bileti.fragments

import app.ui.binding.BaseFragment
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.FunctionObserver
import app.tracking.CallbackDispatcher
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.host.MainScreenHost

import exam.model.RuleType

import ru.ixsalix.pdd.bileti.databinding.FragmentPddArticleBinding
import ru.ixsalix.pdd.bileti.viewmodels.RulesArticleViewModel

@AndroidEntryPoint
class RulesArticleFragment : BaseFragment(6), View.OnLongClickListener {

    /**
     * Returning false tells Android the long click was not consumed.
     */
    override fun onLongClick(view: View?): Boolean {

        return false
    }

    private val viewModel: RulesArticleViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentPddArticleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentPddArticleBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments there is nothing to show.
        if (arguments != null) {
            // A missing key gives -1, which fails the check below and leads to popBackStack.
            val position = requireArguments().getInt("arg_position", -1)
            val typeInt = requireArguments().getInt("arg_type", -1)
            // The default covers a missing key, and the elvis below covers a null value that was
            // stored explicitly.
            val title = requireArguments().getString("arg_title", "")
            (requireActivity() as? MainScreenHost)?.setArticleTitle(title ?: "")

            if (position >= 0 && typeInt >= 0) {
                // Codes 2 to 4 map to the named types, and any other non-negative code falls back
                // to BASIC; for example 0, 1 or 5 all give BASIC.
                val type = when (typeInt) {
                    2 -> RuleType.SIGNS
                    3 -> RuleType.MARKS
                    4 -> RuleType.ACCESS
                    else -> RuleType.BASIC
                }

                // Определяем темную тему на основании текущей конфигурации приложения
                val isDarkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

                viewModel.start(type, position, isDarkTheme)

                viewModel.contentLiveData.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(this, 7, type), 7))
                // Returning here skips the popBackStack that handles invalid arguments.
                return
            }
        }
        // Reached when arguments are null or either integer is below zero, for example when
        // arg_type is absent and reads as -1.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment keeps no hold on the destroyed view hierarchy.
        binding = null
    }
}
