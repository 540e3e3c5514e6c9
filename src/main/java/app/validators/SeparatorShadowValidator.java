/*
 * Selects a static check by an int kind fixed at construction and applies it to a parsed value or
 * list. The check comes from DivSeparatorTemplate, DivShadow, DivShadowTemplate,
 * DivSlideTransition or DivSlideTransitionTemplate. Kinds 0–8, 11, 12, 15 and 16 have list checks
 * and send values to DivSlideTransitionTemplate.a. Kinds 9, 10, 13, 14 and 17–28 have value checks
 * and send lists to DivSeparatorTemplate.e. Out-of-range kinds take both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;

import java.util.List;

public final class SeparatorShadowValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public SeparatorShadowValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Cast: Double for kinds 9, 10, 17, 18, 21 and 22, and Long for every other kind, default
        // included. A value of another boxed type throws ClassCastException. Example: kind 19 with
        // a Long goes to DivShadow.a, while kind 21 needs a Double.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 12:
            case 15:
            case 16:
            default:
                return DivSlideTransitionTemplate.a((Long) value);
            case 9:
                return DivSeparatorTemplate.q((Double) value);
            case 10:
                return DivSeparatorTemplate.c((Double) value);
            case 13:
                return DivSeparatorTemplate.y((Long) value);
            case 14:
                return DivSeparatorTemplate.a((Long) value);
            case 17:
                return DivShadow.d((Double) value);
            case 18:
                return DivShadow.c((Double) value);
            case 19:
                return DivShadow.a((Long) value);
            case 20:
                return DivShadow.b((Long) value);
            case 21:
                return DivShadowTemplate.b((Double) value);
            case 22:
                return DivShadowTemplate.a((Double) value);
            case 23:
                return DivShadowTemplate.c((Long) value);
            case 24:
                return DivShadowTemplate.d((Long) value);
            case 25:
                return DivSlideTransition.a((Long) value);
            case 26:
                return DivSlideTransition.b((Long) value);
            case 27:
                return DivSlideTransition.c((Long) value);
            case 28:
                return DivSlideTransition.d((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Example: kind 3 goes to DivSeparatorTemplate.B. Kind 19, a value-check kind, falls to
        // DivSeparatorTemplate.e.
        switch (this.kind) {
            case 0:
                return DivSeparatorTemplate.r(list);
            case 1:
                return DivSeparatorTemplate.s(list);
            case 2:
                return DivSeparatorTemplate.p(list);
            case 3:
                return DivSeparatorTemplate.B(list);
            case 4:
                return DivSeparatorTemplate.f(list);
            case 5:
                return DivSeparatorTemplate.d(list);
            case 6:
                return DivSeparatorTemplate.m(list);
            case 7:
                return DivSeparatorTemplate.v(list);
            case 8:
                return DivSeparatorTemplate.n(list);
            case 9:
            case 10:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                return DivSeparatorTemplate.e(list);
            case 11:
                return DivSeparatorTemplate.x(list);
            case 12:
                return DivSeparatorTemplate.z(list);
            case 15:
                return DivSeparatorTemplate.w(list);
            // Kind 16 reaches the same check as the default branch.
            case 16:
                return DivSeparatorTemplate.e(list);
        }
    }
}
