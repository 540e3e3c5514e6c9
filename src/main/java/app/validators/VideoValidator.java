/*
 * Exposes static checks from DivVideo, DivVideoSource.Resolution,
 * DivVideoSourceTemplate.ResolutionTemplate and DivVideoTemplate as a ListValidator and
 * ValueValidator, choosing one per instance by an integer mode. Every list mode reaches DivVideo.
 * Value modes below 20 reach DivVideo, 20 to 23 reach Resolution, 24 to 27 reach
 * ResolutionTemplate, and 28 and the default reach DivVideoTemplate. The switches name disjoint
 * modes. Mode 19 is named by neither, so it reaches DivVideo.a for lists and DivVideoTemplate.w
 * for values.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class VideoValidator implements ListValidator, ValueValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    /**
     * The mode is final and unchecked, so routing is fixed at construction.
     */
    public VideoValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 9, for example, returns DivVideo.s(list), and unnamed modes such as value mode 1 return
     * DivVideo.a(list).
     */
    @Override
    public final boolean isValid(List list) {
        switch (mode) {
            case 0:
                return DivVideo.e(list);
            case 3:
                return DivVideo.i(list);
            case 7:
                return DivVideo.h(list);
            case 8:
                return DivVideo.b(list);
            case 9:
                return DivVideo.s(list);
            case 10:
                return DivVideo.k(list);
            case 11:
                return DivVideo.x(list);
            case 12:
                return DivVideo.o(list);
            case 13:
                return DivVideo.n(list);
            case 16:
                return DivVideo.c(list);
            default:
                return DivVideo.a(list);
        }

    }

    /**
     * Modes 1, 2, 17, 18 and the default cast to String, 6 and 28 to Double, and the rest to Long.
     * A mismatched runtime type throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 1:
                return DivVideo.q((String) value);
            case 2:
                return DivVideo.l((String) value);
            case 4:
                return DivVideo.p((Long) value);
            case 5:
                return DivVideo.g((Long) value);
            case 6:
                return DivVideo.r((Double) value);
            case 14:
                return DivVideo.f((Long) value);
            case 15:
                return DivVideo.y((Long) value);
            case 17:
                return DivVideo.t((String) value);
            case 18:
                return DivVideo.j((String) value);
            case 20:
                return DivVideoSource.Resolution.d((Long) value);
            case 21:
                return DivVideoSource.Resolution.a((Long) value);
            case 22:
                return DivVideoSource.Resolution.c((Long) value);
            case 23:
                return DivVideoSource.Resolution.b((Long) value);
            case 24:
                return DivVideoSourceTemplate.ResolutionTemplate.b((Long) value);
            case 25:
                return DivVideoSourceTemplate.ResolutionTemplate.c((Long) value);
            case 26:
                return DivVideoSourceTemplate.ResolutionTemplate.d((Long) value);
            case 27:
                return DivVideoSourceTemplate.ResolutionTemplate.a((Long) value);
            case 28:
                return DivVideoTemplate.m((Double) value);
            default:
                return DivVideoTemplate.w((String) value);
        }
    }
}
