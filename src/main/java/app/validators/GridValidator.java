/*
 * Maps an integer mode to one static check spread across DivGifImageTemplate, DivGrid and
 * DivGridTemplate, exposed through ValueValidator and ListValidator. Modes 0 to 2 reach
 * DivGifImageTemplate, the middle range reaches DivGrid, and list modes from 24 up reach
 * DivGridTemplate. The switches name disjoint modes. Mode 21 is named by neither, so it lands in p
 * on the value side and in x on the list side.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;

import java.util.List;

public final class GridValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * Stores the mode without a range check, and the final field keeps the routing fixed per
     * instance.
     */
    public GridValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 5 and 6 cast to String, 14 and 16 to Double, and every other mode to Long, including
     * the default. A mismatched type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 0:
                return DivGifImageTemplate.e((Long) value);
            case 5:
                return DivGrid.h((String) value);
            case 6:
                return DivGrid.n((String) value);
            case 9:
                return DivGrid.i((Long) value);
            case 10:
                return DivGrid.m((Long) value);
            case 14:
                return DivGrid.j((Double) value);
            case 16:
                return DivGrid.a((Double) value);
            case 18:
                return DivGrid.s((Long) value);
            case 19:
                return DivGrid.k((Long) value);
            case 20:
                return DivGrid.f((Long) value);
            default:
                return DivGrid.p((Long) value);
        }
    }

    /**
     * Mode 24, for example, returns DivGridTemplate.j(list), and any unnamed mode such as 21
     * returns DivGridTemplate.x(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode) {
            case 1:
                return DivGifImageTemplate.s(list);
            case 2:
                return DivGifImageTemplate.j(list);
            case 3:
                return DivGrid.r(list);
            case 4:
                return DivGrid.t(list);
            case 7:
                return DivGrid.c(list);
            case 8:
                return DivGrid.b(list);
            case 11:
                return DivGrid.g(list);
            case 12:
                return DivGrid.e(list);
            case 13:
                return DivGrid.o(list);
            case 15:
                return DivGrid.l(list);
            case 17:
                return DivGrid.d(list);
            case 22:
                return DivGrid.q(list);
            case 23:
                return DivGrid.u(list);
            case 24:
                return DivGridTemplate.j(list);
            case 25:
                return DivGridTemplate.r(list);
            case 26:
                return DivGridTemplate.g(list);
            case 27:
                return DivGridTemplate.D(list);
            case 28:
                return DivGridTemplate.k(list);
            default:
                return DivGridTemplate.x(list);
        }

    }
}
