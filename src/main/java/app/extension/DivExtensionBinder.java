/*
 * Null-checks the arguments of extension binding and of expression resolution, and does nothing
 * more. Each check reports the parameter name given in the call when its value is null.
 */
package app.extension;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.core.extension.DivExtensionHandler;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.DivBase;

public abstract class DivExtensionBinder {
    /**
     * The handler argument is not checked, so a null handler passes.
     */
    public static void validateBinding(DivExtensionHandler divExtensionHandler, Div2View div2View, View view, DivBase divBase) {
        Intrinsics.checkNotNullParameter(div2View, "divView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(divBase, "div");
    }

    public static void validateResolution(DivExtensionHandler divExtensionHandler, DivBase divBase, ExpressionResolver expressionResolver) {
        Intrinsics.checkNotNullParameter(divBase, "div");
        Intrinsics.checkNotNullParameter(expressionResolver, "expressionResolver");
    }
}
