package tasks;

import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that hands its callback to one of two executors, chosen by kind.
 */
public final class TaskRunner implements Runnable {

    public final int kind;
    public final Function0 task;

    public TaskRunner(int i, Function0 r2) {
        this.kind = i;
        this.task = r2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 goes to DefaultTaskExecutor; any other value, negatives included, goes to
        // UiThreadHandler.
        switch (this.kind) {
            case 0:
                DefaultTaskExecutor.a(this.task);
                return;
            default:
                UiThreadHandler.a(this.task);
                return;
        }
    }
}
