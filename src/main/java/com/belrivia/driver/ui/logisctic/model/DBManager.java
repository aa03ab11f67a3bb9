/*
 * Wraps the database opened by DBHelper: add writes vehicle records as rows, queryTheCursor reads
 * back the rows with a given bid as new record objects, and dbIsempty reports whether the table
 * holds any rows.
 */
package com.belrivia.driver.ui.logisctic.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
    private final DBHelper mDbHelper;
    private final SQLiteDatabase mDb;

    public DBManager(Context context) {
         mDbHelper = new DBHelper(context);
         // Opening a writable database here creates the file and table on first use, on whatever
         // thread constructs this object.
         mDb = mDbHelper.getWritableDatabase();
    }

    public void add(List<VehicleType.RECORDSBean> records){
        for (VehicleType.RECORDSBean record : records) {
            ContentValues values = new ContentValues();
            values.put("_id", record.getId());
            values.put("bid", record.getBid());
            values.put("name", record.getN());
            values.put("i", record.getI());
            // 插入ContentValues中数据
            mDb.insert(DBHelper.tab_name, "_id,bid,name,i", values);
        }
    }

    public List<VehicleType.RECORDSBean> queryTheCursor(String bid) {
        List<VehicleType.RECORDSBean> list = new ArrayList<>();
        // String.valueOf turns a null bid into the text "null", which then matches only rows
        // stored with that text.
        Cursor c = mDb.query(DBHelper.tab_name, new String[]{"_id", "bid", "name", "i"}, "bid=?", new String[]{String.valueOf(bid)}, null, null, null);
        try {
            while (c.moveToNext()){
                VehicleType.RECORDSBean dataBean = new VehicleType.RECORDSBean();
                dataBean.setId(c.getString(0));
                dataBean.setBid(c.getString(1));
                dataBean.setN(c.getString(2));
                dataBean.setI(c.getString(3));
                list.add(dataBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            c.close();
        }
        return list;
    }

    public boolean dbIsempty(){
        Cursor c = mDb.rawQuery("select * from " + DBHelper.tab_name, null);
        if (c != null) {
            int count = c.getCount();
            c.close();
            // True when the table has zero rows or the query gives no cursor.
            return count == 0 ? true : false;
        }
        return true;
    }
}
