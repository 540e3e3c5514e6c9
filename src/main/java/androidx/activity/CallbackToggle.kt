package androidx.activity

import kotlin.jvm.internal.Lambda

/** Calls [ToggleableCallback.enable] for index 0 and [ToggleableCallback.disable] otherwise. */
internal class CallbackToggle(val callback: OnBackPressedDispatcher, val index: Int) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Any index other than 0, negative ones included, disables.
        when (index) {
            0 -> callback.onBackPressed()
            else -> callback.dispatchOnBackCancelled()
        }
    }
}
