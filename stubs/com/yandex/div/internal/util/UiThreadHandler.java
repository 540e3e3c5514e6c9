// Stand-in for DivKit (not served here): the task body that tasks/TaskRunner calls; it runs the task.
package com.yandex.div.internal.util;

import kotlin.jvm.functions.Function0;

public class UiThreadHandler {
    public static void runTask(Function0 task) {
        task.invoke();
    }
}
