/*
 * Maps an integer kind, fixed at construction, to one static check on DivContainerTemplate,
 * DivCornersRadius, DivCornersRadiusTemplate, DivCurrencyInputMask or
 * DivCurrencyInputMaskTemplate, and returns that check's boolean unchanged. The list form and the
 * single-value form of isValid each switch on the same kind, and a kind with no case in one switch
 * lands on that switch's default. List kinds here are 0, 3, 4 and 7, and value kinds are 1, 2, 5,
 * 6 and 9 through 28. Kind 8 has a case in neither switch, so it reaches both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCurrencyInputMaskTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class CornersValidator implements ListValidator, ValueValidator {
    /**
     * Assigned once and never changed, and it is the only state, so an instance dispatches the
     * same way on every call.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check; a number above 28 or below 0 simply takes the
     * default branch of whichever isValid is called.
     */
    public CornersValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Only kinds 0, 3, 4 and 7 have a list check of their own; any other kind, a value kind
        // such as 1 included, falls through to DivContainerTemplate.a.
        switch (this.kind) {
            case 0: {
                return DivContainerTemplate.e(list);
            }
            case 3: {
                return DivContainerTemplate.m(list);
            }
            case 4: {
                return DivContainerTemplate.h(list);
            }
            case 7: {
                return DivContainerTemplate.y(list);
            }
        }
        return DivContainerTemplate.a(list);
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast before each call follows the kind: 1 and 2 cast to Double, 5, 6 and 9 through
        // 24 to Long, and 25 through 28 and the default to String. A value of another boxed type,
        // for example a Long given to kind 1, makes the cast throw ClassCastException before any
        // check runs.
        switch (this.kind) {
            case 1: {
                return DivContainerTemplate.D((Double)value);
            }
            case 2: {
                return DivContainerTemplate.b((Double)value);
            }
            case 5: {
                return DivContainerTemplate.l((Long)value);
            }
            case 6: {
                return DivContainerTemplate.g((Long)value);
            }
            case 9: {
                return DivCornersRadius.e((Long)value);
            }
            case 10: {
                return DivCornersRadius.b((Long)value);
            }
            case 11: {
                return DivCornersRadius.d((Long)value);
            }
            case 12: {
                return DivCornersRadius.c((Long)value);
            }
            case 13: {
                return DivCornersRadius.g((Long)value);
            }
            case 14: {
                return DivCornersRadius.a((Long)value);
            }
            case 15: {
                return DivCornersRadius.h((Long)value);
            }
            case 16: {
                return DivCornersRadius.f((Long)value);
            }
            case 17: {
                return DivCornersRadiusTemplate.a((Long)value);
            }
            case 18: {
                return DivCornersRadiusTemplate.e((Long)value);
            }
            case 19: {
                return DivCornersRadiusTemplate.b((Long)value);
            }
            case 20: {
                return DivCornersRadiusTemplate.g((Long)value);
            }
            case 21: {
                return DivCornersRadiusTemplate.f((Long)value);
            }
            case 22: {
                return DivCornersRadiusTemplate.h((Long)value);
            }
            case 23: {
                return DivCornersRadiusTemplate.d((Long)value);
            }
            case 24: {
                return DivCornersRadiusTemplate.c((Long)value);
            }
            case 25: {
                return DivCurrencyInputMask.a((String)value);
            }
            case 26: {
                return DivCurrencyInputMask.b((String)value);
            }
            case 27: {
                return DivCurrencyInputMask.c((String)value);
            }
            case 28: {
                return DivCurrencyInputMask.d((String)value);
            }
        }
        // Reached by kind 8, by the list kinds 0, 3, 4 and 7, and by any number outside the cases;
        // in each of these cases the value must be a String.
        return DivCurrencyInputMaskTemplate.b((String)value);
    }
}
