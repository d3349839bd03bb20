/*
 * Maps model objects to SQLite rows by reflection: columns are the non-static fields other than
 * id, and the table, named by the lowercased simple class name, is created if missing on every
 * access. save updates the row whose id it remembers, or inserts and remembers the new id. query
 * builds models back from a cursor, with booleans stored as 1 or 0.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal's LitePalSupport (see LitePal). A model is a row of the table named after its class,
 * with an autoincrement id and a column for each of its fields; save() inserts it, or updates the row it came from.
 * A model's own field "id", if it has one, holds the row's id.
 */
public class LitePalSupport {

    private long baseObjId;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase database = table(getClass());
        String table = tableName(getClass());
        if (baseObjId > 0 && database.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = database.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        setId(id);
        return true;
    }

    /** the stand-in's own query, behind FluentQuery.find */
    public static <T> List<T> query(Class<T> modelClass, String selection, String[] args, String orderBy) {
        List<T> models = new ArrayList<>();
        String table = tableName(modelClass);
        try (Cursor cursor = table(modelClass).query(table, null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(modelClass)) {
                    int i = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(model, cursor.getString(i));
                    else if (type == int.class) field.setInt(model, cursor.getInt(i));
                    else if (type == long.class) field.setLong(model, cursor.getLong(i));
                    else if (type == boolean.class) field.setBoolean(model, cursor.getInt(i) != 0);
                    else field.setDouble(model, cursor.getDouble(i));
                }
                ((LitePalSupport) model).setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    private void setId(long id) {
        baseObjId = id;
        try {
            Field field = getClass().getDeclaredField("id");
            field.setAccessible(true);
            field.setLong(this, id);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the model keeps no id of its own
        }
    }

    private static SQLiteDatabase table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("create table if not exists ")
                .append(tableName(modelClass)).append(" (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            sql.append(", ").append(field.getName())
                    .append(type == String.class ? " text" : type == double.class ? " real" : " integer");
        }
        SQLiteDatabase database = LitePal.getDatabase();
        database.execSQL(sql.append(")").toString());
        return database;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
