/*
 * Returns the activity's default view-model factory for ids 0 and 2, and its view-model store for
 * any other id.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

internal class ViewModelProviderLambda(
    private val componentActivity: ComponentActivity,
    private val id: Int
) : () -> Any {

    override fun invoke(): Any = when (id) {
        0, 2 -> factory()
        else -> store()
    }

    private fun factory(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory

    private fun store(): ViewModelStore = componentActivity.viewModelStore

}
