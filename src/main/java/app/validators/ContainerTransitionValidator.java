/*
 * Dispatches parser value and list validation to static checks on div2 aspect, blur, border,
 * change-bounds transition, change-set transition and container classes. The check is chosen by an
 * int kind fixed at construction. Kinds 0–16, 21 and 24 have their own value check and fall to
 * DivContainer.e for lists. Kinds 17–20, 22, 23 and 26–28 have their own list check and fall to
 * DivContainer.s for values. Kind 25 and out-of-range kinds take both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBlurTemplate;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivChangeSetTransition;
import com.yandex.div2.DivChangeSetTransitionTemplate;
import com.yandex.div2.DivContainer;

import java.util.List;

public final class ContainerTransitionValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public ContainerTransitionValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast picks the boxed type the target takes: Double for kind 0, String for kind 21,
        // and Long for every other kind including default. A mismatched value type throws
        // ClassCastException. Example: kind 21 with a String goes to DivContainer.n, but the same
        // kind given a Long fails at the cast.
        switch (this.kind) {
            case 0:
                return DivAspectTemplate.b((Double) value);
            case 1:
                return DivBlur.a((Long) value);
            case 2:
                return DivBlur.b((Long) value);
            case 3:
                return DivBlurTemplate.b((Long) value);
            case 4:
                return DivBlurTemplate.a((Long) value);
            case 5:
                return DivBorder.b((Long) value);
            case 6:
                return DivBorder.a((Long) value);
            case 7:
                return DivBorderTemplate.b((Long) value);
            case 8:
                return DivBorderTemplate.a((Long) value);
            case 9:
                return DivChangeBoundsTransition.c((Long) value);
            case 10:
                return DivChangeBoundsTransition.d((Long) value);
            case 11:
                return DivChangeBoundsTransition.a((Long) value);
            case 12:
                return DivChangeBoundsTransition.b((Long) value);
            case 13:
                return DivChangeBoundsTransitionTemplate.d((Long) value);
            case 14:
                return DivChangeBoundsTransitionTemplate.b((Long) value);
            case 15:
                return DivChangeBoundsTransitionTemplate.c((Long) value);
            case 16:
                return DivChangeBoundsTransitionTemplate.a((Long) value);
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 26:
            case 27:
            case 28:
            // The list-oriented kinds and kind 25 all reach DivContainer.s here for values.
            default:
                return DivContainer.s((Long) value);
            case 21:
                return DivContainer.n((String) value);
            case 24:
                return DivContainer.i((Long) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Example: kind 22 goes to DivContainer.k. Kind 5, whose own rule is a Long value check,
        // lands on the default DivContainer.e.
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
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 21:
            case 24:
            case 25:
            default:
                return DivContainer.e(list);
            case 17:
                return DivChangeSetTransition.a(list);
            case 18:
                return DivChangeSetTransitionTemplate.a(list);
            case 19:
                return DivChangeSetTransitionTemplate.b(list);
            case 20:
                return DivContainer.o(list);
            case 22:
                return DivContainer.k(list);
            case 23:
                return DivContainer.q(list);
            case 26:
                return DivContainer.m(list);
            case 27:
                return DivContainer.l(list);
            case 28:
                return DivContainer.j(list);
        }
    }
}
