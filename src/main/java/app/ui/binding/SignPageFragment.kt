/*
 * Shows one sign card from the parent fragment's shared view model: its title, its HTML
 * description and one or more images in a switcher. The position argument picks which card.
 * onCreate reads the position. onCreateView inflates the binding and keeps it, onViewCreated fills
 * the views, and onDestroyView drops it, so the binding is non-null only while the view exists.
 * The class is also the switcher's view factory, and a button cycles the images when there is more
 * than one.
 */
package app.ui.binding

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import androidx.core.text.HtmlCompat

import app.data.SignSuffixes
import app.stats.SignsLoaded
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.databinding.FragmentSignBinding
import ru.ixsalix.pdd.bileti.viewmodels.SignCardsViewModel

class SignPageFragment :
    BaseFragment(2),
    ViewSwitcher.ViewFactory {

    companion object {
        const val defaultPosition = 0
    }

    private var position: Int = defaultPosition
    private var binding: FragmentSignBinding? = null
    // Index of the image currently shown in the switcher
    private var imageIndex: Int = 0
    /**
     * Scoped to the parent fragment, so every page under that parent shares one SignCardsViewModel
     * and its cards state.
     */
    private val viewModel: SignCardsViewModel by viewModels({ requireParentFragment() })

    /**
     * The switcher calls this after setFactory to get its image views. Each view keeps its aspect
     * ratio through adjustViewBounds, is capped in width by the dimension resource, and is aligned
     * to the top start.
     */
    override fun makeView(): View {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_START
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            adjustViewBounds = true
            maxWidth = this@SignPageFragment.resources.getDimensionPixelSize(R.dimen.sign_list_image_max_size)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to 0, the first sign.
        position = arguments?.getInt("arg_position", defaultPosition) ?: defaultPosition
        retainInstance = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // Until cards holds a SignsLoaded, the page is left unfilled, and nothing in this
        // class fills it later.
        val signs = (viewModel.cards.value as? SignsLoaded)?.signs ?: return
        // The position must be a valid index into the loaded list; it is used unchecked.
        val sign = signs.signs[position]

        with(binding) {
            signTitle.text = sign.title
            signDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) HtmlCompat.fromHtml(sign.description, HtmlCompat.FROM_HTML_MODE_LEGACY) else Html.fromHtml(sign.description)

            btnSwitch.isVisible = sign.imagesCount > 1
            imageSwitcher.setFactory(this@SignPageFragment)
            imageSwitcher.setInAnimation(context, R.anim.fadein)
            imageSwitcher.setOutAnimation(context, R.anim.fadeout)

            // Builds the drawable name from the sign code. For example, "1.2.3" splits into 1, 2,
            // 3 and is joined with "_" after the prefix "sign_", giving "sign_1_2_3".
            val baseImage = sign.sign.split(".").joinToString("_", "sign_")
            val images = mutableListOf<Int>()
            if (sign.imagesCount > 1) {
                for (i in 0 until sign.imagesCount) {
                    // Image i gets suffix i, so SignSuffixes.suffixes needs at least imagesCount
                    // entries. getIdentifier returns 0 when no drawable has that name.
                    val suffixedImage = baseImage + SignSuffixes.suffixes[i]
                    images.add(resources.getIdentifier(suffixedImage, "drawable", context?.packageName))
                }
            } else {
                images.add(resources.getIdentifier(baseImage, "drawable", context?.packageName))
            }
            // Resets the index on each view creation, so a rebuilt page always starts at the first
            // image.
            imageIndex = 0
            imageSwitcher.setImageResource(images.first())

            btnSwitch.setOnClickListener {
                // Wraps around: with 3 images, clicks move the index 0, 1, 2, 0. The button is
                // visible only when imagesCount > 1.
                imageIndex = (imageIndex + 1) % sign.imagesCount
                imageSwitcher.setImageResource(images[imageIndex])
            }
        }
    }
}
