// Stand-in for DivKit (com.yandex.div2, not served here): a type named by app/extension; no member
// is called.
package com.yandex.div2;

public interface DivBase {
}
