/*
 * Builds a Room multi-instance invalidation client. Construction creates start and stop tasks, a
 * callback stub and a TableObserver over every table name the tracker knows, then binds the given
 * intent's service with BIND_AUTO_CREATE through the application context. service starts null and
 * clientId at zero; TableObserver reads both, along with closed, before it broadcasts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracking

import android.content.Context
import android.content.Intent
import androidx.room.IMultiInstanceInvalidationService
import androidx.room.InvalidationTracker
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class InvalidationClient(
    context: Context,
    val databaseName: String,
    intent: Intent,
    val invalidationTracker: InvalidationTracker,
    val executor: Executor
) {
    val startTask = ClientTask(this, 0)
    val stopTask = ClientTask(this, 1)
    val callbackStub = InvalidationCallback(this)
    var observer: InvalidationTracker.Observer
    val closed = AtomicBoolean(false)
    var service: IMultiInstanceInvalidationService? = null
    var clientId = 0

    init {
        observer = TableObserver(this, invalidationTracker.tableIdLookup.keys.toTypedArray<String>())

        context.applicationContext.bindService(
            intent,
            InvalidationServiceConnection(this),
            Context.BIND_AUTO_CREATE
        )
    }
}
