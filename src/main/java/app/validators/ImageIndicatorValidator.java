/*
 * Exposes static checks from DivImageTemplate and DivIndicator as a ListValidator and
 * ValueValidator, choosing one per instance by an integer mode. Every list mode reaches
 * DivImageTemplate, value modes up to 23 reach DivImageTemplate, and value modes from 26 upward
 * reach DivIndicator. The switches name disjoint modes. Mode 25 is named by neither, so it reaches
 * DivImageTemplate.B for lists and DivIndicator.l for values.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;

import java.util.List;

public final class ImageIndicatorValidator implements ListValidator, ValueValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * Stores the mode unchecked in a final field, which fixes the branch for every call.
     */
    public ImageIndicatorValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 13, for example, returns DivImageTemplate.z(list), and any unnamed mode, including
     * value mode 1, returns DivImageTemplate.B(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode) {
            case 0:
                return DivImageTemplate.x(list);
            case 3:
                return DivImageTemplate.p(list);
            case 4:
                return DivImageTemplate.h(list);
            case 5:
                return DivImageTemplate.g(list);
            case 10:
                return DivImageTemplate.F(list);
            case 11:
                return DivImageTemplate.m(list);
            case 12:
                return DivImageTemplate.a(list);
            case 13:
                return DivImageTemplate.z(list);
            case 14:
                return DivImageTemplate.o(list);
            case 15:
                return DivImageTemplate.q(list);
            case 17:
                return DivImageTemplate.c(list);
            case 18:
                return DivImageTemplate.e(list);
            case 20:
                return DivImageTemplate.r(list);
            case 21:
                return DivImageTemplate.y(list);
            case 24:
                return DivImageTemplate.k(list);
            default:
                return DivImageTemplate.B(list);
        }
    }

    /**
     * Modes 1, 2, 6, 7 and 27 cast to String, 8, 9, 22 and 23 to Long, and 16, 19, 26, 28 and the
     * default to Double. A mismatched runtime type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode){
            case 1:
                return DivImageTemplate.C((String) value);
            case 2:
                return DivImageTemplate.D((String) value);
            case 6:
                return DivImageTemplate.n((String) value);
            case 7:
                return DivImageTemplate.s((String) value);
            case 8:
                return DivImageTemplate.l((Long) value);
            case 9:
                return DivImageTemplate.f((Long) value);
            case 16:
                return DivImageTemplate.u((Double) value);
            case 19:
                return DivImageTemplate.t((Double) value);
            case 22:
                return DivImageTemplate.A((Long) value);
            case 23:
                return DivImageTemplate.d((Long) value);
            case 26:
                return DivIndicator.o((Double) value);
            case 27:
                return DivIndicator.f((String) value);
            case 28:
                return DivIndicator.k((Double) value);
            default:
                return DivIndicator.l((Double) value);
        }
    }
}
