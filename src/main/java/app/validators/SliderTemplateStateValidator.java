/*
 * Picks a static check on DivSliderTemplate, its nested TextStyleTemplate, or DivState according
 * to the kind passed at construction, and returns that check's result. Value kinds are 0, 1, 4 to
 * 8, 17, 18, 23 to 26 and 28. List kinds are 2, 3, 9 to 16 and 19 to 22. Kind 27 has a case in
 * neither switch, so both defaults serve it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;

import java.util.List;

/**
 * One class serves slider template and state rules, chosen by kind.
 */
public final class SliderTemplateStateValidator implements ValueValidator, ListValidator {
    /**
     * The sole field and final, so a given instance always takes the same branch for the same
     * method.
     */
    public final int kind;

    /**
     * Any int is stored as is; a number with no case reaches the default of the method called.
     */
    public SliderTemplateStateValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Casts depend on kind: 0, 1, 17, 18, 23, 24 and 26 need a Long; 4, 5, 7, 8, 28 and the
        // default need a String; 6 and 25 need a Double. The wrong boxed type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                return DivSliderTemplate.l((Long)value);
            }
            case 1: {
                return DivSliderTemplate.u((Long)value);
            }
            case 4: {
                return DivSliderTemplate.o((String)value);
            }
            case 5: {
                return DivSliderTemplate.c((String)value);
            }
            case 6: {
                return DivSliderTemplate.a((Double)value);
            }
            case 7: {
                return DivSliderTemplate.i((String)value);
            }
            case 8: {
                return DivSliderTemplate.f((String)value);
            }
            case 17: {
                return DivSliderTemplate.d((Long)value);
            }
            case 18: {
                return DivSliderTemplate.z((Long)value);
            }
            case 23: {
                return DivSliderTemplate.TextStyleTemplate.a((Long)value);
            }
            case 24: {
                return DivSliderTemplate.TextStyleTemplate.b((Long)value);
            }
            // Kinds 25 to 28 and the default move from the slider classes to DivState.
            case 25: {
                return DivState.c((Double)value);
            }
            case 26: {
                return DivState.o((Long)value);
            }
            case 28: {
                return DivState.h((String)value);
            }
        }
        // Reached by kind 27, by every list kind and by out-of-range numbers, with a String value
        // required.
        return DivState.j((String)value);
    }

    @Override
    public final boolean isValid(List list) {
        // Every explicit list case goes to DivSliderTemplate; only the default uses DivState, for
        // kind 27, any value kind and any other number.
        switch (this.kind) {
            case 2: {
                return DivSliderTemplate.n(list);
            }
            case 3: {
                return DivSliderTemplate.y(list);
            }
            case 9: {
                return DivSliderTemplate.x(list);
            }
            case 10: {
                return DivSliderTemplate.v(list);
            }
            case 11: {
                return DivSliderTemplate.b(list);
            }
            case 12: {
                return DivSliderTemplate.m(list);
            }
            case 13: {
                return DivSliderTemplate.w(list);
            }
            case 14: {
                return DivSliderTemplate.p(list);
            }
            case 15: {
                return DivSliderTemplate.e(list);
            }
            case 16: {
                return DivSliderTemplate.h(list);
            }
            case 19: {
                return DivSliderTemplate.A(list);
            }
            case 20: {
                return DivSliderTemplate.q(list);
            }
            case 21: {
                return DivSliderTemplate.B(list);
            }
            case 22: {
                return DivSliderTemplate.t(list);
            }
        }
        return DivState.k(list);
    }
}
