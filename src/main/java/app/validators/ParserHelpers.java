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

/**
 * Shared helpers that carry out repeated null checks and small conversions, with parameter names
 * passed in as strings for the error messages.
 */
public abstract class ParserHelpers {

    /**
     * The list and converter are checked under the names given; the fetched item must also be
     * non-null, or checkNotNull fails with the given message.
     */
    public static Object getListItem(List list, String str, Function1 valueConverter, String str2, int i, String str3) {
        Intrinsics.checkNotNullParameter(list, str);
        Intrinsics.checkNotNullParameter(valueConverter, str2);
        Object item = list.get(i);
        Intrinsics.checkNotNull(item, str3);
        return item;
    }

    /**
     * The first JSON object is only null-checked; the read uses the second object, key and
     * environment, while the logger comes from the first environment.
     */
    public static Object readValue(String str, String str2, JSONObject jSONObject, String str3, ParsingEnvironment parsingEnvironment, String str4, JSONObject jSONObject2, String str5, ParsingEnvironment parsingEnvironment2, String str6) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(jSONObject, str3);
        Intrinsics.checkNotNullParameter(parsingEnvironment, str4);
        Object read = JsonParser.read(jSONObject2, str5, parsingEnvironment.getLogger(), parsingEnvironment2);
        Intrinsics.checkNotNullExpressionValue(read, str6);
        return read;
    }

    public static void requireNonNullArgs(String str, String str2, JSONObject jSONObject, String str3, ParsingEnvironment parsingEnvironment, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(jSONObject, str3);
        Intrinsics.checkNotNullParameter(parsingEnvironment, str4);
    }

    /**
     * Maps the ordinals 1 to 5 onto 0 to 4; for example 3 gives 2. Any other value reaches throw
     * null, which raises NullPointerException.
     */
    public static long mapToZeroBased(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i == 5) {
            return 4L;
        }
        throw null;
    }

    /**
     * The message is the prefix, the number, then the suffix, for example "size " + 5 + " too
     * big"; Assert.fail decides what happens next.
     */
    public static void failWithMessage(String str, long value, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        sb.append(str2);
        Assert.fail(sb.toString());
    }

    /**
     * The builder is changed in place and keeps the appended text after the call.
     */
    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendInt(String str, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public static String appendString(String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Like appendStringAndChar, this changes the caller's builder as well as returning its
     * contents.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    // Any non-null value is rejected.
    public static void assertNullType(ObjectValue objectValue) {
        // A null argument passes; any other value throws ClassCastException.
        if (objectValue != null) {
            throw new ClassCastException();
        }
    }

    // Returns the bundled providers directly instead of a service lookup.
    public static Iterator loadMainDispatcherFactories() {
        try {
            // The provider list is fixed at one entry, and a failure while building it is reported
            // as ServiceConfigurationError, the way a service loader reports failures.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Returns a one-entry iterator of exception handlers; a failure while building it is rethrown
     * as ServiceConfigurationError.
     */
    public static Iterator loadExceptionHandlerProviders() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new PreHandlerExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    // Any non-null value is rejected.
    public static void assertNullValue(ResultCallback resultCallback) {
        if (resultCallback != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Ordinals run from 1 to 8; any other value, including 0, gives the text "null" instead of
     * throwing.
     */
    public static String alignmentName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Ordinals run from 1 to 3; any other value gives the text "null".
     */
    public static String resultStatusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        return "null";
    }

    /**
     * The first item comes from the second list; the first list and converter are only
     * null-checked. An empty list makes first fail.
     */
    public static Object getFirstItem(List list, String str, Function1 valueConverter, String str2, List list2, String str3) {
        Intrinsics.checkNotNullParameter(list, str);
        Intrinsics.checkNotNullParameter(valueConverter, str2);
        Object item = CollectionsKt.first(list2);
        Intrinsics.checkNotNull(item, str3);
        return item;
    }

    /**
     * These four providers null-check their arguments and then return a fixed converter from
     * ParsingConvertersKt, ignoring the key and JSON.
     */
    public static Function1 provideBooleanConverter(String str, String str2, JSONObject jSONObject, String str3, ParsingEnvironment parsingEnvironment, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(jSONObject, str3);
        Intrinsics.checkNotNullParameter(parsingEnvironment, str4);
        return ParsingConvertersKt.getANY_TO_BOOLEAN();
    }

    public static Function1 provideColorConverter(String str, String str2, JSONObject jSONObject, String str3, ParsingEnvironment parsingEnvironment, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(jSONObject, str3);
        Intrinsics.checkNotNullParameter(parsingEnvironment, str4);
        return ParsingConvertersKt.getSTRING_TO_COLOR_INT();
    }

    public static Function1 provideDoubleConverter(String str, String str2, JSONObject jSONObject, String str3, ParsingEnvironment parsingEnvironment, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(jSONObject, str3);
        Intrinsics.checkNotNullParameter(parsingEnvironment, str4);
        return ParsingConvertersKt.getNUMBER_TO_DOUBLE();
    }

    public static Function1 provideIntConverter(String str, String str2, JSONObject jSONObject, String str3, ParsingEnvironment parsingEnvironment, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(jSONObject, str3);
        Intrinsics.checkNotNullParameter(parsingEnvironment, str4);
        return ParsingConvertersKt.getNUMBER_TO_INT();
    }
}
