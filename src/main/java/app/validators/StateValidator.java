/*
 * Chooses one static check on DivState, its nested State, or DivStateTemplate by the kind given at
 * construction, and returns the check's boolean. List kinds are 0 to 3, 5, 8, 9, 13, 19, 20, 23,
 * 24 and 26 to 28. Value kinds are 4, 6, 7, 10 to 12, 14 to 18, 21 and 22. Kind 25 is named in
 * neither switch, so both defaults serve it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class StateValidator implements ListValidator, ValueValidator {
    /**
     * Final and the only state, so an instance can answer any number of calls the same way.
     */
    public final int kind;

    /**
     * Not range-checked; an unnamed kind is routed to the default of the method invoked.
     */
    public StateValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // A value kind passed here, for example 4, has no case in this switch and lands on
        // DivStateTemplate.i.
        switch (this.kind) {
            case 0: {
                return DivState.m(list);
            }
            case 1: {
                return DivState.g(list);
            }
            case 2: {
                return DivState.r(list);
            }
            case 3: {
                return DivState.p(list);
            }
            case 5: {
                return DivState.e(list);
            }
            case 8: {
                return DivState.i(list);
            }
            case 9: {
                return DivState.n(list);
            }
            case 13: {
                return DivState.State.a(list);
            }
            case 19: {
                return DivStateTemplate.p(list);
            }
            case 20: {
                return DivStateTemplate.w(list);
            }
            case 23: {
                return DivStateTemplate.s(list);
            }
            case 24: {
                return DivStateTemplate.l(list);
            }
            case 26: {
                return DivStateTemplate.r(list);
            }
            case 27: {
                return DivStateTemplate.g(list);
            }
            case 28: {
                return DivStateTemplate.v(list);
            }
        }
        return DivStateTemplate.i(list);
    }

    @Override
    public final boolean isValid(Object value) {
        // Casts follow the kind: 4, 14 and the default take a Double; 6, 7, 12, 17 and 18 take a
        // Long; 10, 11, 15, 16, 21 and 22 take a String. A Long reaching the default, as with kind
        // 25, throws ClassCastException at the cast.
        switch (this.kind) {
            case 4: {
                return DivState.f((Double)value);
            }
            case 6: {
                return DivState.d((Long)value);
            }
            case 7: {
                return DivState.l((Long)value);
            }
            case 10: {
                return DivState.a((String)value);
            }
            case 11: {
                return DivState.q((String)value);
            }
            case 12: {
                return DivState.b((Long)value);
            }
            case 14: {
                return DivStateTemplate.h((Double)value);
            }
            case 15: {
                return DivStateTemplate.j((String)value);
            }
            case 16: {
                return DivStateTemplate.n((String)value);
            }
            case 17: {
                return DivStateTemplate.f((Long)value);
            }
            case 18: {
                return DivStateTemplate.z((Long)value);
            }
            case 21: {
                return DivStateTemplate.c((String)value);
            }
            case 22: {
                return DivStateTemplate.x((String)value);
            }
        }
        // Serves kind 25, every list kind and numbers outside the cases, all of which must pass a
        // Double.
        return DivStateTemplate.o((Double)value);
    }
}
