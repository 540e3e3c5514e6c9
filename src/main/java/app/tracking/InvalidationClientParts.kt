package app.tracking

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.IMultiInstanceInvalidationService

// The parts of Room's MultiInstanceInvalidationClient that InvalidationClient names.

/**
 * Kind 0 registers the client with the service and starts observing (setUpRunnable); kind 1
 * stops observing (removeObserverRunnable).
 */
class ClientTask(val client: InvalidationClient, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            try {
                val service = client.service
                // A null service means the connection dropped before this task ran, so nothing is
                // registered.
                if (service != null) {
                    // The id the service assigns is stored on the client.
                    client.clientId = service.registerCallback(client.callbackStub, client.databaseName)
                    // Observing starts only after registration succeeds. A RemoteException skips
                    // it.
                    client.invalidationTracker.addObserver(client.observer)
                }
            } catch (e: RemoteException) {
                Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
            }
        } else {
            client.invalidationTracker.removeObserver(client.observer)
        }
    }
}

/** Receives the invalidations other instances broadcast and notifies the tracker's observers. */
class InvalidationCallback(val client: InvalidationClient) : IMultiInstanceInvalidationCallback.Stub() {
    override fun onInvalidation(tables: Array<out String>) {
        // Notification runs on the client's executor, not on the binder thread that delivered the
        // call.
        client.executor.execute { client.invalidationTracker.notifyObserversByTableNames(*tables) }
    }
}

/** Keeps InvalidationClient.service while the invalidation service is bound. */
class InvalidationServiceConnection(val client: InvalidationClient) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        client.service = IMultiInstanceInvalidationService.Stub.asInterface(service)
        // Registration goes to the executor instead of running on the main thread, where
        // connection callbacks arrive.
        client.executor.execute(client.startTask)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // stopTask only removes the observer and never reads service, so clearing service right
        // after does not affect it.
        client.executor.execute(client.stopTask)
        client.service = null
    }
}
