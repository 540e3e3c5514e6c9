/*
 * Loads two newline-separated byte lists from a gzip resource next to this class and searches such
 * lists byte by byte. readTheList fills publicSuffixListBytes and publicSuffixExceptionListBytes
 * and then releases readCompleteLatch, so a thread that waits on the latch sees both arrays.
 * binarySearch is static and works on any array passed to it. It matches the labels from
 * labelIndex onward, joined by dots, against whole entries, and returns the equal entry as a
 * string, or null.
 */
package app.publicsuffix;

import okhttp3.internal.Util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.GzipSource;
import okio.Okio;
import okio.BufferedSource;

public final class PublicSuffixDatabase {

    // Binary search over newline-separated entries, matching the labels joined by '.'.
    public static String binarySearch(byte[] bytes, byte[][] labels, int labelIndex) {
        // The range [low, high) holds byte offsets. Entries must be ordered by unsigned byte
        // value, and each entry, the last one included, must end with a newline, since the forward
        // scan for lineEnd stops only there.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the entry that contains the midpoint.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            // mid is now the first byte of the entry; it is offset 0 when the walk back reaches
            // -1.
            mid++;
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = mid + offset;
                if (bytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - mid;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int lineByte = 0;
            int compareResult;
            while (true) {
                int value;
                if (expectDot != 0) {
                    value = 46;
                    expectDot = 0;
                } else {
                    // Masking keeps label bytes unsigned, matching how the line bytes are read.
                    value = labels[currentLabel][labelByte] & 0xff;
                }
                compareResult = value - (bytes[mid + lineByte] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByte++;
                labelByte++;
                if (lineByte == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // labelByte is set to -1 so that, after the dot (46) is compared, the increment
                // lands on byte 0 of the next label.
                expectDot = 1;
                labelByte = -1;
            }
            // A positive difference means the labels sort after this entry; a negative one falls
            // through and lowers high.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // Same prefix: compare how many bytes are left on each side.
                int lineBytesLeft = lineLength - lineByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                while (true) {
                    currentLabel++;
                    if (currentLabel >= labels.length) {
                        break;
                    }
                    labelBytesLeft += labels[currentLabel].length;
                }
                // Example: labels {"co", "uk"} from index 0 against the entry "co.uk" match all
                // five bytes, leaving 0 on each side, so the entry is returned. More label bytes
                // left means the labels sort after the entry; fewer means they sort before it.
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        return new String(bytes, mid, lineLength, Util.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid - 1;
        }
        return null;
    }

    public final void readTheList() throws IOException {
        // When the resource is absent, this returns without setting the two lists and without counting
        // down readCompleteLatch.
        InputStream resource = PublicSuffixDatabase.class.getResourceAsStream("publicsuffixes.gz");
        if (resource == null) {
            return;
        }
        BufferedSource source = Okio.buffer(
                new GzipSource(
                        Okio.source(resource)
                )
        );
        byte[] allowed;
        byte[] excepted;
        // Both lists are stored length-prefixed, one after the other.
        try {
            allowed = new byte[source.readInt()];
            source.readFully(allowed);
            excepted = new byte[source.readInt()];
            source.readFully(excepted);
        } finally {
            // The source is closed even if a read fails; the exception then leaves the method
            // before the lists are set or the latch is released.
            Util.closeQuietly(source);
        }
        // Both arrays are set together under the lock. Only then is readCompleteLatch released for waiters.
        synchronized (this) {
            publicSuffixListBytes = allowed;
            publicSuffixExceptionListBytes = excepted;
        }
        readCompleteLatch.countDown();
    }

    public static final byte[] WILDCARD_LABEL = new byte[]{'*'};

    public static final String[] EMPTY_RULE = new String[0];

    public static final String[] PREVAILING_RULE = new String[]{"*"};

    /**
     * Created when the class loads; its lists stay null until readTheList succeeds on it.
     */
    public static final PublicSuffixDatabase instance = new PublicSuffixDatabase();

    public final AtomicBoolean listRead = new AtomicBoolean(false);

    public final CountDownLatch readCompleteLatch = new CountDownLatch(1);

    public byte[] publicSuffixListBytes;

    public byte[] publicSuffixExceptionListBytes;

}
