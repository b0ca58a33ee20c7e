/*
 * An Application subclass that stores itself in a static field during onCreate so that static code
 * can reach the app context. It also offers static wrappers around the default SharedPreferences
 * for String, boolean and int values. Each helper uses the application context of whatever context
 * it is given, so an Activity context works too. A null context makes saves do nothing, and makes
 * reads return a fixed fallback instead of the caller's default.
 */
package com.galtebex.flatstarapp.cricApi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CricketLineWala extends Application {

    public static final String TAG = "CricketLineWala";
    private static CricketLineWala sInstance;

    /**
     * Returns null if called before onCreate has stored the instance.
     */
    public static synchronized CricketLineWala getInstance() {
        return sInstance;
    }

    /*Global application context*/
    public static Context getAppContext(){
        // Throws NullPointerException when called before onCreate sets sInstance.
        return sInstance.getApplicationContext();
    }

    public static void saveToPreferences(Context context, String preferenceName, String preferenceValue){
        if(context!=null){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(preferenceName, preferenceValue);
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // read right afterwards already sees the new value.
            editor.apply();
        }
    }
    /*Save to preferences*/

    public static void saveToPreferences(Context context, String preferenceName, boolean preferenceValue){
        if(context!=null){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(preferenceName, preferenceValue);
            editor.apply();
        }
    }
    /*Get preferences*/
    public static String readFromPreferences(Context context, String preferenceName, String defaultValue){
        // With a null context this empty string is returned, not defaultValue.
        String s = "";
        if(context!=null){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            s = sharedPreferences.getString(preferenceName, defaultValue);
        }
        return s;
    }
    /*Get preferences boolean*/

    public static boolean readFromPreferences(Context context, String preferenceName, boolean defaultValue){
        if(context!=null){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            return sharedPreferences.getBoolean(preferenceName, defaultValue);
        }
        // A null context yields false whatever defaultValue is, so readFromPreferences(null, key,
        // true) returns false.
        return false;
    }
    /*Save to preferences int*/


    public static void saveToPreferences(Context context, String preferenceName, int preferenceValue){
        if(context!=null){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(preferenceName, preferenceValue);
            editor.apply();
        }
    }

    public static int readFromPreferences(Context context, String preferenceName, int defaultValue){
        if(context!=null){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            return sharedPreferences.getInt(preferenceName, defaultValue);

        }
        // A null context yields 0, not defaultValue.
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the static getters work
        // from then on.
        sInstance = this;
    }
}
