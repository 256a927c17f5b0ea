/*
 * Wraps one SharedPreferences key as a typed value that can be read, written, deleted or watched
 * as an Observable. An Adapter supplies the type-specific getter and putter. The shared stream of
 * changed keys from RxSharedPreferences is narrowed to this key and mapped to fresh reads.
 */
package com.lib.framework.utils.rxandroid.rxPreferences;

import android.content.SharedPreferences;

import rx.Observable;
import rx.functions.Action1;

/**
 * 类说明:SharedPreferences中的一项
 */
public class Preference<T> {

    /**
     * 值的读写方式
     */
    interface Adapter<T> {
        T get(String key, SharedPreferences preferences);

        void set(String key, T value, SharedPreferences.Editor editor);
    }

    static final Adapter<Boolean> BOOLEAN = new Adapter<Boolean>() {
        @Override
        public Boolean get(String key, SharedPreferences preferences) {
            return preferences.getBoolean(key, false);
        }

        @Override
        public void set(String key, Boolean value, SharedPreferences.Editor editor) {
            editor.putBoolean(key, value);
        }
    };

    static final Adapter<String> STRING = new Adapter<String>() {
        @Override
        public String get(String key, SharedPreferences preferences) {
            return preferences.getString(key, null);
        }

        @Override
        public void set(String key, String value, SharedPreferences.Editor editor) {
            editor.putString(key, value);
        }
    };

    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final Adapter<T> adapter;
    private final Observable<T> values;

    Preference(SharedPreferences preferences, final String key, T defaultValue, Adapter<T> adapter,
               Observable<String> keyChanges) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        // startWith(key) gives every subscriber the current value at once. After that, only
        // changes to this key pass the filter, and each one is re-read through get(), so a
        // delete() emits defaultValue.
        this.values = keyChanges
                .filter(changedKey -> key.equals(changedKey))
                .startWith(key)
                .map(changedKey -> get());
    }

    public T get() {
        // A missing key yields this Preference's defaultValue, not the adapter's fixed fallback of
        // false or null.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return adapter.get(key, preferences);
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        adapter.set(key, value, editor);
        // apply() updates memory at once and writes to disk in the background; the change listener
        // then notifies asObservable subscribers.
        editor.apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }

    /**
     * 订阅时先发出当前值,之后每次修改发出新值
     */
    public Observable<T> asObservable() {
        return values;
    }

    public Action1<T> asAction() {
        // Lets a stream write into this key, as in subscribe(preference.asAction()).
        return this::set;
    }
}
