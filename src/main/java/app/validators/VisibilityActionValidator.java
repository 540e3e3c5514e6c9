/*
 * Exposes static checks from DivVideoTemplate, DivVisibilityAction, DivVisibilityActionTemplate,
 * DivWrapContentSize.ConstraintSize, DivWrapContentSizeTemplate.ConstraintSizeTemplate,
 * IntegerVariable and NumberVariable as a ListValidator and ValueValidator, with one check per
 * instance chosen by an integer mode. All list modes reach DivVideoTemplate, and only 0, 1 and 4
 * are named there. Value modes rise through the types: 2 and 3 reach DivVideoTemplate, 6 to 13
 * DivVisibilityAction, 14 to 21 its template, 22 to 25 the constraint sizes, and 26 upward the
 * variables. Mode 5 is named by neither switch.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.NumberVariable;

import java.util.List;

public final class VisibilityActionValidator implements ListValidator, ValueValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * Stores the mode unchecked in a final field, so one instance always takes the same branch.
     */
    public VisibilityActionValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 4, for example, returns DivVideoTemplate.r(list), and every other unnamed mode,
     * including 5 and all value modes, returns DivVideoTemplate.i(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode) {
            case 0:
                return DivVideoTemplate.y(list);
            case 1:
                return DivVideoTemplate.q(list);
            case 4:
                return DivVideoTemplate.r(list);
            default:
                return DivVideoTemplate.i(list);
        }

    }

    /**
     * Modes 6, 7, 14, 15, 26 to 28 and the default cast to String, and every other named mode
     * casts to Long. A value of another runtime type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 2:
                return DivVideoTemplate.E((Long) value);
            case 3:
                return DivVideoTemplate.d((Long) value);
            case 6:
                return DivVisibilityAction.h((String) value);
            case 7:
                return DivVisibilityAction.c((String) value);
            case 8:
                return DivVisibilityAction.e((Long) value);
            case 9:
                return DivVisibilityAction.g((Long) value);
            case 10:
                return DivVisibilityAction.f((Long) value);
            case 11:
                return DivVisibilityAction.d((Long) value);
            case 12:
                return DivVisibilityAction.b((Long) value);
            case 13:
                return DivVisibilityAction.a((Long) value);
            case 14:
                return DivVisibilityActionTemplate.c((String) value);
            case 15:
                return DivVisibilityActionTemplate.h((String) value);
            case 16:
                return DivVisibilityActionTemplate.g((Long) value);
            case 17:
                return DivVisibilityActionTemplate.d((Long) value);
            case 18:
                return DivVisibilityActionTemplate.e((Long) value);
            case 19:
                return DivVisibilityActionTemplate.a((Long) value);
            case 20:
                return DivVisibilityActionTemplate.f((Long) value);
            case 21:
                return DivVisibilityActionTemplate.b((Long) value);
            case 22:
                return DivWrapContentSize.ConstraintSize.b((Long) value);
            case 23:
                return DivWrapContentSize.ConstraintSize.a((Long) value);
            case 24:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b((Long) value);
            case 25:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long) value);
            case 26:
                return IntegerVariable.b((String) value);
            case 27:
                return IntegerVariable.a((String) value);
            case 28:
                return NumberVariable.b((String) value);
            // Unnamed modes such as 5 or 0 reach NumberVariable.a and are cast to String.
            default:
                return NumberVariable.a((String) value);

        }
    }
}
