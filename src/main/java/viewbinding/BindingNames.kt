package viewbinding

// The name under which the donation screen imports its view binding.
typealias ItemStatsBinding = ru.ixsalix.pdd.bileti.databinding.FragmentDonationBinding
