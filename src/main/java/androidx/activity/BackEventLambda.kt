package androidx.activity

import kotlin.jvm.internal.Lambda

/** Calls [OnBackPressedDispatcher.onBackPressed] for index 0 and [OnBackPressedDispatcher.dispatchOnBackCancelled] otherwise. */
internal class BackEventLambda(val dispatcher: OnBackPressedDispatcher, val index: Int) :
    Lambda<Unit>(0), Function0<Unit> {

    /**
     * Takes no arguments; the arity 0 passed to Lambda matches Function0.
     */
    override fun invoke() {
        // Any index other than 0, negative ones included, cancels.
        when (index) {
            0 -> dispatcher.onBackPressed()
            else -> dispatcher.dispatchOnBackCancelled()
        }
    }
}
