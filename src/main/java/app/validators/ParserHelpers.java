/*
 * Holds standalone static helpers used around div parsing. Some pair Kotlin-style null checks with
 * a list lookup, a JSON read or a converter choice. Others map 1-based ordinals to zero-based
 * numbers or fixed names, perform small StringBuilder concatenations, assert that a value is null,
 * or return fixed iterators of coroutine providers. The methods share no state and none calls
 * another, so each can be used alone and in any order.
 */
package app.validators;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.json.ParsingEnvironment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import org.json.JSONObject;

import com.google.android.gms.common.api.ResultCallback;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import crashhandler.PreHandlerExceptionHandler;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlin.jvm.internal.Intrinsics;
import values.ObjectValue;

public abstract class ParserHelpers {

    /**
     * Both name arguments only label the null-check errors. The converter is checked but not
     * applied, so the item comes back as stored. An index outside the list throws
     * IndexOutOfBoundsException, and a null item fails with message.
     */
    public static Object getListItem(List list, String listName, Function1 converter, String converterName, int index, String message) {
        Intrinsics.checkNotNullParameter(list, listName);
        Intrinsics.checkNotNullParameter(converter, converterName);
        Object item = list.get(index);
        Intrinsics.checkNotNull(item, message);
        return item;
    }

    /**
     * After key, json and env are null-checked, the read uses only readJson, readKey, env's logger
     * and readEnv. A null result fails with message.
     */
    public static Object readValue(String key, String keyName, JSONObject json, String jsonName, ParsingEnvironment env, String envName, JSONObject readJson, String readKey, ParsingEnvironment readEnv, String message) {
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
        Object read = JsonParser.read(readJson, readKey, env.getLogger(), readEnv);
        Intrinsics.checkNotNullExpressionValue(read, message);
        return read;
    }

    public static void requireNonNullArgs(String key, String keyName, JSONObject json, String jsonName, ParsingEnvironment env, String envName) {
        // Each name labels the error raised when its value is null. Nothing else happens.
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
    }

    /**
     * Shifts ordinals 1–5 down by one; for example, 3 gives 2L. Any other ordinal, 0 included,
     * reaches throw null, which raises NullPointerException.
     */
    public static long mapToZeroBased(int ordinal) {
        if (ordinal == 1) {
            return 0L;
        }
        if (ordinal == 2) {
            return 1L;
        }
        if (ordinal == 3) {
            return 2L;
        }
        if (ordinal == 4) {
            return 3L;
        }
        if (ordinal == 5) {
            return 4L;
        }
        throw null;
    }

    public static void failWithMessage(String prefix, long value, String suffix) {
        // Joins the three parts with no separator before passing them to Assert.fail. For example,
        // "size ", 7 and " too big" give "size 7 too big".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        Assert.fail(sb.toString());
    }

    public static String appendStringAndChar(StringBuilder sb, String text, char ch) {
        // Mutates the caller's builder, which keeps the new text. The return value is its whole
        // content, not only the appended part.
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendInt(String prefix, int value) {
        // Uses a fresh builder, so prefix is unchanged. For example, "item" and 3 give "item3".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendString(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String text) {
        // Like appendStringAndChar, this mutates the given builder and returns all of its content.
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    // Any non-null value is rejected.
    public static void assertNullType(ObjectValue objectValue) {
        // The rejection is a ClassCastException. A null argument returns without effect.
        if (objectValue != null) {
            throw new ClassCastException();
        }
    }

    // Returns the bundled providers directly instead of a service lookup.
    public static Iterator loadMainDispatcherFactories() {
        // Any Throwable while building the list, including one from the provider's constructor, is
        // rethrown as ServiceConfigurationError. This is the error type ServiceLoader uses for
        // provider failures.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadExceptionHandlerProviders() {
        // Follows the same pattern as loadMainDispatcherFactories: each call builds a new
        // PreHandlerExceptionHandler in a one-element iterator. Construction failures are wrapped
        // in ServiceConfigurationError.
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new PreHandlerExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    // Any non-null value is rejected.
    public static void assertNullValue(ResultCallback resultCallback) {
        // As in assertNullType, a non-null callback throws ClassCastException and null returns.
        if (resultCallback != null) {
            throw new ClassCastException();
        }
    }

    public static String alignmentName(int ordinal) {
        // Names ordinals 1–8; for example, 4 gives "LEFT". Any other ordinal returns the
        // four-letter string "null", not a null reference.
        if (ordinal == 1) {
            return "UNKNOWN";
        }
        if (ordinal == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (ordinal == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (ordinal == 4) {
            return "LEFT";
        }
        if (ordinal == 5) {
            return "RIGHT";
        }
        if (ordinal == 6) {
            return "TOP";
        }
        if (ordinal == 7) {
            return "BOTTOM";
        }
        if (ordinal == 8) {
            return "BASELINE";
        }
        return "null";
    }

    public static String resultStatusName(int ordinal) {
        // Ordinals 1–3 map to status names. Anything else yields the string "null" rather than
        // throwing, unlike mapToZeroBased.
        if (ordinal == 1) {
            return "OK";
        }
        if (ordinal == 2) {
            return "TRANSIENT_ERROR";
        }
        if (ordinal == 3) {
            return "FATAL_ERROR";
        }
        return "null";
    }

    public static Object getFirstItem(List list, String listName, Function1 converter, String converterName, List items, String message) {
        // The null checks cover list and converter, but the item is taken from items.
        // CollectionsKt.first throws NoSuchElementException when items is empty, and a null first
        // element fails with message.
        Intrinsics.checkNotNullParameter(list, listName);
        Intrinsics.checkNotNullParameter(converter, converterName);
        Object item = CollectionsKt.first(items);
        Intrinsics.checkNotNull(item, message);
        return item;
    }

    public static Function1 provideBooleanConverter(String key, String keyName, JSONObject json, String jsonName, ParsingEnvironment env, String envName) {
        // Key, json and env are only null-checked. Whatever their values, the result is the
        // converter from ParsingConvertersKt.getANY_TO_BOOLEAN.
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
        return ParsingConvertersKt.getANY_TO_BOOLEAN();
    }

    public static Function1 provideColorConverter(String key, String keyName, JSONObject json, String jsonName, ParsingEnvironment env, String envName) {
        // Same checks as provideBooleanConverter, but the result is the converter from
        // getSTRING_TO_COLOR_INT.
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
        return ParsingConvertersKt.getSTRING_TO_COLOR_INT();
    }

    public static Function1 provideDoubleConverter(String key, String keyName, JSONObject json, String jsonName, ParsingEnvironment env, String envName) {
        // Same checks as provideBooleanConverter, but the result is the converter from
        // getNUMBER_TO_DOUBLE.
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
        return ParsingConvertersKt.getNUMBER_TO_DOUBLE();
    }

    public static Function1 provideIntConverter(String key, String keyName, JSONObject json, String jsonName, ParsingEnvironment env, String envName) {
        // Same checks as provideBooleanConverter, but the result is the converter from
        // getNUMBER_TO_INT.
        Intrinsics.checkNotNullParameter(key, keyName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
        return ParsingConvertersKt.getNUMBER_TO_INT();
    }
}
