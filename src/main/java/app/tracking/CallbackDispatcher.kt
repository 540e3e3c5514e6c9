/*
 * Routes a one-argument callback to a behaviour chosen by kind, and owner and payload mean
 * different things for each kind. Kinds 1 to 3 treat the argument as a cancellation cause and
 * release a Handler runnable or a Mutex lock. Kind 4 adds one object element per enum constant to
 * a serial descriptor builder. Kind 5 posts how many owner items are missing from a list. Kind 7
 * and every unlisted kind render rules or sign state into a fragment's views. Callers must pass an
 * owner, payload and argument of the types each kind casts to, or a ClassCastException follows.
 */
package app.tracking

import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.LifecycleLambda
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import app.quiz.ui.SignPagerAdapter
import app.stats.SignsLoading
import app.stats.SignsClosed
import app.stats.SignsLoaded
import app.stats.RulesLoadedState
import app.stats.RulesLoadingState
import app.stats.RulesNotFoundState
import app.stats.RulesState
import app.stats.SignsState
import exam.model.RuleType
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.RulesArticleFragment
import ru.ixsalix.pdd.bileti.fragments.SignCardsFragment
import kotlin.jvm.internal.Lambda

/**
 * Kind is fixed at construction, so one instance always takes the same branch of invoke.
 */
@OptIn(InternalSerializationApi::class)
class CallbackDispatcher(
    val owner: Any?,
    val kind: Int,
    val payload: Any?)
    : Lambda<Unit>(1), (Any?) -> Unit {

    // Cancellation handler used by kinds 1, 2 and 3
    fun handleCancellation(cause: Throwable?) {
        when (kind) {
            // Only this runnable is removed from the handler, so its pending posts do not run
            // after cancellation.
            1 -> (this.owner as Handler).removeCallbacks(payload as Runnable)
            // Kind 2, like any other kind, passes the payload itself as the lock owner.
            2 -> (this.owner as Mutex).unlock(payload)
            else -> (this.owner as Mutex).unlock(payload)
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // The argument is cast to Throwable?, but handleCancellation does not read the cause.
            1, 2, 3 -> handleCancellation(value as Throwable?)
            4 -> {
                val tag = payload as String
                value as ClassSerialDescriptorBuilder

                // Each constant gives an element named after it, with a descriptor named tag, a
                // dot and the constant name; tag Color and constant RED give Color.RED.
                for (constant in this.owner as Array<out Enum<*>>) {
                    value.element(constant.name, buildSerialDescriptor(
                        "$tag.${constant.name}", StructureKind.OBJECT, *arrayOf<SerialDescriptor>(), builder = LifecycleLambda.NULL_ARG_UNIT as ClassSerialDescriptorBuilder.() -> Unit))
                }
            }
            5 -> {
                // intersect returns a set of distinct shared items, so removed counts owner
                // entries not found in value, and each extra duplicate in owner adds one too;
                // owner [a, b, c] with value [b, c, d] gives {b, c} and 3 minus 2 = 1.
                val result = (this.owner as List<*>).intersect(value as List<*>)
                val removed = this.owner.size - result.size

                @Suppress("UNCHECKED_CAST")
                val callback = payload as MediatorLiveData<Int>
                // postValue can be called off the main thread, and observers receive the count
                // later on the main thread.
                callback.postValue(removed)
            }
            6 -> {
                Unit
            }
            7 -> {
                val actual = value as RulesState
                when (actual) {
                    is RulesLoadingState -> {
                        val fragment = this.owner as RulesArticleFragment

                        // binding!! throws once the fragment's binding is gone, so this state must
                        // arrive while the view exists.
                        with(fragment.binding!!) {
                            webView.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }

                    }

                    is RulesLoadedState -> {
                        val fragment = this.owner as RulesArticleFragment
                        val html = actual.html
                        val type = payload as RuleType

                        with(fragment.binding!!) {
                            webView.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE

                            // The asset folder follows the rule type, so relative links and images
                            // in the HTML resolve inside that folder.
                            val baseUrl = when (type) {
                                RuleType.BASIC -> "file:///android_asset/rules/Rules/"
                                RuleType.SIGNS -> "file:///android_asset/rules/Signs/"
                                RuleType.MARKS -> "file:///android_asset/rules/Marks/"
                                RuleType.ACCESS -> "file:///android_asset/rules/Access/"
                            }

                            with(webView.settings) {
                                javaScriptEnabled = false
                                useWideViewPort = false
                                setSupportZoom(false)
                            }

                            // Zero is fully transparent, so the fragment background shows through
                            // the page.
                            webView.setBackgroundColor(0)

                            val screenType = fragment.resources.getInteger(R.integer.screen_type)

                            // Screen types 2 and 3 get 32 px of side padding and all others get
                            // 16; type 3 yields a body style of "padding: 0 32px".
                            val sidePadding = when(screenType) {
                                2, 3 -> 32
                                else -> 16
                            }

                            // Padding is injected only where the HTML has a bare <body> tag; a
                            // body tag that carries attributes is left as it is and gets no
                            // padding.
                            webView.loadDataWithBaseURL(
                                baseUrl,
                                html.replace(
                                    "<body>",
                                    "<body style=\"padding: 0 ${sidePadding}px\">"),
                                "text/html",
                                "UTF-8",
                                null)

                            webView.webChromeClient = WebChromeClient()
                            // The fragment itself must implement View.OnLongClickListener.
                            webView.setOnLongClickListener(fragment)
                        }
                    }

                    is RulesNotFoundState -> {
                        (this.owner as RulesArticleFragment).findNavController().popBackStack()
                    }
                }
            }
            else -> {
                // Every kind outside 1 to 7 lands here and must get a SignsState with a
                // SignCardsFragment owner.
                when (val actual = value as SignsState) {
                    is SignsLoading -> {
                        with ((this.owner as SignCardsFragment).binding!!) {
                            progressBar.visibility = View.VISIBLE
                            viewPager.visibility = View.GONE
                        }
                    }

                    is SignsClosed -> {
                        (this.owner as SignCardsFragment).findNavController().popBackStack()
                    }

                    is SignsLoaded -> {
                        val fragment = this.owner as SignCardsFragment
                        // The payload is a sign id, not a page position, and null means no sign is
                        // preferred.
                        val initialIndex = payload as Int?

                        with (fragment.binding!!) {
                            progressBar.visibility = View.GONE
                            viewPager.visibility = View.VISIBLE

                            val signs = actual.signs.signs
                            viewPager.adapter = SignPagerAdapter(
                                signs, fragment.childFragmentManager, fragment.lifecycle)
                            // One page on each side of the current one is built ahead of time.
                            viewPager.offscreenPageLimit = 1

                            if (initialIndex != null) {
                                // If no sign has that id, firstOrNull gives null and indexOf
                                // returns -1, so the position is left unchanged.
                                val foundIndex = signs.indexOf(signs.firstOrNull { it.id == initialIndex })

                                // A match is applied only past the first page and only while the
                                // view model still holds 0, so any position already stored there
                                // is kept; an id matching the fifth sign sets currentIndex to 4.
                                if (foundIndex > 0 && fragment.viewModel.currentIndex == 0) {
                                    fragment.viewModel.currentIndex = foundIndex
                                }
                            }

                            // false jumps straight to the page without a scroll animation.
                            viewPager.setCurrentItem(
                                fragment.viewModel.currentIndex,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
