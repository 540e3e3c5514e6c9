/*
 * Runs a static check on a parsed value or list, with the check fixed per instance by an int kind.
 * The checks come from DivSlideTransitionTemplate, DivSlider, DivSlider.TextStyle or
 * DivSliderTemplate. Kinds 6, 11–13, 15, 18, 19, 22 and 28 have list checks and send values to
 * DivSliderTemplate.r. All other kinds except 27 have value checks and send lists to
 * DivSliderTemplate.g. Kind 27 and out-of-range kinds take both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;

import java.util.List;

public final class SliderValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public SliderValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Cast: Double for kinds 3, 14 and 25, String for 7–10, 20, 21, 26, 27 and the default,
        // and Long for the rest. Because the default casts to String, a list-oriented kind such as
        // 6 given a Long value throws ClassCastException. Example: kind 23 with a Long goes to
        // DivSlider.TextStyle.a.
        switch (this.kind) {
            case 0:
                return DivSlideTransitionTemplate.c((Long) value);
            case 1:
                return DivSlideTransitionTemplate.b((Long) value);
            case 2:
                return DivSlideTransitionTemplate.d((Long) value);
            case 3:
                return DivSlider.q((Double) value);
            case 4:
                return DivSlider.o((Long) value);
            case 5:
                return DivSlider.t((Long) value);
            case 6:
            case 11:
            case 12:
            case 13:
            case 15:
            case 18:
            case 19:
            case 22:
            case 28:
            default:
                return DivSliderTemplate.r((String) value);
            case 7:
                return DivSlider.e((String) value);
            case 8:
                return DivSlider.b((String) value);
            case 9:
                return DivSlider.r((String) value);
            case 10:
                return DivSlider.n((String) value);
            case 14:
                return DivSlider.c((Double) value);
            case 16:
                return DivSlider.i((Long) value);
            case 17:
                return DivSlider.m((Long) value);
            case 20:
                return DivSlider.a((String) value);
            case 21:
                return DivSlider.l((String) value);
            case 23:
                return DivSlider.TextStyle.a((Long) value);
            case 24:
                return DivSlider.TextStyle.b((Long) value);
            case 25:
                return DivSliderTemplate.j((Double) value);
            case 26:
                return DivSliderTemplate.k((String) value);
            // Kind 27 reaches DivSliderTemplate.r, the same check as the default.
            case 27:
                return DivSliderTemplate.r((String) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Example: kind 13 goes to DivSlider.j. Kind 4, whose own rule is a Long value check,
        // falls to DivSliderTemplate.g, as does any unknown kind.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 14:
            case 16:
            case 17:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            default:
                return DivSliderTemplate.g(list);
            case 6:
                return DivSlider.d(list);
            case 11:
                return DivSlider.p(list);
            case 12:
                return DivSlider.s(list);
            case 13:
                return DivSlider.j(list);
            case 15:
                return DivSlider.k(list);
            case 18:
                return DivSlider.f(list);
            case 19:
                return DivSlider.h(list);
            case 22:
                return DivSlider.g(list);
            case 28:
                return DivSliderTemplate.s(list);
        }
    }
}
