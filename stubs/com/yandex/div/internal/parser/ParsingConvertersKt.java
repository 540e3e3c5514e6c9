// Stand-in for DivKit (not served here): the four converters that app/validators/ParserHelpers
// hands out, each doing what its name says.
package com.yandex.div.internal.parser;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class ParsingConvertersKt {
    /**
     * Only a Boolean passes here and a number throws ClassCastException; the library's converter
     * also turns numbers into booleans.
     */
    private static final Function1<Object, Boolean> ANY_TO_BOOLEAN = value -> (Boolean) value;
    private static final Function1<Object, Integer> STRING_TO_COLOR_INT = value -> Color.parseColor((String) value);
    private static final Function1<Number, Double> NUMBER_TO_DOUBLE = Number::doubleValue;
    private static final Function1<Number, Integer> NUMBER_TO_INT = Number::intValue;

    private ParsingConvertersKt() {
    }

    public static Function1<Object, Boolean> getANY_TO_BOOLEAN() {
        return ANY_TO_BOOLEAN;
    }

    public static Function1<Object, Integer> getSTRING_TO_COLOR_INT() {
        return STRING_TO_COLOR_INT;
    }

    public static Function1<Number, Double> getNUMBER_TO_DOUBLE() {
        return NUMBER_TO_DOUBLE;
    }

    public static Function1<Number, Integer> getNUMBER_TO_INT() {
        return NUMBER_TO_INT;
    }
}
