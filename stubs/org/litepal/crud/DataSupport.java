/*
 * Stand-in for LitePal's DataSupport, which no registry here serves: the base class of the app's
 * stored models. Only the calls the app makes are here (save, delete, findAll); rows are kept per
 * model class as JSON in the app's private preferences instead of LitePal's SQLite tables.
 */
package org.litepal.crud;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.litepal.LitePalApplication;

import java.util.ArrayList;
import java.util.List;

public class DataSupport {
    private static final String STORE = "litepal_store";
    private static final Gson GSON = new Gson();

    /** Row id, 0 until the row is saved. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    private static SharedPreferences prefs() {
        return LitePalApplication.getContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private static <T> List<T> read(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        String json = prefs().getString(modelClass.getName(), null);
        if (json == null) return rows;
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            rows.add(GSON.fromJson(element, modelClass));
        }
        return rows;
    }

    private static void write(Class<?> modelClass, List<?> rows) {
        JsonArray array = new JsonArray();
        for (Object row : rows) array.add(GSON.toJsonTree(row));
        prefs().edit().putString(modelClass.getName(), array.toString()).apply();
    }

    /** Inserts this row, or updates it when it was saved before. */
    @SuppressWarnings("unchecked")
    public synchronized boolean save() {
        Class<DataSupport> modelClass = (Class<DataSupport>) getClass();
        List<DataSupport> rows = read(modelClass);
        if (baseObjId <= 0) {
            long max = 0;
            for (DataSupport row : rows) max = Math.max(max, row.baseObjId);
            baseObjId = max + 1;
            rows.add(this);
        } else {
            boolean replaced = false;
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).baseObjId == baseObjId) {
                    rows.set(i, this);
                    replaced = true;
                }
            }
            if (!replaced) rows.add(this);
        }
        write(modelClass, rows);
        // Always true here and a failure throws, where LitePal's save catches it and returns
        // false.
        return true;
    }

    /** Removes this row; returns the number of rows removed. */
    @SuppressWarnings("unchecked")
    public synchronized int delete() {
        if (baseObjId <= 0) return 0;
        Class<DataSupport> modelClass = (Class<DataSupport>) getClass();
        List<DataSupport> rows = read(modelClass);
        int before = rows.size();
        List<DataSupport> kept = new ArrayList<>();
        for (DataSupport row : rows) if (row.baseObjId != baseObjId) kept.add(row);
        write(modelClass, kept);
        baseObjId = 0;
        return before - kept.size();
    }

    /** All saved rows of the model class, in the order they were first saved. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        List<T> rows = read(modelClass);
        if (ids == null || ids.length == 0) return rows;
        List<T> found = new ArrayList<>();
        for (T row : rows) {
            for (long id : ids) if (((DataSupport) row).baseObjId == id) found.add(row);
        }
        return found;
    }
}
