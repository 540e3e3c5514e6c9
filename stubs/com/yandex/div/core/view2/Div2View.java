// Stand-in for DivKit (not served here): a type named by app/extension; no member is called.
package com.yandex.div.core.view2;

public class Div2View {
}
