/*
 * Shows the donation screen, whose button starts a purchase through the billing manager of the
 * AppViewModel shared across the activity. The binding exists only from onCreateView to
 * onDestroyView. onViewCreated attaches two view-lifecycle observers to it: product details put
 * the price into the button label, and premium status disables the button and shows the
 * ad-disabled note.
 */
package ru.ixsalix.pdd.bileti.fragments

import app.ui.binding.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import com.android.billingclient.api.ProductDetails
import ru.ixsalix.pdd.bileti.databinding.FragmentDonationBinding

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel

@AndroidEntryPoint
class DonationFragment : BaseFragment(10) {
    private val viewModel: AppViewModel by activityViewModels()
    private var binding: FragmentDonationBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is non-null here because onCreateView has already set it, and the local copy is
        // what the observers below capture.
        val binding = binding!!
        val firstInstallTime = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).firstInstallTime
        // Installs up to this moment get the donation texts instead of the layout defaults
        val isIndulgenceFalse = firstInstallTime <= 1606953600000L
        if (isIndulgenceFalse) {
            binding.messageTextView.text = getText(R.string.donation_message)
            binding.adDisabledTextView.text = getText(R.string.ad_disabled_message)
            binding.btnDonate.text = (getString(R.string.disable_ad_for, "---"))
        }
        binding.btnDonate.setOnClickListener { viewModel.billingManager.launchBillingFlow(requireActivity()) }
        viewModel.productDetails.observe(viewLifecycleOwner) {
            val productDetails = it
            if (productDetails !is ProductDetails) return@observe
            // If the product has no one-time offer, null is passed as the price argument.
            binding.btnDonate.text = (getString(R.string.disable_ad_for, productDetails.oneTimePurchaseOfferDetails?.formattedPrice))
        }
        viewModel.isPremium.observe(viewLifecycleOwner) {
            val isPremiumDetails = it
            // isPremium must emit a non-null Boolean here, or this cast throws.
            isPremiumDetails as Boolean
            binding.btnDonate.isEnabled = !isPremiumDetails
            binding.adDisabledTextView.visibility = if (isPremiumDetails) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDonationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed views.
        binding = null
    }
}
