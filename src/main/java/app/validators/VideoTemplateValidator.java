/*
 * Exposes static checks from DivVideoTemplate alone as a ValueValidator and ListValidator,
 * choosing one per instance by an integer mode. The list switch names most modes, and only 0, 7,
 * 8, 9, 12, 13 and 16 are value modes. The switches name disjoint modes. Mode 17 is named by
 * neither, so it reaches DivVideoTemplate.b for values and DivVideoTemplate.e for lists.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class VideoTemplateValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * Stores the mode unchecked, and the final field keeps each instance on one branch.
     */
    public VideoTemplateValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0, 7, 8, 12 and 13 cast to String, 9 to Double, and 16 and the default to Long. A
     * value of another runtime type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 0:
                return DivVideoTemplate.L((String) value);
            case 7:
                return DivVideoTemplate.l((String) value);
            case 8:
                return DivVideoTemplate.h((String) value);
            case 9:
                return DivVideoTemplate.I((Double) value);
            case 12:
                return DivVideoTemplate.G((String) value);
            case 13:
                return DivVideoTemplate.p((String) value);
            case 16:
                return DivVideoTemplate.J((Long) value);
            default:
                return DivVideoTemplate.b((Long) value);
        }
    }

    /**
     * Mode 25, for example, returns DivVideoTemplate.a(list), and any unnamed mode, such as value
     * mode 0, returns DivVideoTemplate.e(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode){
            case 1:
                return DivVideoTemplate.s(list);
            case 2:
                return DivVideoTemplate.c(list);
            case 3:
                return DivVideoTemplate.B(list);
            case 4:
                return DivVideoTemplate.H(list);
            case 5:
                return DivVideoTemplate.z(list);
            case 6:
                return DivVideoTemplate.o(list);
            case 10:
                return DivVideoTemplate.n(list);
            case 11:
                return DivVideoTemplate.A(list);
            case 14:
                return DivVideoTemplate.j(list);
            case 15:
                return DivVideoTemplate.u(list);
            case 18:
                return DivVideoTemplate.v(list);
            case 19:
                return DivVideoTemplate.D(list);
            case 20:
                return DivVideoTemplate.t(list);
            case 21:
                return DivVideoTemplate.k(list);
            case 22:
                return DivVideoTemplate.f(list);
            case 23:
                return DivVideoTemplate.x(list);
            case 24:
                return DivVideoTemplate.C(list);
            case 25:
                return DivVideoTemplate.a(list);
            case 26:
                return DivVideoTemplate.K(list);
            case 27:
                return DivVideoTemplate.g(list);
            case 28:
                return DivVideoTemplate.F(list);
            default:
                return DivVideoTemplate.e(list);
        }

    }
}
