/*
 * Runnable that forwards its stored task by kind: kind 0 goes to DefaultTaskExecutor.runTask, and
 * every other value goes to UiThreadHandler.runTask.
 */
package tasks;

import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Function0 task;

    public TaskRunner(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultTaskExecutor.runTask(this.task);
                return;
            // Every nonzero kind, including negative values, takes this branch.
            default:
                UiThreadHandler.runTask(this.task);
                return;
        }
    }
}
