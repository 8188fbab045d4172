/*
 * Stores values in one private preferences file. Ints, booleans, floats and longs keep their
 * types, and any other value is stored as its toString text. get picks its getter from the type of
 * the default, so readers must pass a default of the stored type. savObj and readObj keep
 * Serializable objects as Base64 text under an ordinary key.
 */
package com.cwc.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Shared preferences in one file; objects are stored Java-serialised as Base64 text.
 */
public class SPHelper {

    private static final String FILE = "mylibrary_sp";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Other types fall to the string branch: a Double 1.5 is stored as "1.5" and must be read with
     * a String default. A null value stores a null string, which SharedPreferences treats as
     * removing the key.
     */
    public static void put(Context ctx, String key, Object value) {
        SharedPreferences.Editor ed = sp(ctx).edit();
        if (value instanceof Integer) {
            ed.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            ed.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            ed.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            ed.putLong(key, (Long) value);
        } else {
            ed.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        ed.apply();
    }

    /**
     * The stored value, of the type of the default value.
     */
    public static Object get(Context ctx, String key, Object defaultValue) {
        // For example, put(ctx,"n",5) then get(ctx,"n",0) returns 5, but get(ctx,"n","") throws
        // ClassCastException because a stored int is not a string.
        SharedPreferences sp = sp(ctx);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context ctx, String key) {
        sp(ctx).edit().remove(key).apply();
    }

    /**
     * A null object removes the key, so readObj then returns null.
     */
    public static void savObj(Context ctx, String key, Object obj) {
        if (obj == null) {
            remove(ctx, key);
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();
            // NO_WRAP keeps the Base64 text on one line, and readObj decodes with the same flag.
            sp(ctx).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Wraps any serialisation failure, such as a non-Serializable field, and names the
            // key.
            throw new IllegalArgumentException("not serialisable: " + key, e);
        }
    }

    /**
     * The stored object, or null when there is none.
     */
    public static Object readObj(Context ctx, String key) {
        String text = sp(ctx).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            // Unreadable text or an object whose class can no longer be read gives null, the same
            // as a missing key.
            return null;
        }
    }
}
