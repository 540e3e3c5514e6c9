package app.support

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import kotlinx.serialization.internal.GeneratedSerializer
import okhttp3.Route
import java.io.File
import java.io.IOException
import java.net.Socket
import java.util.ArrayDeque
import okhttp3.internal.Internal
import ru.ixsalix.pdd.bileti.R
import data.models.PenaltiesDataSerializer
import data.models.QuestionsSerializer
import data.models.SignsDataSerializer

/**
 * kind selects the behaviour of onDiagnosticReceived, onResultReceived, provideSummary and serializer.
 */
class CompatUtils(@JvmField var kind: Int) :
    Preference.SummaryProvider<Preference>, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback {

    constructor() : this(9)

    // Kinds outside the known set fall back to 0.
    constructor(kind: Int, ignored: Int) : this(
        when (kind) {
            1, 2, 3, 4 -> kind
            in 12..29 -> kind
            else -> 0
        }
    )

    companion object {
        @JvmField
        var sharedInstance: CompatUtils? = null

        @JvmField
        var cachedInstance: CompatUtils? = null

        @JvmField
        var defaultInstance: CompatUtils? = null

        /**
         * Writes one trie node for the entries in [fromIndex, toIndex) that share their first
         * [depth] bytes, followed by its child nodes.
         */
        @JvmStatic
        fun writeTrieNode(
            baseOffset: Long,
            node: okio.Buffer,
            depth: Int,
            entries: ArrayList<*>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<*>
        ) {
            var start = fromIndex
            // The range must be non-empty, and every entry in it must be at least depth long.
            require(start < toIndex)
            for (i in start until toIndex) {
                require((entries[i] as okio.ByteString).size >= depth)
            }
            var first = entries[start] as okio.ByteString
            val last = entries[toIndex - 1] as okio.ByteString
            var prefixIndex = -1
            // Only the first entry is tested here, so an entry that ends at this depth must sort
            // first. prefixIndex stays -1 when there is none.
            if (depth == first.size) {
                // An entry that ends at this depth is the match for the node itself.
                prefixIndex = (indexes[start] as Number).toInt()
                start++
                first = entries[start] as okio.ByteString
            }
            val childNodes: okio.Buffer
            // Ranges are built from consecutive entries, so entries with equal bytes at this depth
            // must be adjacent.
            if (first.get(depth) != last.get(depth)) {
                // Entries differ at this depth: write one branch per distinct byte.
                var rangeCount = 1
                for (i in start + 1 until toIndex) {
                    if ((entries[i - 1] as okio.ByteString).get(depth) != (entries[i] as okio.ByteString).get(depth)) {
                        rangeCount++
                    }
                }
                // Two header values, rangeCount bytes and rangeCount slots come before the
                // children. For 3 ranges, children start 2 + 3 + 3 = 8 values on.
                val childNodesOffset = rangeCount * 2 + (node.size / 4 + baseOffset + 2)
                node.writeInt(rangeCount)
                node.writeInt(prefixIndex)
                for (i in start until toIndex) {
                    val value = (entries[i] as okio.ByteString).get(depth)
                    if (i == start || value != (entries[i - 1] as okio.ByteString).get(depth)) {
                        // Bytes are written unsigned, in the range 0..255.
                        node.writeInt(value.toInt() and 0xff)
                    }
                }
                childNodes = okio.Buffer()
                var rangeStart = start
                while (rangeStart < toIndex) {
                    val value = (entries[rangeStart] as okio.ByteString).get(depth)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (value != (entries[i] as okio.ByteString).get(depth)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A single entry that ends right after this byte stores its index directly.
                    // Every other range gets a negated child offset.
                    if (rangeStart + 1 == rangeEnd && depth + 1 == (entries[rangeStart] as okio.ByteString).size) {
                        node.writeInt((indexes[rangeStart] as Number).toInt())
                    } else {
                        node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        writeTrieNode(childNodesOffset, childNodes, depth + 1, entries, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
            } else {
                // All entries agree at this depth: write their common prefix.
                val min = Math.min(first.size, last.size)
                var prefixLength = 0
                var i = depth
                while (i < min && first.get(i) == last.get(i)) {
                    prefixLength++
                    i++
                }
                // The +1 reserves the one slot written after the prefix bytes.
                val childNodesOffset = node.size / 4 + baseOffset + 2 + prefixLength + 1L
                node.writeInt(-prefixLength)
                node.writeInt(prefixIndex)
                val prefixEnd = depth + prefixLength
                for (j in depth until prefixEnd) {
                    node.writeInt(first.get(j).toInt() and 0xff)
                }
                if (start + 1 == toIndex) {
                    // A lone remaining entry must end exactly at the end of the prefix.
                    check(prefixEnd == (entries[start] as okio.ByteString).size)
                    node.writeInt((indexes[start] as Number).toInt())
                    return
                }
                childNodes = okio.Buffer()
                node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                writeTrieNode(childNodesOffset, childNodes, prefixEnd, entries, start, toIndex, indexes)
            }
            node.writeAll(childNodes)
        }

        @JvmStatic
        fun createSavedStateRegistryController(owner: androidx.savedstate.SavedStateRegistryOwner): androidx.savedstate.SavedStateRegistryController {
            return androidx.savedstate.SavedStateRegistryController.create(owner)
        }

        /**
         * Restores a [SavedStateHandle] from a bundle with the given state.
         *
         * @param savedState Saved state bundle, or `null` for empty handle.
         * @param defaultState Initial bundle passed to the handle if it has not yet been restored,
         * or `null`.
         * @return A newly created handle with the restored state.
         * @throws IllegalStateException if `savedState` doesn't hold key and value lists of the
         * same size.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun restoreSavedState(savedState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (savedState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val map: MutableMap<String, Any?> = HashMap()
                    // The default values are copied into a new map.
                    for (key in defaultState.keySet()) {
                        map[key] = defaultState.get(key)
                    }
                    SavedStateHandle(map)
                }
            }
            // Keys and values are stored as two parallel lists
            val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
            check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
            // LinkedHashMap keeps the saved key order. A key that is not a String throws
            // ClassCastException.
            val map = LinkedHashMap<String, Any?>()
            val size = keys.size
            for (i in 0 until size) {
                map[keys[i] as String] = values[i]
            }
            return SavedStateHandle(map)
        }

        @JvmStatic
        fun decodeHex(hex: String): okio.ByteString {
            // Each output byte takes two characters, the first placed in the high 4 bits. A
            // 6-character string gives 3 bytes.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val byteCount = hex.length / 2
            val result = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                val charIndex = i * 2
                val high = Character.digit(hex[charIndex], 16) shl 4
                result[i] = (Character.digit(hex[charIndex + 1], 16) + high).toByte()
            }
            return okio.ByteString.of(*result)
        }

        /**
         * Moves the call to another pooled multiplexed connection for the same address and returns
         * the socket to close, or `null` when there is none.
         */
        @JvmStatic
        fun deduplicateConnection(pool: okhttp3.ConnectionPool, address: okhttp3.Address, call: okhttp3.internal.connection.StreamAllocation): Socket? {
            // The pool's connection list is private to okhttp: its own deduplicate does this walk.
            return Internal.instance.deduplicate(pool, address, call)
        }

        /** Compares two column default values, ignoring parentheses around the whole of [current]. */
        @JvmStatic
        fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
            // "(0)" matches "0", and so does "( 0 )", because only the inner text is trimmed.
            // "(1)+(2)" does not match "1)+(2", because depth returns to 0 before the last
            // character.
            if (current == other) {
                return true
            }
            val surrounded = run {
                if (current.isEmpty()) {
                    return@run false
                }
                var depth = 0
                for (i in current.indices) {
                    val ch = current[i]
                    if (i == 0 && ch != '(') {
                        return@run false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')') {
                        depth--
                        if (depth == 0 && i != current.length - 1) {
                            return@run false
                        }
                    }
                }
                depth == 0
            }
            if (surrounded) {
                val inner = current.substring(1, current.length - 1)
                return inner.trim() == other
            }
            return false
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            (activity as? LifecycleOwner)?.let { (it.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(event) }
        }

        @JvmStatic
        fun encodeUtf8(text: String): okio.ByteString {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val byteString = okio.ByteString.of(*bytes)
            byteString.utf8()
            return byteString
        }

        /** Hands the first pooled connection that is eligible for [address] to the call. */
        @JvmStatic
        fun acquirePooledConnection(pool: okhttp3.ConnectionPool, address: okhttp3.Address, call: okhttp3.internal.connection.StreamAllocation, route: Route?) {
            // Only the first eligible connection is handed over. If none qualifies, the call is
            // left unchanged.
            // The pool's connection list is private to okhttp: its own get does this walk.
            Internal.instance.get(pool, address, call, route)
        }

        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String {
            // triggerName("t", "INSERT") gives `room_table_modification_trigger_t_INSERT`, with
            // backticks quoting the identifier.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun byteStringOf(bs: ByteArray): okio.ByteString {
            val length = bs.size
            // copyOfRange makes a new array, so later changes to bs do not reach the result.
            return okio.ByteString.of(*bs.copyOfRange(0, length + 0))
        }
    }

    /** Deletes the file, throwing if it could not be removed and still exists. */
    fun delete(file: File) {
        // A file that is already gone counts as deleted.
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    /** Removes the contents of a directory, throwing if any of them cannot be removed. */
    @Throws(IOException::class)
    fun deleteContents(file: File) {
        // Contents are removed depth-first, and the directory itself is kept.
        val files = file.listFiles() ?: throw IOException("not a readable directory: $file")
        for (child in files) {
            if (child.isDirectory) {
                deleteContents(child)
            }
            // A subdirectory is deleted only after deleteContents has emptied it.
            if (!child.delete()) {
                throw IOException("failed to delete $child")
            }
        }
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        when (kind) {
            // kind 14 suppresses all logging.
            14 -> return
            else -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
                return
            }
        }
    }

    override fun onResultReceived(resultCode: Int, data: Any?) {
        when (kind) {
            14 -> return
            else -> {
                val message = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Codes 6 to 8 are logged as errors, and data must then be a Throwable or null.
                // Unmapped codes, such as 9, log an empty message.
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
                return
            }
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // kind 12 expects an EditTextPreference and every other kind a ListPreference, so a wrong
        // type throws ClassCastException. Null or empty text shows not_set.
        when (kind) {
            12 -> {
                val editTextPreference = preference as EditTextPreference
                return if (TextUtils.isEmpty(editTextPreference.text)) {
                    editTextPreference.context.getString(R.string.not_set)
                } else {
                    editTextPreference.text
                }
            }
            else -> {
                val listPreference = preference as ListPreference
                return if (TextUtils.isEmpty(listPreference.entry)) {
                    listPreference.context.getString(R.string.not_set)
                } else {
                    listPreference.entry
                }
            }
        }
    }

    /** Replaces [target] with [source] by renaming it. */
    fun rename(source: File, target: File) {
        // The target is removed first, because renameTo can fail when the target exists.
        delete(target)
        if (!source.renameTo(target)) {
            throw IOException("failed to rename $source to $target")
        }
    }

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun serializer(): GeneratedSerializer<*> {
        // Kinds other than 24 and 26 all get SignsDataSerializer.
        return when (kind) {
            24 -> PenaltiesDataSerializer.INSTANCE
            26 -> QuestionsSerializer.INSTANCE
            else -> SignsDataSerializer.INSTANCE
        }
    }
}
