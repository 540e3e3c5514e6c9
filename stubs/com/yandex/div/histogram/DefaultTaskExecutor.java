// Stand-in for DivKit (not served here): the task body that tasks/TaskRunner calls; it runs the task.
package com.yandex.div.histogram;

import kotlin.jvm.functions.Function0;

public class DefaultTaskExecutor {
    public static void runTask(Function0 task) {
        task.invoke();
    }
}
