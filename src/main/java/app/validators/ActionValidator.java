/*
 * Routes parser validation to static checks on div2 action, animation, aspect and
 * appearance-transition classes. An int kind, fixed at construction, picks the check for both
 * interfaces. isValid(Object) handles scalar values and isValid(List) handles lists, so one
 * instance serves whichever interface the parser calls. Kinds 7–10, 15, 20, 21, 24 and 25 have
 * their own list check, while their value path goes to DivAspectTemplate.a. All other kinds except
 * 26 have their own value check and share the default list check. Kind 26 takes both defaults.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivActionFocusElementTemplate;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivActionSetVariableTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransition;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivAspect;
import com.yandex.div2.DivAspectTemplate;

import java.util.List;

public final class ActionValidator implements ValueValidator, ListValidator {

    // Selects which validation rule this instance applies.
    public final int kind;

    public ActionValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast matches the type the chosen check takes: String for kinds 0–6, 11 and 12, Long
        // for 13, 14, 16–19, 22 and 23, and Double for the rest, default included. A value of
        // another boxed type throws ClassCastException before any check runs. Example: kind 13
        // with a Long goes to DivAnimation.d, while kind 13 with a String fails at the cast.
        switch (this.kind) {
            case 0:
                return DivActionFocusElementTemplate.a((String) value);
            case 1:
                return DivActionSetVariable.b((String) value);
            case 2:
                return DivActionSetVariable.a((String) value);
            case 3:
                return DivActionSetVariableTemplate.a((String) value);
            case 4:
                return DivActionSetVariableTemplate.b((String) value);
            case 5:
                return DivActionTemplate.a((String) value);
            case 6:
                return DivActionTemplate.c((String) value);
            case 7:
            case 8:
            case 9:
            case 10:
            case 15:
            case 20:
            case 21:
            case 24:
                return DivAspectTemplate.a((Double) value);
            case 11:
                return DivActionTemplate.MenuItemTemplate.b((String) value);
            case 12:
                return DivActionTemplate.MenuItemTemplate.c((String) value);
            case 13:
                return DivAnimation.d((Long) value);
            case 14:
                return DivAnimation.c((Long) value);
            case 16:
                return DivAnimation.e((Long) value);
            case 17:
                return DivAnimation.b((Long) value);
            case 18:
                return DivAnimationTemplate.b((Long) value);
            case 19:
                return DivAnimationTemplate.d((Long) value);
            case 22:
                return DivAnimationTemplate.c((Long) value);
            case 23:
                return DivAnimationTemplate.e((Long) value);
            // Kinds 25 and 26 share this branch with default, so their labels do not change the
            // outcome.
            case 25:
            case 26:
            default:
                return DivAspectTemplate.a((Double) value);
            case 27:
                return DivAspect.a((Double) value);
            case 28:
                return DivAspect.b((Double) value);
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every kind that has its own value check falls here to
        // DivAppearanceSetTransitionTemplate.a for lists. Example: kind 9 goes to
        // DivActionTemplate.MenuItemTemplate.a, while kind 13 takes the default.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 26:
            case 27:
            case 28:
            default:
                return DivAppearanceSetTransitionTemplate.a(list);
            case 7:
                return DivActionTemplate.d(list);
            case 8:
                return DivActionTemplate.b(list);
            case 9:
                return DivActionTemplate.MenuItemTemplate.a(list);
            case 10:
                return DivActionTemplate.MenuItemTemplate.d(list);
            case 15:
                return DivAnimation.a(list);
            case 20:
                return DivAnimationTemplate.a(list);
            case 21:
                return DivAnimationTemplate.f(list);
            case 24:
                return DivAppearanceSetTransition.a(list);
            case 25:
                return DivAppearanceSetTransitionTemplate.b(list);
        }
    }
}
