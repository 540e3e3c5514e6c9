/*
 * Routes each isValid call to one static check on DivCurrencyInputMaskTemplate, DivCustom or
 * DivCustomTemplate, chosen by the kind given at construction, and returns that check's result as
 * is. Value kinds are 0 to 5, 10, 12, 13, 16, 17, 19 to 21 and 24. List kinds are 6 to 9, 11, 14,
 * 15, 18, 22, 23 and 26 to 28. Kind 25 appears in neither switch, so both defaults serve it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class CustomValidator implements ValueValidator, ListValidator {
    /**
     * Final and the only state, so one instance can be reused for any number of calls with the
     * same dispatch.
     */
    public final int kind;

    /**
     * No range check is made; kinds the switches do not name go to their defaults rather than
     * failing.
     */
    public CustomValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Casts depend on the kind: 0 to 2, 16, 17, 20 and 21 expect a String, 3, 10 and 19 a
        // Double, and 4, 5, 12, 13 and 24 a Long. A mismatched boxed type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                return DivCurrencyInputMaskTemplate.d((String)value);
            }
            case 1: {
                return DivCurrencyInputMaskTemplate.a((String)value);
            }
            case 2: {
                return DivCurrencyInputMaskTemplate.c((String)value);
            }
            case 3: {
                return DivCustom.n((Double)value);
            }
            case 4: {
                return DivCustom.e((Long)value);
            }
            case 5: {
                return DivCustom.b((Long)value);
            }
            case 10: {
                return DivCustom.p((Double)value);
            }
            case 12: {
                return DivCustom.j((Long)value);
            }
            case 13: {
                return DivCustom.f((Long)value);
            }
            case 16: {
                return DivCustom.h((String)value);
            }
            case 17: {
                return DivCustom.d((String)value);
            }
            case 19: {
                return DivCustomTemplate.q((Double)value);
            }
            case 20: {
                return DivCustomTemplate.s((String)value);
            }
            case 21: {
                return DivCustomTemplate.i((String)value);
            }
            case 24: {
                return DivCustomTemplate.e((Long)value);
            }
        }
        // Taken by kind 25, by every list kind and by numbers outside the cases, all of which must
        // then supply a Long value.
        return DivCustomTemplate.a((Long)value);
    }

    @Override
    public final boolean isValid(List list) {
        // A value kind passed here, for example 3, has no case in this switch and ends at
        // DivCustomTemplate.u.
        switch (this.kind) {
            case 6: {
                return DivCustom.k(list);
            }
            case 7: {
                return DivCustom.o(list);
            }
            case 8: {
                return DivCustom.m(list);
            }
            case 9: {
                return DivCustom.c(list);
            }
            case 11: {
                return DivCustom.i(list);
            }
            case 14: {
                return DivCustom.a(list);
            }
            case 15: {
                return DivCustom.l(list);
            }
            case 18: {
                return DivCustom.g(list);
            }
            case 22: {
                return DivCustomTemplate.x(list);
            }
            case 23: {
                return DivCustomTemplate.r(list);
            }
            case 26: {
                return DivCustomTemplate.m(list);
            }
            case 27: {
                return DivCustomTemplate.f(list);
            }
            case 28: {
                return DivCustomTemplate.j(list);
            }
        }
        return DivCustomTemplate.u(list);
    }
}
