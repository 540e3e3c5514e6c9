/*
 * Maps the kind fixed at construction to one static check on DivStateTemplate and its nested
 * StateTemplate, DivStretchIndicatorItemPlacement, its template, DivStroke, DivStrokeTemplate or
 * DivTabs, and returns that check's result. List kinds are 0 to 3, 6 to 11, 23, 26 and 27. Value
 * kinds are 4, 5, 12 to 22, 24 and 25. Kind 28 appears in neither switch, so both defaults handle
 * it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacement;
import com.yandex.div2.DivStretchIndicatorItemPlacementTemplate;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivStrokeTemplate;
import com.yandex.div2.DivTabs;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class StrokeTabsValidator implements ListValidator, ValueValidator {
    /**
     * Set once; it is the only input besides the argument that decides which check runs.
     */
    public final int kind;

    /**
     * Any int is accepted; unmatched kinds use the defaults instead of raising an error.
     */
    public StrokeTabsValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Kinds 0 to 11 use the state-template checks and 23, 26 and 27 use DivTabs. Value kinds
        // and unmatched numbers fall through to DivTabs.l.
        switch (this.kind) {
            case 0: {
                return DivStateTemplate.q(list);
            }
            case 1: {
                return DivStateTemplate.t(list);
            }
            case 2: {
                return DivStateTemplate.y(list);
            }
            case 3: {
                return DivStateTemplate.e(list);
            }
            case 6: {
                return DivStateTemplate.u(list);
            }
            case 7: {
                return DivStateTemplate.k(list);
            }
            case 8: {
                return DivStateTemplate.d(list);
            }
            case 9: {
                return DivStateTemplate.m(list);
            }
            case 10: {
                return DivStateTemplate.StateTemplate.a(list);
            }
            case 11: {
                return DivStateTemplate.StateTemplate.b(list);
            }
            case 23: {
                return DivTabs.c(list);
            }
            case 26: {
                return DivTabs.p(list);
            }
            case 27: {
                return DivTabs.f(list);
            }
        }
        return DivTabs.l(list);
    }

    @Override
    public final boolean isValid(Object value) {
        // The value is cast to Long for every case except 20, which casts to Double, as does the
        // default; no kind here takes a String. A Long reaching the default, as kind 28 does,
        // throws ClassCastException.
        switch (this.kind) {
            case 4: {
                return DivStateTemplate.a((Long)value);
            }
            case 5: {
                return DivStateTemplate.b((Long)value);
            }
            case 12: {
                return DivStretchIndicatorItemPlacement.b((Long)value);
            }
            case 13: {
                return DivStretchIndicatorItemPlacement.a((Long)value);
            }
            case 14: {
                return DivStretchIndicatorItemPlacementTemplate.b((Long)value);
            }
            case 15: {
                return DivStretchIndicatorItemPlacementTemplate.a((Long)value);
            }
            case 16: {
                return DivStroke.a((Long)value);
            }
            case 17: {
                return DivStroke.b((Long)value);
            }
            case 18: {
                return DivStrokeTemplate.b((Long)value);
            }
            case 19: {
                return DivStrokeTemplate.a((Long)value);
            }
            case 20: {
                return DivTabs.i((Double)value);
            }
            case 21: {
                return DivTabs.a((Long)value);
            }
            case 22: {
                return DivTabs.o((Long)value);
            }
            case 24: {
                return DivTabs.b((Long)value);
            }
            case 25: {
                return DivTabs.g((Long)value);
            }
        }
        // Reached by kind 28, by every list kind and by out-of-range numbers, each requiring a
        // Double.
        return DivTabs.e((Double)value);
    }
}
