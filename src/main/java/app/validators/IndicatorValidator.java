/*
 * Exposes static checks from DivIndicator and DivIndicatorTemplate as a ValueValidator and
 * ListValidator, choosing one per instance by an integer mode. In both methods, modes up to 14
 * reach DivIndicator and modes from 15 reach DivIndicatorTemplate. The switches name disjoint
 * modes. Mode 26 is named by neither, so it reaches DivIndicatorTemplate.k for values and
 * DivIndicatorTemplate.w for lists.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import java.util.List;

public final class IndicatorValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * The mode is final and not range-checked, so the routing never changes after construction.
     */
    public IndicatorValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 14, 18 and 19 cast to String, 0, 1, 10, 11, 22 and 23 to Long, and 6, 7, 8, 15, 20, 21
     * and the default to Double. Any other runtime type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 0:
                return DivIndicator.b((Long) value);
            case 1:
                return DivIndicator.e((Long) value);
            case 6:
                return DivIndicator.m((Double) value);
            case 7:
                return DivIndicator.d((Double) value);
            case 8:
                return DivIndicator.g((Double) value);
            case 10:
                return DivIndicator.q((Long) value);
            case 11:
                return DivIndicator.c((Long) value);
            case 14:
                return DivIndicator.r((String) value);
            case 15:
                return DivIndicatorTemplate.b((Double) value);
            case 18:
                return DivIndicatorTemplate.d((String) value);
            case 19:
                return DivIndicatorTemplate.q((String) value);
            case 20:
                return DivIndicatorTemplate.o((Double) value);
            case 21:
                return DivIndicatorTemplate.u((Double) value);
            case 22:
                return DivIndicatorTemplate.v((Long) value);
            case 23:
                return DivIndicatorTemplate.s((Long) value);
            // Casts to Double, so an unnamed mode given a Long throws rather than being checked.
            default:
                return DivIndicatorTemplate.k((Double) value);
        }
    }

    /**
     * Mode 9, for example, returns DivIndicator.i(list), and unnamed modes such as 0 return
     * DivIndicatorTemplate.w(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode){
            case 2:
                return DivIndicator.h(list);
            case 3:
                return DivIndicator.n(list);
            case 4:
                return DivIndicator.p(list);
            case 5:
                return DivIndicator.a(list);
            case 9:
                return DivIndicator.i(list);
            case 12:
                return DivIndicator.s(list);
            case 13:
                return DivIndicator.j(list);
            case 16:
                return DivIndicatorTemplate.n(list);
            case 17:
                return DivIndicatorTemplate.p(list);
            case 24:
                return DivIndicatorTemplate.i(list);
            case 25:
                return DivIndicatorTemplate.m(list);
            case 27:
                return DivIndicatorTemplate.l(list);
            case 28:
                return DivIndicatorTemplate.t(list);
            default:
                return DivIndicatorTemplate.w(list);
        }

    }
}
