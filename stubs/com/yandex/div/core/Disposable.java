// Stand-in for DivKit (not served here): the closeable registration that app/ui/errors implements.
package com.yandex.div.core;

import java.io.Closeable;

public interface Disposable extends Closeable {
    @Override
    void close();
}
