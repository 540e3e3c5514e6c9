// Stand-in for DivKit (not served here): holds error-view observers; removeObserver(...) releases one, as app/ui/errors calls it.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class ErrorModel {
    public final List<Function1> observers = new ArrayList<>();

    public static void removeObserver(ErrorModel model, Function1 observer) {
        model.observers.remove(observer);
    }
}
