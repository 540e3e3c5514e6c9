package app.stats

import androidx.appcompat.widget.y_2
import answers.AnswerRepository
import app.db.dao.StatsDao

class ReloadDataTask(private val holder: AnswerRepository) {
    suspend fun reload() {
        // Loading is posted before clearing, so observers see progress while the DAO works.
        holder.state.i(LoadingState)

        ((holder.statsProvider as y_2).e_4 as StatsDao).clearAll()

        // Success is posted unconditionally once clearAll returns; an exception skips it.
        holder.state.i(ReloadFinished.SUCCESS)
    }
}
