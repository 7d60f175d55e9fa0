/*
 * Process-wide singleton around one SharedPreferences handle, with key-name constants and typed
 * getters and setters. The handle is created in the private constructor, so every access goes
 * through getInstance, which also installs StrictMode policies for the calling thread and the VM.
 * Each setter writes with commit, which blocks until the value is saved. Getters fall back to
 * false, an empty string or 0 for absent keys.
 */
package com.zenrotra;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

/**
 * Single shared wrapper over the private "zenrotra" preferences file.
 */
public class PrefUtils {
    public static  final String Phone="phone";
    public static  final String NAME="name";
    public static  final String Email="email";
    public static  final String Pledges="pledges";
    public static  final String count="count";
    public static final String IS_LOGIN = "isLogin";
    private Context myContext;
    private static PrefUtils appSharedPreference;
    /**
     * Static, yet assigned only by the constructor, which getInstance runs once.
     */
    private static SharedPreferences sharedPref;
    private static SharedPreferences.Editor editor;
    private static final String PREF_NAME = "zenrotra";

    /**
     * Holds the player key that VideoActivity passes to YouTubePlayerView.initialize.
     */
    public class PlayerConfig {
        public static final String API_KEY = "xxxxx";

        PlayerConfig() {}
    }

    private PrefUtils(Context mycontext)
    {
        // Keeping the application context rather than the caller's stops the long-lived singleton
        // from holding on to an Activity.
        this.myContext = mycontext.getApplicationContext();
        sharedPref = myContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
    /**
     * Only the first caller's application context is kept; later contexts are ignored.
     * synchronized keeps two threads from creating two instances.
     */
    public static synchronized PrefUtils getInstance(Context context) {
        if (appSharedPreference == null) {
            appSharedPreference = new PrefUtils(context);
        }
        // Both policies are set again on every call, not only the first. Both only log.
        StrictMode.setThreadPolicy(new StrictMode.
                ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.
                VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .build());
        return appSharedPreference;
    }
    public void setBoolean(String prefName, boolean prefValue) {
        sharedPref.edit().putBoolean(prefName, prefValue).commit();
    }

    public boolean getBoolean(String PrefName) {
        return sharedPref.getBoolean(PrefName, false);
    }

    public void setString(String prefName, String prefValue) {
        sharedPref.edit().putString(prefName, prefValue).commit();
    }

    public String getString(String PrefName) {
        return sharedPref.getString(PrefName, "");
    }

    public void setInt(String prefName, int prefValue) {
        sharedPref.edit().putInt(prefName, prefValue).commit();
    }

    /**
     * Reading a key that was stored as a string, such as count from MainActivity, throws
     * ClassCastException rather than returning 0.
     */
    public int getInt(String PrefName) {
        return sharedPref.getInt(PrefName, 0);
    }

}
