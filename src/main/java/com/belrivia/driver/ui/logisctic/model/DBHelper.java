/*
 * Opens the local SQLite database holding a single vehicle table whose four columns all store
 * text.
 */
package com.belrivia.driver.ui.logisctic.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static  int Database_version=1;
    private static  final String DATABASE_NAME = "slzd";
    public static final String tab_name="vehicle";
    public DBHelper(Context context) {
        super(context, DATABASE_NAME,null, Database_version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs only when the database file is first created; if not exists also makes it a no-op
        // when the table is already there.
        db.execSQL("create table if not exists "+tab_name+"(_id text,bid text,name text,i text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
