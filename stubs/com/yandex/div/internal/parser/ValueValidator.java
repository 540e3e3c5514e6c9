// Stand-in for DivKit (not served here): the value check interface that app/validators implements.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
