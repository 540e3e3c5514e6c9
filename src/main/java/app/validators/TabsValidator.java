/*
 * Routes each isValid call to a static check on DivTabs, its nested Item and TabTitleStyle, or
 * DivTabsTemplate, using the kind given at construction, and returns that check's result. List
 * kinds are 0, 3, 4, 7, 25 and 26. Value kinds are 1, 2, 5, 6, 8 to 24 and 27. Kind 28 is in
 * neither switch, so both defaults serve it.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class TabsValidator implements ListValidator, ValueValidator {
    /**
     * Fixed at construction and the only field, so repeated calls with the same argument take the
     * same branch.
     */
    public final int kind;

    /**
     * Accepts any int without checking; unnamed kinds reach the defaults.
     */
    public TabsValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Kinds 0, 3, 4 and 7 check through DivTabs, and 25 and 26 through DivTabsTemplate;
        // anything else, value kinds included, ends at DivTabsTemplate.a.
        switch (this.kind) {
            case 0: {
                return DivTabs.q(list);
            }
            case 3: {
                return DivTabs.n(list);
            }
            case 4: {
                return DivTabs.j(list);
            }
            case 7: {
                return DivTabs.k(list);
            }
            case 25: {
                return DivTabsTemplate.r(list);
            }
            case 26: {
                return DivTabsTemplate.j(list);
            }
        }
        return DivTabsTemplate.a(list);
    }

    @Override
    public final boolean isValid(Object value) {
        // Kind 22 casts to Double; 5, 6, 8, 9, 16, 17, 23 and 24 cast to String; all other kinds
        // and the default cast to Long. A mismatched type, such as a Long given to kind 5, throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 1: {
                return DivTabs.h((Long)value);
            }
            case 2: {
                return DivTabs.m((Long)value);
            }
            case 5: {
                return DivTabs.r((String)value);
            }
            case 6: {
                return DivTabs.d((String)value);
            }
            case 8: {
                return DivTabs.Item.b((String)value);
            }
            case 9: {
                return DivTabs.Item.a((String)value);
            }
            case 10: {
                return DivTabs.TabTitleStyle.c((Long)value);
            }
            case 11: {
                return DivTabs.TabTitleStyle.j((Long)value);
            }
            case 12: {
                return DivTabs.TabTitleStyle.a((Long)value);
            }
            case 13: {
                return DivTabs.TabTitleStyle.h((Long)value);
            }
            case 14: {
                return DivTabs.TabTitleStyle.b((Long)value);
            }
            case 15: {
                return DivTabs.TabTitleStyle.e((Long)value);
            }
            case 16: {
                return DivTabs.TabTitleStyle.k((String)value);
            }
            case 17: {
                return DivTabs.TabTitleStyle.l((String)value);
            }
            case 18: {
                return DivTabs.TabTitleStyle.g((Long)value);
            }
            case 19: {
                return DivTabs.TabTitleStyle.i((Long)value);
            }
            case 20: {
                return DivTabs.TabTitleStyle.f((Long)value);
            }
            case 21: {
                return DivTabs.TabTitleStyle.d((Long)value);
            }
            case 22: {
                return DivTabsTemplate.b((Double)value);
            }
            case 23: {
                return DivTabsTemplate.m((String)value);
            }
            case 24: {
                return DivTabsTemplate.y((String)value);
            }
            case 27: {
                return DivTabsTemplate.f((Long)value);
            }
        }
        // Reached by kind 28, by the list kinds and by out-of-range numbers, each of which must
        // supply a Long.
        return DivTabsTemplate.l((Long)value);
    }
}
