/*
 * Stores and reads simple typed values in one private SharedPreferences file whose name is
 * injected, as a singleton behind the Database interface. Each put opens its own editor and
 * applies it, so a later get sees the value at once while the disk write finishes in the
 * background.
 */
package com.lanneza.a100picsquizanswer.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanneza.a100picsquizanswer.di.ApplicationContext;
import com.lanneza.a100picsquizanswer.di.ViewModelQualifier;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatabaseSource implements Database {

    private final SharedPreferences preferences;

    @Inject
    public DatabaseSource(@ApplicationContext Context context,
                          @ViewModelQualifier String prefName) {
        // The preference file name comes from the ViewModelQualifier string, and MODE_PRIVATE
        // keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply() does not block the caller and reports no write failure. Several puts in a row
        // each start a separate edit.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Each getter returns the default when the key is absent. SharedPreferences throws
        // ClassCastException if the key was stored with a different type.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }
}
