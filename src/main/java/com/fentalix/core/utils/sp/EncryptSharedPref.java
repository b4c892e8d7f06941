/*
 * Stores typed values in SharedPreferences files whose names, keys and values all pass through one
 * EncodeTools instance held by a single shared object. Each call resolves the file with encodeName
 * and the key with encodeKey, and keeps every value as an encoded string. get turns that string
 * back into the runtime type of the caller's default. put writes one entry at once, while edit
 * returns an Editor that batches several puts until apply or commit.
 */
package com.fentalix.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import android.support.annotation.NonNull;

import com.android.support.rpc.StringDecoder;

/**
 * 读取/保存sp
 * 加密的：
 * key、name 用md5加密
 * value用base64加密，用aes加密
 */
public class EncryptSharedPref {
    /**
     * Shared by get, put and every Editor, so replacing it changes how all existing entries are
     * found; if the key given to SpEncode is empty, everything is stored as given.
     */
    public EncodeTools encodeTools = new SpEncode(StringDecoder.decode(""));

    /**
     * Holder class: instance is created when Singleton is first initialized, which getInstance
     * triggers.
     */
    public static class Singleton {
        public static final EncryptSharedPref instance = new EncryptSharedPref();
    }

    private EncryptSharedPref() {

    }

    public static EncryptSharedPref getInstance() {
        return Singleton.instance;
    }

    private SharedPreferences getPref(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE; a logical name maps to the same file only while
        // encodeTools stays the same.
        return context.getSharedPreferences(encodeTools.encodeName(name), 0);
    }

    public Editor edit(Context context, String name) {
        return new Editor(encodeTools, getPref(context, name).edit());
    }

    public <T> T get(Context context, String name, String key, @NonNull T defaultValue) {
        SharedPreferences preferences = getPref(context, name);
        String encodeKey = encodeTools.encodeKey(key);
        T temp = defaultValue;
        // Checked with the encoded key, since put stored under that; an absent entry returns the
        // default without decoding.
        if (!preferences.contains(encodeKey)) {
            return defaultValue;
        }
        try {
            String value = preferences.getString(encodeKey, "");
            value = encodeTools.decodeValue(value);
            if (value == null)
                return defaultValue;

            // The default's class picks the parser: a stored "5" read with default 0L gives 5L,
            // with 0 gives 5, with "" gives "5". Boolean.valueOf never throws, so any text but
            // "true" (any case) reads false; a default of another type, such as Double, returns
            // the default.
            if (defaultValue instanceof Long) {
                temp = (T) Long.valueOf(value);
            } else if (defaultValue instanceof String) {
                temp = (T) value;
            } else if (defaultValue instanceof Integer) {
                temp = (T) Integer.valueOf(value);
            } else if (defaultValue instanceof Boolean) {
                temp = (T) Boolean.valueOf(value);
            } else if (defaultValue instanceof Float) {
                temp = (T) Float.valueOf(value);
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            return defaultValue;
        }
        return temp;
    }

    public void put(Context context, String name, String key, Object value) {
        SharedPreferences preference = getPref(context, name);
        SharedPreferences.Editor editor = preference.edit();
        String encodeKey = encodeTools.encodeKey(key);
        String encodeValue = null;
        if (value instanceof Long) {
            encodeValue = encodeTools.encodeValue(Long.toString((Long) value));
        } else if (value instanceof String) {
            encodeValue = encodeTools.encodeValue((String) value);
        } else if (value instanceof Integer) {
            encodeValue = encodeTools.encodeValue(Integer.toString((Integer) value));
        } else if (value instanceof Boolean) {
            encodeValue = encodeTools.encodeValue(Boolean.toString((Boolean) value));
        } else if (value instanceof Float) {
            encodeValue = encodeTools.encodeValue(Float.toString((Float) value));
        }
        // A null value or one of another type leaves encodeValue null, so nothing is written and
        // no error is raised.
        if (encodeValue == null)
            return;
        editor.putString(encodeKey, encodeValue);
        editor.apply();
    }

    public static class Editor {
        public SharedPreferences.Editor editor;
        public EncodeTools encodeTools;

        public Editor(EncodeTools encodeTools, SharedPreferences.Editor editor) {
            this.encodeTools = encodeTools;
            this.editor = editor;
        }

        public void apply() {
            editor.apply();
        }

        public void commit() {
            editor.commit();
        }

        public Editor put(String key, Object value) {
            String encodeKey = encodeTools.encodeKey(key);
            String encodeValue = null;
            if (value instanceof Long) {
                encodeValue = encodeTools.encodeValue(Long.toString((Long) value));
            } else if (value instanceof String) {
                encodeValue = encodeTools.encodeValue((String) value);
            } else if (value instanceof Integer) {
                encodeValue = encodeTools.encodeValue(Integer.toString((Integer) value));
            } else if (value instanceof Boolean) {
                encodeValue = encodeTools.encodeValue(Boolean.toString((Boolean) value));
            } else if (value instanceof Float) {
                encodeValue = encodeTools.encodeValue(Float.toString((Float) value));
            }

            // Same type rules as put; unsupported values are skipped silently, and this is
            // returned so puts chain before apply.
            if (encodeValue != null) {
                editor.putString(encodeKey, encodeValue);
            }
            return this;
        }
    }

    /**
     * 不用的方法声明
     */
    public void asjdlasj() {

    }
}
