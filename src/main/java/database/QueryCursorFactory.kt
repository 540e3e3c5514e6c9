/*
 * Cursor factory for SQLiteDatabase queries built from a SupportSQLiteQuery. It wraps the
 * framework's SQLiteQuery so the support query can bind its arguments, then returns a plain
 * SQLiteCursor over that query.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import kotlin.jvm.functions.Function4

class QueryCursorFactory(val supportQuery: SupportSQLiteQuery) : Function4<SQLiteDatabase, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(database: SQLiteDatabase, cursorDriver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): SQLiteCursor {
        // Throws if the framework passes no query. Binding writes into the same SQLiteQuery that
        // the cursor receives.
        val queryWrapper = FrameworkSQLiteProgram(query!!)
        // Binds the query's arguments to the program.
        supportQuery.bindTo(queryWrapper)


        return SQLiteCursor(cursorDriver, editTable, query)
    }

}
