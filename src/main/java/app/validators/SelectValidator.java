/*
 * Maps an int kind, set at construction, to one static check on DivSelectTemplate and runs it on a
 * parsed value or list. Kinds 0–8, 11, 12, 20, 21 and 25 have their own value checks and share
 * DivSelectTemplate.r for lists. Kinds 9, 10, 13–19, 22–24, 27 and 28 have their own list checks
 * and share DivSelectTemplate.t for values. Kind 26 and out-of-range kinds take both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelectTemplate;

import java.util.List;

public final class SelectValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public SelectValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Cast types: String for kinds 2–5, 20 and 21, Double for kind 8, and Long for the rest
        // including default. A mismatch throws ClassCastException before the check runs. Example:
        // kind 20 with a String goes to DivSelectTemplate.E, but kind 9 with a String fails at the
        // Long cast.
        switch (this.kind) {
            case 0:
                return DivSelectTemplate.e((Long) value);
            case 1:
                return DivSelectTemplate.z((Long) value);
            case 2:
                return DivSelectTemplate.g((String) value);
            case 3:
                return DivSelectTemplate.w((String) value);
            case 4:
                return DivSelectTemplate.j((String) value);
            case 5:
                return DivSelectTemplate.x((String) value);
            case 6:
                return DivSelectTemplate.o((Long) value);
            case 7:
                return DivSelectTemplate.H((Long) value);
            case 8:
                return DivSelectTemplate.F((Double) value);
            case 9:
            case 10:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            default:
                return DivSelectTemplate.t((Long) value);
            case 11:
                return DivSelectTemplate.a((Long) value);
            case 12:
                return DivSelectTemplate.n((Long) value);
            case 20:
                return DivSelectTemplate.E((String) value);
            case 21:
                return DivSelectTemplate.A((String) value);
            case 25:
                return DivSelectTemplate.h((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Example: kind 16 goes to DivSelectTemplate.C. Kind 6, whose own rule is a Long value
        // check, falls to DivSelectTemplate.r, as does any unknown kind.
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
            case 20:
            case 21:
            case 25:
            default:
                return DivSelectTemplate.r(list);
            case 9:
                return DivSelectTemplate.u(list);
            case 10:
                return DivSelectTemplate.k(list);
            case 13:
                return DivSelectTemplate.b(list);
            case 14:
                return DivSelectTemplate.d(list);
            case 15:
                return DivSelectTemplate.i(list);
            case 16:
                return DivSelectTemplate.C(list);
            case 17:
                return DivSelectTemplate.v(list);
            case 18:
                return DivSelectTemplate.q(list);
            case 19:
                return DivSelectTemplate.l(list);
            case 22:
                return DivSelectTemplate.p(list);
            case 23:
                return DivSelectTemplate.y(list);
            case 24:
                return DivSelectTemplate.m(list);
            case 27:
                return DivSelectTemplate.B(list);
            case 28:
                return DivSelectTemplate.D(list);
        }
    }
}
