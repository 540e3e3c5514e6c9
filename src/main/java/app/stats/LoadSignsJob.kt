/*
 * Converts the repository's signs data into a Signs model and publishes exactly one outcome to the
 * LiveData: SignsLoaded carrying the model, or SignsClosed. The class is itself a suspend function
 * of a CoroutineScope, so it can be launched directly; invoke ignores the scope and just calls
 * run.
 */
package app.stats

import app.di.AppContext
import androidx.lifecycle.MutableLiveData
import data.models.SignsData
import kotlinx.coroutines.CoroutineScope
import exam.model.Signs

class LoadSignsJob(
    private val context: AppContext,
    private val collector: MutableLiveData<SignsState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repo = context.repository

        val signs = Signs()
        // A null result leaves both lists empty, which leads to SignsClosed below.
        val data: SignsData? = repo.load()
        // Each group and sign is copied field by field into the exam model types, and a null
        // groups or signs list is skipped without error.
        if (data != null) {
            data.groups?.forEach {
                signs.groups.add(
                    exam.model.SignGroup(
                        it.id,
                        it.title,
                        it.weight
                    )
                )
            }
        }
        if (data != null) {
            data.signs?.forEach {
                signs.signs.add(
                    exam.model.Sign(
                        it.id,
                        it.group,
                        it.sign,
                        it.title,
                        it.description,
                        it.imagesCount,
                        it.weight
                    )
                )
            }
        }

        // Loaded needs at least one group and at least one sign; either list empty gives SignsClosed.
        if (signs.groups.size > 0 && signs.signs.size > 0) {
            // postValue lets this run off the main thread; observers receive the value later on
            // the main thread.
            collector.postValue(SignsLoaded(signs))
        } else {
            collector.postValue(SignsClosed.INSTANCE)
        }
    }
}
