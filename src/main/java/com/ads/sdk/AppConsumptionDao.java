/*
 * Reads per-package CPU time and run time from a SQLite table through one helper shared by all
 * instances, turning rows into SizeEntry objects. Constructing an instance creates that helper
 * once, under a lock on the class. The static queries read that helper, so if no instance was ever
 * built they throw inside their try blocks and return an empty list or null. Each query opens a
 * readable database and calls ensureTable on it before querying.
 */
package com.ads.sdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppConsumptionDao {

    public static AppConsDbHelper dbHelper = null;

    public AppConsumptionDao(Context context) {
        if (dbHelper == null) {
            synchronized (AppConsumptionDao.class) {
                if (dbHelper == null) {
                    dbHelper = new AppConsDbHelper(context);
                }
            }
        }
    }

    /**
     * Builds one entry per package that has a row, in the order of packageNames. Packages without
     * rows are skipped, so the result can be shorter than the input, and an empty input gives an
     * empty list. With several rows for one package, the cpu_time DESC order plus moveToFirst
     * picks the highest: rows (cpu 10, run 5) and (cpu 30, run 8) yield cpu 30, run 8.
     */
    public static synchronized List<SizeEntry> queryAppConsInfoList(String tableName, List<String> packageNames) {
        List<SizeEntry> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            String[] columns = new String[]{"pkg_name", "cpu_time", "run_time"};
            dbHelper.ensureTable(database, tableName);
            Iterator<String> itr = packageNames.iterator();
            while (itr.hasNext()) {
                String pkgName = itr.next();
                cursor = database.query(tableName, columns, "pkg_name = ?", new String[]{pkgName}, null, null, "cpu_time DESC");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        Integer cpuTime = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("cpu_time")));
                        Integer runTime = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("run_time")));
                        // SizeEntry takes run time before CPU time, the reverse of the column
                        // order.
                        list.add(new SizeEntry(pkgName, runTime, cpuTime));
                    }
                    // Closed inside the loop because the next iteration reassigns cursor; finally
                    // only sees the last one.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The database is closed after every call. Both query methods are synchronized on the
            // class, as all instances share the helper.
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return list;
    }

    public static synchronized SizeEntry queryAppConsInfo(String tableName, String packageName) {
        SizeEntry sizeEntry = null;
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            String[] columns = new String[]{"pkg_name", "cpu_time", "run_time"};
            String[] selectionArgs = new String[]{packageName};
            dbHelper.ensureTable(database, tableName);
            cursor = database.query(tableName, columns, "pkg_name = ?", selectionArgs, null, null, "cpu_time DESC");
            if (cursor != null && cursor.moveToFirst()) {
                Integer cpuTime = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("cpu_time")));
                Integer runTime = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("run_time")));
                sizeEntry = new SizeEntry(packageName, runTime, cpuTime);
            }
        } catch (Exception e) {
            // resources are released below; the lookup yields null
        } finally {
            ProxyLogger.debug("AppConsProxy", "回收 cursor queryAppConsInfo");
            if (cursor != null) {
                cursor.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return sizeEntry;
    }
}
