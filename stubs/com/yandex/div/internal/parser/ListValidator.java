// Stand-in for DivKit (not served here): the list check interface that app/validators implements.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
