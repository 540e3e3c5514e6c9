/*
 * Chooses a static check by an int kind fixed at construction and applies it to a parsed value or
 * list. The checks come from DivSeparator and DivSeparatorTemplate, plus DivSelectTemplate for
 * lists of kind 0. Kinds 2, 4, 5, 10, 11, 13, 14, 18, 24, 25 and 28 have value checks and share
 * DivSeparatorTemplate.l for lists. Kinds 0, 1, 3, 6–9, 12, 15–17, 19–23 and 26 have list checks
 * and send values to DivSeparatorTemplate.j. Kind 27 is mapped explicitly to both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;

import java.util.List;

public final class SeparatorValidator implements ListValidator, ValueValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public SeparatorValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Cast: String for kinds 2, 18, 24 and 25, Double for 10 and 11, and Long otherwise. A
        // mismatched type throws ClassCastException. The explicit group 20–23, 26 and 27 repeats
        // the default's DivSeparatorTemplate.j, so those kinds behave as if unlisted.
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 15:
            case 16:
            case 17:
            case 19:
            default:
                return DivSeparatorTemplate.j((Long) value);
            case 2:
                return DivSeparator.b((String) value);
            case 4:
                return DivSeparator.l((Long) value);
            case 5:
                return DivSeparator.i((Long) value);
            case 10:
                return DivSeparator.h((Double) value);
            case 11:
                return DivSeparator.o((Double) value);
            case 13:
                return DivSeparator.a((Long) value);
            case 14:
                return DivSeparator.m((Long) value);
            case 18:
                return DivSeparator.g((String) value);
            case 20:
            case 21:
            case 22:
            case 23:
            case 26:
            case 27:
                return DivSeparatorTemplate.j((Long) value);
            case 24:
                return DivSeparatorTemplate.g((String) value);
            case 25:
                return DivSeparatorTemplate.i((String) value);
            case 28:
                return DivSeparatorTemplate.u((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Example: kind 7 goes to DivSeparator.k. Kind 4, whose own rule is a Long value check,
        // falls to DivSeparatorTemplate.l.
        switch (this.kind) {
            case 2:
            case 4:
            case 5:
            case 10:
            case 11:
            case 13:
            case 14:
            case 18:
            case 24:
            case 25:
            case 28:
            default:
                return DivSeparatorTemplate.l(list);
            // Kind 0 is the only branch here that uses DivSelectTemplate rather than a separator
            // class.
            case 0:
                return DivSelectTemplate.c(list);
            case 1:
                return DivSeparator.r(list);
            case 3:
                return DivSeparator.p(list);
            case 6:
                return DivSeparator.q(list);
            case 7:
                return DivSeparator.k(list);
            case 8:
                return DivSeparator.c(list);
            case 9:
                return DivSeparator.n(list);
            case 12:
                return DivSeparator.f(list);
            case 15:
                return DivSeparator.j(list);
            case 16:
                return DivSeparator.e(list);
            case 17:
                return DivSeparator.d(list);
            case 19:
                return DivSeparatorTemplate.k(list);
            case 20:
                return DivSeparatorTemplate.A(list);
            case 21:
                return DivSeparatorTemplate.b(list);
            case 22:
                return DivSeparatorTemplate.o(list);
            case 23:
                return DivSeparatorTemplate.h(list);
            case 26:
                return DivSeparatorTemplate.t(list);
            // Kind 27 reaches DivSeparatorTemplate.l, the same check as the default.
            case 27:
                return DivSeparatorTemplate.l(list);
        }
    }
}
