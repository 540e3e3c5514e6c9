package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Selects by id between resolving creation extras and another call using the same two values.
 */
internal class CreationExtrasLambda(
    private val initializer: Any?,
    private val id: Int,
    private val componentActivity: Any?
) : () -> Any {

    override fun invoke(): Any = when (id) {
        // Ids 0 and 1 use the supplied extras, if any.
        0, 1 -> resolveCreationExtras()
        else -> q2.a_2.e(
            initializer as String,
            a8.l_2.d,
            emptyArray<a8.g_2>(),
            q0.o_2(6, componentActivity as c8.p0_2)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveCreationExtras(): CreationExtras =
        (initializer as (() -> Any?)?)?.invoke() as CreationExtras? ?: (componentActivity as ComponentActivity).defaultViewModelCreationExtras

}
