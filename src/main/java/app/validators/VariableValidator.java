/*
 * Exposes four static String checks from StrVariable and UrlVariable as one ValueValidator
 * selected by an integer mode.
 */
package app.validators;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.StrVariable;
import com.yandex.div2.UrlVariable;

public final class VariableValidator implements ValueValidator {
    // Selects which validator this instance delegates to.
    public final int mode;

    public VariableValidator(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 and 1 reach StrVariable, and any other mode reaches UrlVariable. Every branch casts
     * to String, so a non-String value throws ClassCastException.
     */
    @Override
    public final boolean isValid(Object value) {
        switch (mode) {
            case 0:
                return StrVariable.b((String) value);
            case 1:
                return StrVariable.a((String) value);
            case 2:
                return UrlVariable.a((String) value);
            default:
                return UrlVariable.b((String) value);
        }
    }
}
