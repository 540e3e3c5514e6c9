/*
 * Dispatches each isValid call to a static check on DivTabsTemplate or its nested ItemTemplate and
 * TabTitleStyleTemplate, chosen by the kind stored at construction, and returns the check's
 * boolean. Value kinds are 1 to 3, 12, 13 and 18 to 28. List kinds are 0, 4 to 11 and 14 to 16.
 * Kind 17 has no case in either switch, so both defaults answer it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class TabsTemplateValidator implements ListValidator, ValueValidator {
    /**
     * Final and the only state, so dispatch never changes over the instance's life.
     */
    public final int kind;

    /**
     * No check on the range; an unmatched kind goes to the default of whichever method is called.
     */
    public TabsTemplateValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Kind 3 casts to Double, kinds 18, 19, 26 and 27 to String, and the rest and the default
        // to Long. A String given to kind 1, for example, throws ClassCastException at the cast.
        switch (this.kind) {
            case 1: {
                return DivTabsTemplate.z((Long)value);
            }
            case 2: {
                return DivTabsTemplate.q((Long)value);
            }
            case 3: {
                return DivTabsTemplate.d((Double)value);
            }
            case 12: {
                return DivTabsTemplate.t((Long)value);
            }
            case 13: {
                return DivTabsTemplate.h((Long)value);
            }
            case 18: {
                // Kinds 18 and 19 use ItemTemplate, and 20 to 28 and the default use
                // TabTitleStyleTemplate.
                return DivTabsTemplate.ItemTemplate.a((String)value);
            }
            case 19: {
                return DivTabsTemplate.ItemTemplate.b((String)value);
            }
            case 20: {
                return DivTabsTemplate.TabTitleStyleTemplate.f((Long)value);
            }
            case 21: {
                return DivTabsTemplate.TabTitleStyleTemplate.b((Long)value);
            }
            case 22: {
                return DivTabsTemplate.TabTitleStyleTemplate.j((Long)value);
            }
            case 23: {
                return DivTabsTemplate.TabTitleStyleTemplate.c((Long)value);
            }
            case 24: {
                return DivTabsTemplate.TabTitleStyleTemplate.k((Long)value);
            }
            case 25: {
                return DivTabsTemplate.TabTitleStyleTemplate.h((Long)value);
            }
            case 26: {
                return DivTabsTemplate.TabTitleStyleTemplate.i((String)value);
            }
            case 27: {
                return DivTabsTemplate.TabTitleStyleTemplate.e((String)value);
            }
            case 28: {
                return DivTabsTemplate.TabTitleStyleTemplate.l((Long)value);
            }
        }
        // Serves kind 17, every list kind and numbers outside the cases, with a Long value
        // required.
        return DivTabsTemplate.TabTitleStyleTemplate.g((Long)value);
    }

    @Override
    public final boolean isValid(List list) {
        // A value kind such as 1 has no case here and ends at DivTabsTemplate.v, as does kind 17.
        switch (this.kind) {
            case 0: {
                return DivTabsTemplate.g(list);
            }
            case 4: {
                return DivTabsTemplate.w(list);
            }
            case 5: {
                return DivTabsTemplate.k(list);
            }
            case 6: {
                return DivTabsTemplate.n(list);
            }
            case 7: {
                return DivTabsTemplate.s(list);
            }
            case 8: {
                return DivTabsTemplate.c(list);
            }
            case 9: {
                return DivTabsTemplate.u(list);
            }
            case 10: {
                return DivTabsTemplate.p(list);
            }
            case 11: {
                return DivTabsTemplate.i(list);
            }
            case 14: {
                return DivTabsTemplate.e(list);
            }
            case 15: {
                return DivTabsTemplate.o(list);
            }
            case 16: {
                return DivTabsTemplate.x(list);
            }
        }
        return DivTabsTemplate.v(list);
    }
}
