package app.stats

import app.di.AppContext
import data.models.SignsData
import exam.model.Signs

class LoadTicketsJob(
    private val context: AppContext,
    private val collector: androidx.lifecycle.c0_2<SignsState>
) {
    suspend fun run() {
        val repo = context.repository

        val signs = Signs()
        // A null result leaves both lists empty, which leads to Empty below.
        val item: SignsData? = repo.source.load()
        if (item != null) {
            // Null groups or signs lists are skipped rather than failing.
            item.groups?.forEach {
                signs.groups.add(
                    exam.model.SignGroup(
                        id = it.id,
                        title = it.title,
                        weight = it.weight
                    )
                )
            }
        }
        if (item != null) {
            item.signs?.forEach {
                signs.signs.add(
                    exam.model.Sign(
                        id = it.id,
                        group = it.group,
                        sign = it.sign,
                        title = it.title,
                        description = it.description,
                        imagesCount = it.imagesCount,
                        weight = it.weight
                    )
                )
            }
        }

        // Loaded needs at least one group and at least one sign; either list empty gives Empty.
        if (signs.groups.size > 0 && signs.signs.size > 0) {
            collector.i(SignsState.Loaded(signs))
        } else {
            collector.i(SignsState.Empty)
        }
    }
}
