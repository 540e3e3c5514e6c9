/*
 * Selects one static check on DivCustomTemplate, DivData, DivDisappearAction or
 * DivDisappearActionTemplate from the kind stored at construction and returns its boolean. Single
 * values go through one switch and lists through another. Kinds 0, 7, 8, 13, 14 and 19 to 28 are
 * value kinds, and 1 to 6, 9 to 12 and 15 to 17 are list kinds. Kind 18 has no case in either
 * switch, so both defaults answer it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class DataValidator implements ValueValidator, ListValidator {
    /**
     * Fixed at construction and the only field, so results depend only on this number and the
     * argument.
     */
    public final int kind;

    /**
     * Accepts any int; numbers without a case, 18 or 40 for example, are sent to the defaults.
     */
    public DataValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast matches the kind: 0 takes a Double; 13, 14, 21, 22 and the default take a
        // String; 7, 8, 19, 20 and 23 to 28 take a Long. Passing a Long to kind 13, for instance,
        // throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                return DivCustomTemplate.v((Double)value);
            }
            case 7: {
                return DivCustomTemplate.o((Long)value);
            }
            case 8: {
                return DivCustomTemplate.w((Long)value);
            }
            case 13: {
                return DivData.b((String)value);
            }
            case 14: {
                return DivData.f((String)value);
            }
            case 19: {
                return DivDisappearAction.a((Long)value);
            }
            case 20: {
                return DivDisappearAction.b((Long)value);
            }
            case 21: {
                return DivDisappearAction.d((String)value);
            }
            case 22: {
                return DivDisappearAction.f((String)value);
            }
            case 23: {
                return DivDisappearAction.e((Long)value);
            }
            case 24: {
                return DivDisappearAction.g((Long)value);
            }
            case 25: {
                return DivDisappearAction.c((Long)value);
            }
            case 26: {
                return DivDisappearAction.h((Long)value);
            }
            case 27: {
                return DivDisappearActionTemplate.h((Long)value);
            }
            case 28: {
                return DivDisappearActionTemplate.d((Long)value);
            }
        }
        // Serves kind 18, every list kind and any out-of-range number, each of which needs a
        // String value.
        return DivDisappearActionTemplate.f((String)value);
    }

    @Override
    public final boolean isValid(List list) {
        // Kinds 1 to 6 and 9 to 12 go to DivCustomTemplate, and 15 to 17 go to DivData.
        switch (this.kind) {
            case 1: {
                return DivCustomTemplate.l(list);
            }
            case 2: {
                return DivCustomTemplate.k(list);
            }
            case 3: {
                return DivCustomTemplate.p(list);
            }
            case 4: {
                return DivCustomTemplate.t(list);
            }
            case 5: {
                return DivCustomTemplate.g(list);
            }
            case 6: {
                return DivCustomTemplate.c(list);
            }
            case 9: {
                return DivCustomTemplate.n(list);
            }
            case 10: {
                return DivCustomTemplate.d(list);
            }
            case 11: {
                return DivCustomTemplate.b(list);
            }
            case 12: {
                return DivCustomTemplate.h(list);
            }
            case 15: {
                return DivData.c(list);
            }
            case 16: {
                return DivData.e(list);
            }
            case 17: {
                return DivData.a(list);
            }
        }
        // Reached by kind 18, by any value kind such as 7, and by numbers outside the cases.
        return DivData.d(list);
    }
}
