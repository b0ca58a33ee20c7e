package com.galtebex.flatstarapp.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import retrofit2.Retrofit;

public class AppConfig {

    public static final String imgOfWeb;
    static {
        // Must load before getImgApi() runs, or that native call fails with UnsatisfiedLinkError.
        System.loadLibrary("keys");
        // Flag 0 is Base64.DEFAULT.
        imgOfWeb = new String(Base64.decode(getImgApi(),0));
    }

    public static native String getApi();
    public static native String getImgApi();


    private static Context context;
    private static Retrofit retrofit = null;
    public static ApplicationInfo ai ;
    public static boolean allowVPN = false;

}
