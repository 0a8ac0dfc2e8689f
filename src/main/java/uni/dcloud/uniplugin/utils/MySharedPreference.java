/*
 * Saves and reads single values in a private SharedPreferences file, choosing the typed put or get
 * from the runtime type of the value on save and of the default on read. A value must be read back
 * with a default of the same boxed type: save("n", 5L) then get("n", 0L) returns 5L, while an
 * Integer default of 0 makes getInt throw ClassCastException.
 */
package uni.dcloud.uniplugin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取；值的类型由 value / defaultValue 决定（Boolean、String、Integer、Long、Float）
 */
public class MySharedPreference {

    /**
     * File used by the forms without a file name.
     */
    public static final String DEFAULT_FILE = "share_data";

    public static void save(String key, Object value, Context context) {
        save(DEFAULT_FILE, key, value, context);
    }

    public static void save(String file, String key, Object value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings and every unlisted type are stored as their toString(), so a Double 1.5 is
            // saved as "1.5" and must be read with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but a get made right after already sees the new
        // value.
        editor.apply();
    }

    public static <T> T get(String key, T defaultValue, Context context) {
        return get(DEFAULT_FILE, key, defaultValue, context);
    }

    /**
     * Returns the stored value with the type of defaultValue, or defaultValue when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String file, String key, T defaultValue, Context context) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            // A null default also ends up here, so the key is read as a String.
            value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return (T) value;
    }
}
