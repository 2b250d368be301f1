package com.lanneza.a100picsquizanswer.data.prefs;

/**
 * Key-value store. In every getter, the second argument is the default for an absent key.
 */
public interface Database {

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);
}
