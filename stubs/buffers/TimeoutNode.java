// Stand-in for the queue internals of okio.AsyncTimeout that dynamite/WatchdogThread calls: the
// real lock and head are reached only through Kotlin synthetic accessors and timedOut() is
// protected, so Java cannot call them. It holds its own lock and head; no node is ever queued.
package buffers;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutNode {
    private static final ReentrantLock lock = new ReentrantLock();
    private static TimeoutNode head;

    public static Lock access$getLock$cp() {
        return lock;
    }

    public static TimeoutNode access$getHead$cp() {
        return head;
    }

    public static void access$setHead$cp(TimeoutNode node) {
        head = node;
    }

    public void timedOut() {
    }
}
