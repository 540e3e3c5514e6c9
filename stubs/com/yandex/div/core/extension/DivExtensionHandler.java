// Stand-in for DivKit (not served here): a type named by app/extension; no member is called.
package com.yandex.div.core.extension;

public interface DivExtensionHandler {
}
