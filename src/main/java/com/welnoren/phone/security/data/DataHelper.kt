package com.welnoren.phone.security.data

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException

/**
 * The virus-name database of the security scan: table virus (vid, md5, vname). No signature list
 * ships with the app, so createDataBase makes the empty table on first use and the scan then
 * names no app until rows are added. The last opened helper is the one MathUtils.scanFile asks.
 */
class DataHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {

    /**
     * Set only by openDataBase; until then getVname and getVid fall back to readableDatabase.
     */
    private var mDataBase: SQLiteDatabase? = null

    @Throws(IOException::class)
    fun createDataBase() {
        try {
            // Opening for writing is what runs onCreate on first use. A SQLiteException is
            // rethrown as IOException, so callers only need to handle that one type.
            writableDatabase
        } catch (e: SQLiteException) {
            throw IOException(e)
        }
    }

    @Throws(SQLException::class)
    fun openDataBase() {
        mDataBase = readableDatabase
        // This is published for MathUtils.scanFile, which returns 0 until some helper has been
        // opened.
        current = this
    }

    /** The name stored for a threat id, or null when the id is unknown. */
    fun getVname(vid: Int): String? {
        val db = mDataBase ?: readableDatabase
        db.rawQuery("SELECT vname FROM virus WHERE vid = ?", arrayOf(vid.toString())).use {
            return if (it.moveToFirst()) it.getString(0) else null
        }
    }

    /** The threat id stored for a file digest, or 0 when the digest is not listed. */
    fun getVid(md5: String): Int {
        val db = mDataBase ?: readableDatabase
        db.rawQuery("SELECT vid FROM virus WHERE md5 = ?", arrayOf(md5)).use {
            // If several rows share one digest, only the first row the cursor yields counts.
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // getVid matches md5 by exact text, so rows must store the 32-character lower-case hex
        // that MathUtils.scanFile builds.
        db.execSQL("CREATE TABLE virus (vid INTEGER PRIMARY KEY, md5 TEXT, vname TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DB_NAME = "virus.db"

        /**
         * Volatile so that a helper opened on one thread is seen by scans running on another.
         */
        @Volatile
        var current: DataHelper? = null
    }
}
