/*
 * Exposes static checks from DivGifImage and DivGifImageTemplate as a ListValidator and
 * ValueValidator, with one check per instance chosen by an integer mode. isValid(List) passes the
 * list straight through, and isValid(Object) first casts the value to the type its check takes. No
 * mode is named in both switches, so a mode handled by one method falls to the other method's
 * default branch.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

public final class GifImageValidator implements ListValidator, ValueValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * Any int is accepted, and because the field is final, every call on this instance reaches the
     * same branch.
     */
    public GifImageValidator(int mode) {
        this.mode = mode;
    }

    /**
     * For example, mode 3 returns DivGifImageTemplate.t(list), while mode 2, which only the value
     * switch names, matches nothing here and ends at z.
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode) {
            case 0:
                return DivGifImage.m(list);
            case 1:
                return DivGifImage.r(list);
            case 3:
                return DivGifImageTemplate.t(list);
            case 4:
                return DivGifImageTemplate.n(list);
            case 5:
                return DivGifImageTemplate.A(list);
            case 6:
                return DivGifImageTemplate.a(list);
            case 7:
                return DivGifImageTemplate.y(list);
            case 10:
                return DivGifImageTemplate.C(list);
            case 11:
                return DivGifImageTemplate.m(list);
            case 14:
                return DivGifImageTemplate.v(list);
            case 17:
                return DivGifImageTemplate.b(list);
            case 18:
                return DivGifImageTemplate.B(list);
            case 19:
                return DivGifImageTemplate.D(list);
            case 20:
                return DivGifImageTemplate.u(list);
            case 21:
                return DivGifImageTemplate.q(list);
            case 22:
                return DivGifImageTemplate.f(list);
            case 23:
                return DivGifImageTemplate.g(list);
            case 24:
                return DivGifImageTemplate.c(list);
            case 27:
                return DivGifImageTemplate.w(list);
            default:
                return DivGifImageTemplate.z(list);
        }
    }

    /**
     * Modes 2, 8, 9, 12 and 13 cast to String, 25 and 26 to Double, and all others to Long. A
     * Double given under mode 15 throws ClassCastException before any check runs.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 2:
                return DivGifImage.f((String) value);
            case 8:
                return DivGifImageTemplate.r((String) value);
            case 9:
                return DivGifImageTemplate.p((String) value);
            case 12:
                return DivGifImageTemplate.x((String) value);
            case 13:
                return DivGifImageTemplate.h((String) value);
            case 15:
                return DivGifImageTemplate.i((Long) value);
            case 16:
                return DivGifImageTemplate.l((Long) value);
            case 25:
                return DivGifImageTemplate.d((Double) value);
            case 26:
                return DivGifImageTemplate.o((Double) value);
            default:
                return DivGifImageTemplate.k((Long) value);
        }
    }
}
