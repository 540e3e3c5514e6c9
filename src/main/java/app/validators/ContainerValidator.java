/*
 * Picks one static check on DivContainer or DivContainerTemplate for each int kind, given once at
 * construction, and applies it to a parsed scalar value or list. Kinds 0, 1, 3, 4, 8, 14, 15 and
 * 21 have dedicated value checks and share DivContainerTemplate.q for lists. Kinds 2, 5–7, 9–13,
 * 16–20 and 23–28 have dedicated list checks and share DivContainerTemplate.w for values. Kind 22
 * and out-of-range kinds fall to both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;

import java.util.List;

public final class ContainerValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public ContainerValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Kinds 0 and 1 cast to Double, kinds 8, 14 and 15 cast to String, and all others, default
        // included, cast to Long. A value of a different boxed type throws ClassCastException.
        // Example: kind 3 with a Long goes to DivContainer.a, while kind 14 needs a String.
        switch (this.kind) {
            case 0:
                return DivContainer.f((Double) value);
            case 1:
                return DivContainer.p((Double) value);
            case 2:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                return DivContainerTemplate.w((Long) value);
            case 3:
                return DivContainer.a((Long) value);
            case 4:
                return DivContainer.b((Long) value);
            case 8:
                return DivContainer.d((String) value);
            case 14:
                return DivContainerTemplate.A((String) value);
            case 15:
                return DivContainerTemplate.n((String) value);
            case 21:
                return DivContainerTemplate.r((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Example: kind 12 goes to DivContainerTemplate.i. Kind 22, the value-only kinds and any
        // unknown kind go to DivContainerTemplate.q.
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 8:
            case 14:
            case 15:
            case 21:
            case 22:
            default:
                return DivContainerTemplate.q(list);
            case 2:
                return DivContainer.r(list);
            case 5:
                return DivContainer.h(list);
            case 6:
                return DivContainer.c(list);
            case 7:
                return DivContainer.g(list);
            case 9:
                return DivContainerTemplate.u(list);
            case 10:
                return DivContainerTemplate.C(list);
            case 11:
                return DivContainerTemplate.x(list);
            case 12:
                return DivContainerTemplate.i(list);
            case 13:
                return DivContainerTemplate.p(list);
            case 16:
                return DivContainerTemplate.d(list);
            case 17:
                return DivContainerTemplate.t(list);
            case 18:
                return DivContainerTemplate.B(list);
            case 19:
                return DivContainerTemplate.k(list);
            case 20:
                return DivContainerTemplate.z(list);
            case 23:
                return DivContainerTemplate.c(list);
            case 24:
                return DivContainerTemplate.s(list);
            case 25:
                return DivContainerTemplate.f(list);
            case 26:
                return DivContainerTemplate.j(list);
            case 27:
                return DivContainerTemplate.o(list);
            case 28:
                return DivContainerTemplate.v(list);
        }
    }
}
