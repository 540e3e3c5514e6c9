/*
 * Wraps many unrelated one-argument operations in a single function type, where the index fixed at
 * construction picks the branch that invoke runs. The branches cover view-tree lookups, SQLite
 * database and statement queries, JSON element casts and formatting, and reading integer fields
 * from a Question. The companion object holds shared instances for most indexes. Callers must pass
 * the argument type their index expects, since the unsafe casts throw on any other type.
 */
package androidx.lifecycle

import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import exam.model.Question
import kotlin.jvm.internal.Lambda
import ru.ixsalix.pdd.bileti.R

/** Shared one-argument function; [index] selects what [invoke] does. */
class LifecycleLambda(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Picks a property reference by index and reads it: 21 and 23 read block, 25 and 27 read
     * ticket, and every other index, such as 28, falls to weight.
     */
    fun extractInt(src: Question) = when (index) {
        21 -> src::block
        23 -> src::block
        25 -> src::ticket
        27 -> src::ticket

        22 -> src::weight
        24 -> src::weight
        26 -> src::weight
        else -> src::weight
    }.get()

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> Class.forName("androidx.lifecycle.SavedStateHandlesVM").getDeclaredConstructor().newInstance()
        // The safe cast yields null when the parent is not a View, for example at the root of the
        // hierarchy.
        1 -> (value as View).parent as? View
        2 -> (value as View).getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        3 -> (value as SupportSQLiteDatabase).attachedDbs
        4 -> (value as SupportSQLiteDatabase).isDatabaseIntegrityOk
        5 -> (value as SupportSQLiteDatabase).path
        6 -> null
        7 -> (value as SupportSQLiteStatement).executeUpdateDelete()
        8 -> (value as SupportSQLiteStatement).executeInsert()
        9 -> value == null
        10 -> value
        // These are safe casts, so any other element type, or null, gives null rather than
        // throwing.
        11 -> value as? JsonObject
        12 -> value as? JsonPrimitive
        13 -> value
        14 -> null
        15 -> Unit
        16 -> {
            // The key must be a String and the value a JsonElement, or the cast throws.
            val entry = value as Map.Entry<*, *>
            val key = entry.key as String
            val element = entry.value as JsonElement
            buildString {
                // A JsonPrimitive built from a String prints quoted, so an entry of a to 1 yields
                // "a":1.
                append(JsonPrimitive(key))
                append(':').append(element)
            }
        }
        // Indexes 17 to 20 all go to the JsonBuilder overload, which turns on prettyPrint and
        // returns Unit.
        17 -> invoke(value as JsonBuilder)
        18 -> invoke(value as JsonBuilder)
        19 -> invoke(value as JsonBuilder)
        20 -> invoke(value as JsonBuilder)
        // Each index from 21 to 28 returns the Int field chosen by extractInt.
        21 -> extractInt(value as Question)
        22 -> extractInt(value as Question)
        23 -> extractInt(value as Question)
        24 -> extractInt(value as Question)
        25 -> extractInt(value as Question)
        26 -> extractInt(value as Question)
        27 -> extractInt(value as Question)
        28 -> extractInt(value as Question)
        else -> Unit
    }

    fun invoke(value: JsonBuilder) {
        value.prettyPrint = true
    }

    companion object {
        val INIT_VIEW_MODEL = LifecycleLambda(0)
        val PARENT_VIEW = LifecycleLambda(1)
        val VIEW_LIFECYCLE_OWNER = LifecycleLambda(2)

        val IS_NULL = LifecycleLambda(9)
        val LINE_IDENTITY = LifecycleLambda(10)
        val CAST_SERIAL_OBJ = LifecycleLambda(11)
        val CAST_SERIAL_LEAF = LifecycleLambda(12)
        val IDENTITY = LifecycleLambda(13)

        val NULL_ARG_UNIT = LifecycleLambda(15)
        val ENTRY_TO_STRING = LifecycleLambda(16)

        val JSON_CONFIG_A = LifecycleLambda(17)
        val JSON_CONFIG_B = LifecycleLambda(18)
        val JSON_CONFIG_C = LifecycleLambda(19)
        val JSON_CONFIG_D = LifecycleLambda(20)

        val FIRST_BLOCK = LifecycleLambda(21)
        val FIRST_WEIGHT = LifecycleLambda(22)

        val SECOND_BLOCK = LifecycleLambda(23)
        val SECOND_WEIGHT = LifecycleLambda(24)

        val THIRD_TICKET = LifecycleLambda(25)
        val THIRD_WEIGHT = LifecycleLambda(26)

        val FOURTH_TICKET = LifecycleLambda(27)
        val FOURTH_WEIGHT = LifecycleLambda(28)

        /**
         * No branch handles 29, so it returns Unit for any argument.
         */
        val STRING_TO_UNIT = LifecycleLambda(29)
    }
}
