/*
 * Factory for Preference objects over one SharedPreferences, all of them sharing a single stream
 * of changed keys.
 */
package com.lib.framework.utils.rxandroid.rxPreferences;

import android.content.SharedPreferences;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * 类说明:以Observable读写SharedPreferences
 */
public class RxSharedPreferences {

    private final SharedPreferences preferences;
    // 变化的key
    private final Observable<String> keyChanges;

    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    private RxSharedPreferences(final SharedPreferences preferences) {
        this.preferences = preferences;
        // Each subscription registers a change listener that forwards the key and unregisters it
        // on unsubscribe. share() makes the subscribers of every Preference use one listener,
        // registered on the first subscribe and removed when the last one leaves.
        this.keyChanges = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> subscriber.onNext(key);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            subscriber.add(Subscriptions.create(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener)));
        }).share();
    }

    /**
     * 默认值为false
     */
    public Preference<Boolean> getBoolean(String key) {
        return getBoolean(key, false);
    }

    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        return new Preference<>(preferences, key, defaultValue, Preference.BOOLEAN, keyChanges);
    }

    /**
     * 默认值为null
     */
    public Preference<String> getString(String key) {
        // There is no two-argument form for strings, so a missing key always reads as null.
        return new Preference<>(preferences, key, null, Preference.STRING, keyChanges);
    }
}
