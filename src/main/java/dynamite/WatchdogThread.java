/*
 * A Thread subclass whose run behaviour is chosen by the constructor used. The ThreadGroup
 * constructor makes the idle thread that DynamiteUtils.getDynamiteThread looks up by name. The
 * Runnable constructor runs the task at background priority. The no-argument constructor makes a
 * daemon that services timeouts from TimeoutQueue.
 */
package dynamite;

import java.util.concurrent.locks.Lock;

import buffers.TimeoutNode;
import buffers.TimeoutQueue;

public final class WatchdogThread extends Thread {
    // 0: idle dynamite loader thread, 1: wrapped runnable, 2: timeout watchdog
    public final int mode;

    public WatchdogThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 2;
        // As a daemon, this thread does not by itself keep the VM from exiting.
        this.setDaemon(true);
    }

    public WatchdogThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Sits at lowest priority and waits on its own monitor. A notify just leads to
                // another wait; only an interrupt ends the loop, after which run returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            case 1:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
                return;
            default:
                // The outer loop resumes waiting after a swallowed InterruptedException, so
                // interrupts do not stop the watchdog; only the empty-queue return does.
                while (true) {
                    try {
                        while (true) {
                            // awaitTimeout runs while holding the shared TimeoutNode lock, and
                            // timedOut is called only after that lock is released. A null node
                            // means nothing is due yet, and the loop asks again.
                            Lock lock = TimeoutNode.access$getLock$cp();
                            lock.lock();
                            TimeoutNode node;
                            try {
                                node = TimeoutQueue.awaitTimeout();
                                // The queue is empty again: stop the watchdog.
                                if (node == TimeoutNode.access$getHead$cp()) {
                                    TimeoutNode.access$setHead$cp(null);
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            if (node != null) {
                                node.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
        }
    }
}
