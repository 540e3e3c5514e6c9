/*
 * Exposes static checks from DivTextTemplate.RangeTemplate, DivTimer, DivTooltip,
 * DivTooltipTemplate, DivTrigger and DivVideo as a ValueValidator and ListValidator, picking one
 * per instance by an integer mode. Most modes are value modes, and only 8, 11, 24 and 26 are named
 * by the list switch. Modes rise through the types in order: 0 to 5 reach RangeTemplate, 6 to 15
 * DivTimer, 16 to 23 the tooltip types, 24 DivTrigger, and 25 upward DivVideo.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.DivVideo;

import java.util.List;

public final class TextTimerTooltipValidator implements ValueValidator, ListValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * The final mode fixes the branch for the instance, and no range check is made.
     */
    public TextTimerTooltipValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Each cast follows its target's parameter. For example, mode 2 casts to Long for
     * RangeTemplate.a, mode 25 to Double for DivVideo.w, and mode 27, named nowhere, to String for
     * DivVideo.u. A mismatched type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 0:
                return DivTextTemplate.RangeTemplate.h((String) value);
            case 1:
                return DivTextTemplate.RangeTemplate.j((String) value);
            case 2:
                return DivTextTemplate.RangeTemplate.a((Long) value);
            case 3:
                return DivTextTemplate.RangeTemplate.g((Long) value);
            case 4:
                return DivTextTemplate.RangeTemplate.f((Long) value);
            case 5:
                return DivTextTemplate.RangeTemplate.k((Long) value);
            case 6:
                return DivTimer.f((Long) value);
            case 7:
                return DivTimer.d((Long) value);
            case 9:
                return DivTimer.h((String) value);
            case 10:
                return DivTimer.j((String) value);
            case 12:
                return DivTimer.b((Long) value);
            case 13:
                return DivTimer.g((Long) value);
            case 14:
                return DivTimer.c((String) value);
            case 15:
                return DivTimer.i((String) value);
            case 16:
                return DivTooltip.d((Long) value);
            case 17:
                return DivTooltip.c((Long) value);
            case 18:
                return DivTooltip.b((String) value);
            case 19:
                return DivTooltip.a((String) value);
            case 20:
                return DivTooltipTemplate.c((Long) value);
            case 21:
                return DivTooltipTemplate.d((Long) value);
            case 22:
                return DivTooltipTemplate.a((String) value);
            case 23:
                return DivTooltipTemplate.b((String) value);
            case 25:
                return DivVideo.w((Double) value);
            case 28:
                return DivVideo.d((String) value);
            default:
                return DivVideo.u((String) value);
        }

    }

    /**
     * Every mode except 8, 11, 24 and 26, including all value modes, returns DivVideo.m(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode){
            case 8:
                return DivTimer.e(list);
            case 11:
                return DivTimer.a(list);
            case 24:
                return DivTrigger.a(list);
            case 26:
                return DivVideo.v(list);
            default:
                return DivVideo.m(list);
        }
    }
}
