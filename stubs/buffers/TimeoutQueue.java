// Stand-in for okio.AsyncTimeout.Companion.awaitTimeout, which dynamite/WatchdogThread calls: no
// node is ever queued here, so it returns the head at once and the watchdog stops.
package buffers;

public final class TimeoutQueue {
    private TimeoutQueue() {
    }

    public static TimeoutNode awaitTimeout() throws InterruptedException {
        return TimeoutNode.access$getHead$cp();
    }
}
