/*
 * Dispatches on a fixed integer kind to a static check in DivDisappearActionTemplate,
 * DivEdgeInsets, DivEdgeInsetsTemplate, DivDownloadCallbacks or DivDownloadCallbacksTemplate and
 * returns its boolean. Values use kinds 0 to 4 and 11 to 28, and lists use kinds 5 to 9. Kind 10
 * matches no case in either method, so each method's default answers it. The instance keeps no
 * state but the kind, so calls do not depend on one another.
 */
package app.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivDownloadCallbacks;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;

import java.util.List;

/**
 * Value and list validator; {@code kind} selects which generated check runs.
 */
public final class EdgeInsetsValidator implements ValueValidator, ListValidator {
    /**
     * Set once by the constructor; the two switches read it on every call.
     */
    public final int kind;

    /**
     * No bounds are enforced on kind; an unmatched number is handled by the default of whichever
     * method is called.
     */
    public EdgeInsetsValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(Object value) {
        // Kind 0 casts to String, and every other value kind and the default cast to Long. Kind 0
        // given a Long, or kind 11 given a String, throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                return DivDisappearActionTemplate.a((String)value);
            }
            case 1: {
                return DivDisappearActionTemplate.e((Long)value);
            }
            case 2: {
                return DivDisappearActionTemplate.c((Long)value);
            }
            case 3: {
                return DivDisappearActionTemplate.g((Long)value);
            }
            case 4: {
                return DivDisappearActionTemplate.b((Long)value);
            }
            case 11: {
                // Kinds 11 to 22 map to DivEdgeInsets and 23 to 28 to DivEdgeInsetsTemplate, one
                // static check each.
                return DivEdgeInsets.f((Long)value);
            }
            case 12: {
                return DivEdgeInsets.g((Long)value);
            }
            case 13: {
                return DivEdgeInsets.h((Long)value);
            }
            case 14: {
                return DivEdgeInsets.k((Long)value);
            }
            case 15: {
                return DivEdgeInsets.j((Long)value);
            }
            case 16: {
                return DivEdgeInsets.d((Long)value);
            }
            case 17: {
                return DivEdgeInsets.c((Long)value);
            }
            case 18: {
                return DivEdgeInsets.i((Long)value);
            }
            case 19: {
                return DivEdgeInsets.a((Long)value);
            }
            case 20: {
                return DivEdgeInsets.l((Long)value);
            }
            case 21: {
                return DivEdgeInsets.e((Long)value);
            }
            case 22: {
                return DivEdgeInsets.b((Long)value);
            }
            case 23: {
                return DivEdgeInsetsTemplate.b((Long)value);
            }
            case 24: {
                return DivEdgeInsetsTemplate.g((Long)value);
            }
            case 25: {
                return DivEdgeInsetsTemplate.f((Long)value);
            }
            case 26: {
                return DivEdgeInsetsTemplate.a((Long)value);
            }
            case 27: {
                return DivEdgeInsetsTemplate.c((Long)value);
            }
            case 28: {
                return DivEdgeInsetsTemplate.d((Long)value);
            }
        }
        // Used by kind 10, by list kinds 5 to 9 and by numbers outside the cases; the argument
        // must then be a Long.
        return DivEdgeInsetsTemplate.k((Long)value);
    }

    @Override
    public final boolean isValid(List list) {
        // Only five kinds have their own list check here, all in the download-callback classes; a
        // value kind such as 11 falls to DivDownloadCallbacksTemplate.c.
        switch (this.kind) {
            case 5: {
                return DivDownloadCallbacks.b(list);
            }
            case 6: {
                return DivDownloadCallbacks.a(list);
            }
            case 7: {
                return DivDownloadCallbacksTemplate.a(list);
            }
            case 8: {
                return DivDownloadCallbacksTemplate.b(list);
            }
            case 9: {
                return DivDownloadCallbacksTemplate.d(list);
            }
        }
        return DivDownloadCallbacksTemplate.c(list);
    }
}
