/*
 * Loads the native keys library when the class initializes, then Base64-decodes the string
 * returned by getImgApi into imgOfWeb; the native methods need that library loaded first.
 */
package com.galtebex.flatstarapp.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import retrofit2.Retrofit;

public class AppConfig {

    public static final String imgOfWeb;
    static {
        System.loadLibrary("keys");
        imgOfWeb = new String(Base64.decode(getImgApi(), Base64.DEFAULT));
    }

    public static native String getApi();
    public static native String getImgApi();


    private static Context context;
    private static Retrofit retrofit = null;
    public static ApplicationInfo ai ;
    public static boolean allowVPN = false;

}
