/*
 * Exposes static checks from DivGridTemplate and DivImage as a ListValidator and ValueValidator,
 * choosing one by an integer mode set at construction. Most modes reach DivGridTemplate, while
 * list mode 26, value mode 27 and both default branches reach DivImage. The two switches name
 * disjoint modes, so a mode meant for one method falls to the other method's default.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;

import java.util.List;

public final class GridImageValidator implements ListValidator, ValueValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * The mode is final and unchecked, so an instance keeps one target for its lifetime.
     */
    public GridImageValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 12, for instance, returns DivGridTemplate.z(list), while value mode 1 matches no case
     * here and returns DivImage.n(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode) {
            case 0:
                return DivGridTemplate.l(list);
            case 3:
                return DivGridTemplate.b(list);
            case 4:
                return DivGridTemplate.s(list);
            case 5:
                return DivGridTemplate.c(list);
            case 6:
                return DivGridTemplate.i(list);
            case 7:
                return DivGridTemplate.f(list);
            case 10:
                return DivGridTemplate.E(list);
            case 11:
                return DivGridTemplate.q(list);
            case 12:
                return DivGridTemplate.z(list);
            case 13:
                return DivGridTemplate.d(list);
            case 14:
                return DivGridTemplate.e(list);
            case 15:
                return DivGridTemplate.p(list);
            case 17:
                return DivGridTemplate.h(list);
            case 18:
                return DivGridTemplate.A(list);
            case 20:
                return DivGridTemplate.n(list);
            case 21:
                return DivGridTemplate.y(list);
            case 26:
                return DivImage.i(list);
            default:
                return DivImage.n(list);
        }
    }

    /**
     * Modes 1, 2, 27 and the default cast to String, 16 and 19 to Double, and the rest to Long. A
     * value of another runtime type throws ClassCastException instead of yielding false.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode){
            case 1:
                return DivGridTemplate.o((String) value);
            case 2:
                return DivGridTemplate.w((String) value);
            case 8:
                return DivGridTemplate.v((Long) value);
            case 9:
                return DivGridTemplate.a((Long) value);
            case 16:
                return DivGridTemplate.m((Double) value);
            case 19:
                return DivGridTemplate.F((Double) value);
            case 22:
                return DivGridTemplate.u((Long) value);
            case 23:
                return DivGridTemplate.C((Long) value);
            case 24:
                return DivGridTemplate.t((Long) value);
            case 25:
                return DivGridTemplate.B((Long) value);
            case 27:
                return DivImage.k((String) value);
            default:
                return DivImage.t((String) value);
        }
    }
}
