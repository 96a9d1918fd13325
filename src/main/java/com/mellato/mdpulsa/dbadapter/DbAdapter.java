/*
 * Stores phone-number accounts in a one-table SQLite database through an SQLiteOpenHelper
 * subclass. The constructor only creates the helper. open() must run before insertAkun, getAllAkun
 * or getSomeAkun, because it is the only place that sets db. close() releases the connection the
 * helper holds. The query methods return cursors whose rows have a single No_HP column.
 */
package com.mellato.mdpulsa.dbadapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Database Adapter Class.
 */
public class DbAdapter {

    private static final String TAG = "DbAdapter";

    private static final String DATABASE_NAME = "db_md_pulsa";
    /**
     * Raising this value makes the helper call onUpgrade on the next open, which discards every
     * stored account.
     */
    private static final int DATABASE_VERSION = 1;

    private DatabaseHelper dbHelper;
    private SQLiteDatabase db;
    private final Context context;

    /**
     * No_HP is the primary key, so inserting a number that is already stored breaks the
     * constraint.
     */
    private static final String TABLE_CREATE =
            "CREATE TABLE tbAkun (No_HP VARCHAR PRIMARY KEY  NOT NULL  UNIQUE)";
    private static final String TABLE_DROP = "DROP TABLE IF EXISTS tbAkun";

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context ctx) {
            super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(TABLE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // The table is dropped before onCreate so that its CREATE TABLE statement does not
            // fail on an existing table.
            db.execSQL(TABLE_DROP);
            onCreate(db);
        }
    }

    // ------- Constructor Method  -------------------------------------------------
    public DbAdapter(Context ctx) {
        this.context = ctx;
        dbHelper = new DatabaseHelper(context);
    }

    // ------- Insert Methods  -----------------------------------------------------
    // ---insert an account into the database---
    public long insertAkun(String noHP) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("No_HP", noHP);
        // Returns the new row id, or -1 when SQLite rejects the row, for example a duplicate
        // No_HP.
        return db.insert("tbAkun", null, initialValues);
    }

    // ------- Query and Get Methods  --- ------------------------------------------
    // ---retrieves all the accounts---
    public Cursor getAllAkun() {
        // The sort is descending by text, so '0899' is listed before '0812'.
        return db.query("tbAkun", new String[] { "No_HP"}, null, null, null, null, "No_HP DESC");
    }
    // ---retrieves a particular account---
    public Cursor getSomeAkun(String noHP) {
        // String.valueOf turns a null noHP into the text "null", so the query then matches only
        // that literal value instead of failing.
        return db.query("tbAkun", new String[] {"No_HP"}, "No_HP == ?", new String[] {String.valueOf(noHP)}, null, null, null);
    }

    //---opens the database---
    public DbAdapter open() throws SQLException {
        db = dbHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---
    public void close() {
        dbHelper.close();
    }

}
