package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Stand-in for LitePal (org.litepal), which the registries here do not serve: the calls this app makes,
 * done on a real SQLite file through the framework's SQLiteDatabase (tables in LitePalSupport).
 */
public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        context = appContext;
        database = null;
    }

    public static SQLiteDatabase getDatabase() {
        if (database == null) {
            // Fixed file name here; real LitePal reads it from litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** conditions[0] is the where clause, the rest its arguments */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(null).order(column);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = where("id = ?", String.valueOf(id)).find(modelClass);
        return found.isEmpty() ? null : found.get(0);
    }
}
