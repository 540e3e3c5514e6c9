package app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.ixsalix.pdd.bileti.viewmodels.SplashViewModel

/**
 * Runs once the questions are in the database: raises the splash screen's ready flag, which
 * opens the main screen.
 */
class LoadStateTask(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the splash screen builds it in: the view model and no continuation yet. */
    constructor(viewModel: SplashViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue lets this run off the main thread. The flag is only ever set to true here.
        viewModel.loadingFlag.postValue(true)
    }
}
