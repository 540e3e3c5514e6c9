// Stand-in for DivKit (not served here): holds error observers; removeObserver(...) releases one, as app/ui/errors calls it.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public class ErrorCollector {
    public final List<Function2> observers = new ArrayList<>();

    public static void removeObserver(ErrorCollector collector, Function2 observer) {
        collector.observers.remove(observer);
    }
}
