/*
 * Static helpers for several separate jobs: a font-provider query that checks the provider's
 * signing certificates, Parcel writers for an id-tagged field format, an okio segment lookup,
 * EditorInfo extras, resource lookups and finding a dedicated loader thread. The Parcel writers
 * share one layout. Each field starts with an int holding the id OR-ed with a constant. Fixed-size
 * fields follow it directly, while variable fields reserve a length slot with writeHeader and fill
 * it in finishHeader once the payload is written. getDynamiteClassLoader, getThreadClassLoader and
 * getDynamiteThread form a chain that caches the thread it finds, and that thread's context class
 * loader, in the volatile static fields.
 */
package dynamite;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContentResolverCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;

import okio.SegmentedByteString;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.internal.Symbol;

import ru.ixsalix.pdd.bileti.R;

import shared.SharedState;

import support.EmptyState;
import support.StateBox;

import app.validators.ParserHelpers;

public abstract class DynamiteUtils {
    /**
     * Cached result of getThreadClassLoader. It stays null while no loader is found, so later
     * calls to getDynamiteClassLoader try again.
     */
    public static volatile ClassLoader classLoader;
    /**
     * Cached loader thread from getDynamiteThread, set the first time a non-null thread is
     * returned.
     */
    public static volatile Thread loaderThread;
    public static SharedState sharedState;
    /**
     * Shorter arrays sort first, and equal-length arrays compare byte by byte as signed values.
     * {1,2} sorts before {1,2,3}, and {5} against {-1} gives 6, so {-1} sorts first. It returns 0
     * only for equal contents, so two lists sorted with it can be compared position by position.
     */
    public static final Comparator<byte[]> sortComparator = (l, r) -> {
        if (l.length != r.length) {
            return l.length - r.length;
        }
        for (int i = 0; i < l.length; i++) {
            if (l[i] != r[i]) {
                return l[i] - r[i];
            }
        }
        return 0;
    };
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final EmptyState EMPTY_FALSE = new EmptyState(false);
    public static final EmptyState EMPTY_TRUE = new EmptyState(true);
    public static final byte[] VERSION_015 = {48, 49, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
    public static final byte[] VERSION_009 = {48, 48, 57, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    public static final byte[] OTHER_VERSION_001 = {48, 48, 49, 0};
    public static final byte[] VERSION_002 = {48, 48, 50, 0};

    /**
     * Resolves the provider for the authority and requires its package name to match. The
     * provider's signatures must equal one certificate set. With no matching set the result is
     * FontFamilyResult(1, null); otherwise it is FontFamilyResult(0, fonts), where fonts may be empty.
     */
    public static FontFamilyResult queryFontFamily(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String authority = request.getProviderAuthority();
        // Throws instead of returning a status when the authority does not resolve, or when it
        // resolves to a package other than the one the request names.
        ProviderInfo info = packageManager.resolveContentProvider(authority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException(ParserHelpers.appendString("No package found for authority: ", authority));
        }
        String expectedPackage = request.getProviderPackage();
        if (!info.packageName.equals(expectedPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + authority + ", but package was not " + expectedPackage);
        }
        // Each signing signature becomes a byte array. Sorting them with sortComparator means the
        // order in which the package reports its signatures does not affect the comparison below.
        Signature[] packageInfoSignatures = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        ArrayList signatures = new ArrayList<>();
        for (Signature it : packageInfoSignatures) {
            signatures.add(it.toByteArray());
        }
        Comparator<byte[]> appSigningHashComparator = DynamiteUtils.sortComparator;
        Collections.sort(signatures, appSigningHashComparator);
        List certificates = request.getCertificates();
        // Certificates given inline in the request are used first; otherwise they are read from
        // the array resource id the request carries.
        if (certificates == null) {
            certificates = FontResourcesParserCompat.readCerts(resources, request.getCertificatesArrayResId());
        }
        ProviderInfo providerInfo;
        int i = 0;
        while (true) {
            if (i >= certificates.size()) {
                providerInfo = null;
                break;
            }
            // Each candidate set is copied before sorting, so the request's own lists keep their
            // order. A set matches only when it has the same count and every sorted entry is
            // byte-equal, so two signatures never match a set of one.
            ArrayList certificateSet = new ArrayList<>((Collection) certificates.get(i));
            Collections.sort(certificateSet, appSigningHashComparator);
            boolean matches = false;
            if (signatures.size() == certificateSet.size()) {
                int j = 0;
                while (true) {
                    if (j >= signatures.size()) {
                        matches = true;
                        break;
                    }
                    if (!Arrays.equals((byte[]) signatures.get(j), (byte[]) certificateSet.get(j))) {
                        break;
                    }
                    j++;
                }
            }
            if (matches) {
                providerInfo = info;
                break;
            }
            i++;
        }
        if (providerInfo == null) {
            return new FontFamilyResult(1, null);
        }
        String providerAuthority = providerInfo.authority;
        ArrayList fonts = new ArrayList<>();
        // Rows are queried from the provider's root content URI. Font file URIs are built under
        // that root plus a "file" path segment.
        Uri uri = new Uri.Builder().scheme("content").authority(providerAuthority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build();
        Cursor cursor = null;
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
            // The request's query string is bound to the single selection argument; no sort order
            // and no cancellation signal are passed.
            cursor = ContentResolverCompat.query(context.getContentResolver(), uri, projection, "query = ?", new String[]{request.getQuery()}, null, (android.os.CancellationSignal) null);
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeIndex = cursor.getColumnIndex("result_code");
                fonts = new ArrayList<>();
                int idIndex = cursor.getColumnIndex("_id");
                int fileIdIndex = cursor.getColumnIndex("file_id");
                int ttcIndexIndex = cursor.getColumnIndex("font_ttc_index");
                int weightIndex = cursor.getColumnIndex("font_weight");
                int italicIndex = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    // Absent columns fall back to defaults: result code 0, collection index 0,
                    // weight 400 and not italic. Italic is true only for the value 1, so a value
                    // of 2 reads as upright.
                    int resultCode = resultCodeIndex != -1 ? cursor.getInt(resultCodeIndex) : 0;
                    int ttcIndex = ttcIndexIndex != -1 ? cursor.getInt(ttcIndexIndex) : 0;
                    // Without a file_id column, the row's _id is appended to the root URI. With
                    // it, file_id is appended to the file base, so file_id 7 gives the authority's
                    // /file/7.
                    Uri fileUri = fileIdIndex == -1 ? ContentUris.withAppendedId(uri, cursor.getLong(idIndex)) : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdIndex));
                    int weight = weightIndex != -1 ? cursor.getInt(weightIndex) : 400;
                    boolean italic = italicIndex != -1 && cursor.getInt(italicIndex) == 1;
                    fonts.add(new FontInfo(fileUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor is closed even when reading a row throws; the exception still propagates.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A null or empty cursor leaves the list empty, which gives status 0 with a zero-length
        // array.
        FontInfo[] array = (FontInfo[]) fonts.toArray(new FontInfo[0]);
        return new FontFamilyResult(0, array);
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * A null reader is ignored, and an IOException from close is swallowed.
     */
    public static void closeQuietly(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * The identity check covers two nulls and the same object. A null first argument with a
     * non-null second gives false without calling equals; otherwise a.equals(b) decides.
     */
    public static boolean equalsNullable(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    /**
     * Returns the state held by a StateBox when that state is non-null. Any other value, a box
     * whose state is null, or null itself comes back unchanged.
     */
    public static final Object unwrapValue(Object value) {
        StateBox box;
        if (value instanceof StateBox) {
            box = (StateBox) value;
        } else {
            box = null;
        }
        if (box != null) {
            Incomplete state = box.state;
            if (state != null) {
                value = state;
            }
        }
        return value;
    }

    /**
     * Fixed-size field: the id OR-ed with a constant, then 1 or 0 as an int. There is no length
     * slot to patch afterwards.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * A null bundle writes nothing, not even the id, so the field is absent from the parcel. The
     * other nullable writers below behave the same way.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, headerPosition);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, headerPosition);
    }

    /**
     * Same header form as writeBoolean, followed by the raw int.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    /**
     * ORs the id with a different constant and writes an 8-byte long after it.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    /**
     * The parcelable writes itself between writeHeader and finishHeader, so its length is measured
     * after writing rather than known in advance.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, headerPosition);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, headerPosition);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, headerPosition);
    }

    /**
     * Writes the element count, then for each element either a lone 0 for null or a
     * length-prefixed payload from writeNestedParcelable. One header wraps the whole array, and
     * its length covers the count and all elements.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        finishHeader(parcel, headerPosition);
    }

    /**
     * Same layout as writeParcelableArray, except every element is written with flags 0. An
     * element that is not a Parcelable fails the cast.
     */
    public static void writeParcelableList(Parcel parcel, int id, List parcelables) {
        if (parcelables == null) {
            return;
        }
        int headerPosition = writeHeader(parcel, id);
        int size = parcelables.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) parcelables.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, headerPosition);
    }

    // Binary search of the segment whose end offset follows the given position.
    public static final int findSegmentIndex(SegmentedByteString bytes, int slot) {
        // Searching for slot + 1 finds the first entry greater than slot. With directory {3, 7,
        // 10}, slot 2 gives key 3, an exact hit at index 0. Slot 3 gives key 4, which misses and
        // returns the insertion point 1. Only the first segments-count entries of the directory
        // are searched.
        int key = slot + 1;
        int length = bytes.getSegments$okio().length;
        int[] directory = bytes.getDirectory$okio();
        int high = length - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                index = low + high >>> 1;
                int value = directory[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                // On a miss, -low - 1 is stored here and the ~ below turns it back into low, the
                // insertion point.
                index = -low - 1;
            }
            return index < 0 ? ~index : index;
        }
    }

    /**
     * Creates the extras Bundle if needed and stores the text there as a SpannableStringBuilder
     * copy; a null text is stored as null. selectionStart goes under the HEAD key.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionStart, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * A null from getThreadClassLoader is not cached, so each call retries until a loader is
     * found; once set, the cached loader is returned directly.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            classLoader = getThreadClassLoader();
        }
        return classLoader;
    }

    /**
     * Returns the package that owns a probe string resource, falling back to the context's package
     * name when that resource is not found.
     */
    public static String getResourcePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources()
                    .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    // Maps a zero-based ordinal to its value among 1..6, falling back to 1.
    public static int fromOrdinal(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        // For example, ordinal 2 matches value 3 and returns 3. Ordinals outside 0..5, such as -1
        // or 6, run off the end of the loop and get 1.
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Finds the loader thread once and caches it, then reads that thread's context class loader
     * while holding its monitor. A newly created loader thread has its context loader set to null,
     * so null comes back until something sets one. A SecurityException is logged and also yields
     * null.
     */
    public static synchronized ClassLoader getThreadClassLoader() {
        if (loaderThread == null) {
            loaderThread = getDynamiteThread();
            if (loaderThread == null) {
                return null;
            }
        }
        synchronized (loaderThread) {
            try {
                return loaderThread.getContextClassLoader();
            } catch (SecurityException se) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ".concat(String.valueOf(se.getMessage())));
                return null;
            }
        }
    }

    /**
     * Looks for a thread named "GmsDynamite" inside a "dynamiteLoader" group under the main
     * thread's group, creating the group and an idle WatchdogThread when they are missing. The
     * search runs while holding the Void.class monitor as well as the class lock.
     */
    public static synchronized Thread getDynamiteThread() {
        Thread candidate;
        Thread thread = null;
        ThreadGroup myGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (myGroup == null) {
            return null;
        }
        synchronized (Void.class) {
            try {
                ThreadGroup[] loaderGroup = new ThreadGroup[myGroup.activeGroupCount()];
                myGroup.enumerate(loaderGroup);
                int i = 0;
                while (true) {
                    if (i >= loaderGroup.length || "dynamiteLoader".equals(loaderGroup[i].getName())) {
                        break;
                    }
                    i++;
                }
                // An index equal to the array length means no group had the name, so a new group
                // is created under the main thread's group.
                ThreadGroup threadGroup = i < loaderGroup.length ? loaderGroup[i] : null;
                if (threadGroup == null) {
                    threadGroup = new ThreadGroup(myGroup, "dynamiteLoader");
                }
                Thread[] loaderThreads = new Thread[threadGroup.activeCount()];
                threadGroup.enumerate(loaderThreads);
                int j = 0;
                while (true) {
                    if (j >= loaderThreads.length) {
                        candidate = null;
                        break;
                    }
                    candidate = loaderThreads[j];
                    if ("GmsDynamite".equals(candidate.getName())) {
                        break;
                    }
                    j++;
                }
                thread = candidate;
                // When no thread is found, a mode-0 WatchdogThread with a null context class
                // loader is started in that group; a SecurityException here is logged.
                if (thread == null) {
                    try {
                        thread = new WatchdogThread(threadGroup);
                        thread.setContextClassLoader(null);
                        thread.start();
                    } catch (SecurityException se) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + se.getMessage());
                    }
                }
            } catch (SecurityException se) {
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + se.getMessage());
            }
        }
        return thread;
    }

    /**
     * Writes the id OR-ed with a constant and a 0 placeholder for the length. It returns the
     * position just after the placeholder, where the payload starts, and that value must be passed
     * to finishHeader.
     */
    public static int writeHeader(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Call this after all payload writes of the same field. Fields nested inside the payload are
     * finished first, since each keeps its own header position.
     */
    public static void finishHeader(Parcel parcel, int headerPosition) {
        int dataPosition = parcel.dataPosition();
        // headerPosition - 4 is the placeholder's offset. For a payload from 8 to 20, 12 is written at offset
        // 4, and the position then returns to 20.
        parcel.setDataPosition(headerPosition - 4);
        parcel.writeInt(dataPosition - headerPosition);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * An identifier of 0 means the package has no such string and yields null. A NotFoundException
     * while reading the string also yields null.
     */
    public static final String getStringResource(String name, Resources resources, String packageName) {
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return null;
    }

    /**
     * Writes 1 as a placeholder, lets the parcelable write itself, then overwrites the placeholder
     * with the payload byte count and moves back to the end. Unlike writeHeader, there is no id
     * word: a 12-byte payload leaves 12 followed by the payload.
     */
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int dataStart = parcel.dataPosition();
        parcel.writeInt(1);
        int payloadStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(dataStart);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }
}
