package com.valrolio.bozvpn.Managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valrolio.bozvpn.Models.Scores;

/**
 * The app's key-value store. Android Keystore is not available to this build, so the values live
 * in the app's private SharedPreferences, one file for the whole process.
 */
public class EncryptedPrefManager {

    private static final String PREFS_NAME = "bozvpn_prefs";
    private static final String SCORES_KEY = "scoresShared";
    private static final String CONF_KEY = "confStringShared";

    private final SharedPreferences preferences;

    private EncryptedPrefManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static EncryptedPrefManager shared(Context context) {
        return new EncryptedPrefManager(context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored server list; an empty one when nothing is stored.
     */
    public Scores getScoresPref() {
        Scores scores = new Gson().fromJson(getString(SCORES_KEY), Scores.class);
        return scores != null ? scores : new Scores();
    }

    public String getConfStringPref() {
        return getString(CONF_KEY);
    }

    public void setConfStringPref(String conf) {
        setString(CONF_KEY, conf);
    }
}
