/*
 * Exposes static checks from DivImage, DivImageBackground, DivImageBackgroundTemplate and
 * DivImageTemplate as a ValueValidator and ListValidator, picking one per instance by an integer
 * mode. Low modes reach DivImage, modes 17 to 23 reach the background types, and list modes 24 and
 * up reach DivImageTemplate. The switches name disjoint modes. Mode 21 appears in neither, so it
 * reaches DivImageBackgroundTemplate.b on the value side and DivImageTemplate.b on the list side.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;

import java.util.List;

public final class ImageBackgroundValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * The mode is fixed for the instance's lifetime and is not range-checked.
     */
    public ImageBackgroundValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 and 1 cast to String, 2, 3, 11 and 12 to Long, and 7, 9, 17, 18, 20 and the default
     * to Double. A value of another runtime type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 0:
                return DivImage.p((String) value);
            case 1:
                return DivImage.r((String) value);
            case 2:
                return DivImage.b((Long) value);
            case 3:
                return DivImage.q((Long) value);
            case 7:
                return DivImage.d((Double) value);
            case 9:
                return DivImage.m((Double) value);
            case 11:
                return DivImage.e((Long) value);
            case 12:
                return DivImage.c((Long) value);
            case 17:
                return DivImageBackground.b((Double) value);
            case 18:
                return DivImageBackground.c((Double) value);
            case 20:
                return DivImageBackgroundTemplate.d((Double) value);
            default:
                return DivImageBackgroundTemplate.b((Double) value);
        }

    }

    /**
     * For example, mode 19 returns DivImageBackground.a(list), and unnamed mode 21 returns
     * DivImageTemplate.b(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode){
            case 4:
                return DivImage.o(list);
            case 5:
                return DivImage.s(list);
            case 6:
                return DivImage.h(list);
            case 8:
                return DivImage.f(list);
            case 10:
                return DivImage.g(list);
            case 13:
                return DivImage.u(list);
            case 14:
                return DivImage.a(list);
            case 15:
                return DivImage.j(list);
            case 16:
                return DivImage.l(list);
            case 19:
                return DivImageBackground.a(list);
            case 22:
                return DivImageBackgroundTemplate.c(list);
            case 23:
                return DivImageBackgroundTemplate.a(list);
            case 24:
                return DivImageTemplate.v(list);
            case 25:
                return DivImageTemplate.w(list);
            case 26:
                return DivImageTemplate.E(list);
            case 27:
                return DivImageTemplate.j(list);
            case 28:
                return DivImageTemplate.i(list);
            default:
                return DivImageTemplate.b(list);
        }

    }
}
