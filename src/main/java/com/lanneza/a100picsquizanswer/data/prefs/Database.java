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

    boolean getBoolean(String key, boolean value);

    String getString(String key, String value);

    int getInt(String key, int value);

    long getLong(String key, long value);

    float getFloat(String key, float value);
}
