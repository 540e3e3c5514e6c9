/*
 * Observes Room table invalidations in one of two modes, fixed by the constructor used. Kind 0
 * forwards invalidated table names to an InvalidationClient's invalidation service under its
 * clientId. Kind 1 runs a RoomTrackingLiveData's invalidation runnable on the main thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracking

import android.os.RemoteException
import android.util.Log
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.InvalidationTracker
import androidx.room.RoomTrackingLiveData

class TableObserver : InvalidationTracker.Observer {
    val kind: Int
    val owner: Any

    constructor(client: InvalidationClient, tableNames: Array<String>) : super(tableNames) {
        this.kind = 0
        this.owner = client
    }

    internal constructor(tableNames: Array<String>, liveData: RoomTrackingLiveData<*>) : super(tableNames) {
        this.kind = 1
        this.owner = liveData
    }

    override fun onInvalidated(tables: Set<String>) {
        when (this.kind) {
            0 -> {
                val client = this.owner as InvalidationClient
                // Once the client is closed nothing is sent, and a null service also skips the
                // broadcast without any log.
                if (!client.closed.get()) {
                    try {
                        val service = client.service

                        if (service != null) {
                            val clientId = client.clientId

                            service.broadcastInvalidation(
                                clientId,
                                tables.toTypedArray())
                        }
                    } catch (e: RemoteException) {
                        // A failed remote call is only logged, and the invalidation is not
                        // retried.
                        Log.w("ROOM", "Cannot broadcast invalidation", e)
                    }
                }
            }

            else -> {
                // Runs the task directly on the main thread, otherwise posts it there
                val liveData = this.owner as RoomTrackingLiveData<*>
                val executor = ArchTaskExecutor.getInstance()
                val command = liveData.invalidationRunnable

                if (executor.isMainThread()) {
                    command.run()
                } else {
                    executor.postToMainThread(command)
                }
            }
        }
    }

    fun shouldNotify(): Boolean {
        // Only the client-backed observer returns true; the LiveData-backed one returns false.
        return (this.kind == 0)
    }
}
