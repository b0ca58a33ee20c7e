/*
 * Holds the backend API and media base URLs and builds a Gson-backed Retrofit instance against
 * API_URL.
 */
package com.galtebex.flatstarapp.api;

import com.google.android.gms.common.api.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class apiClient {
    public static final String API_URL = "https://backend.example/api/";
    public static final String IMG = "https://backend.example/storage/media/";
    Retrofit retrofit = null;
    private Api myApiVar;

    private  apiClient(){

    }

    /**
     * Replaces the retrofit field on each call; the private constructor leaves only this class
     * able to create instances.
     */
    public void getRetrofitInstance(){
        retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
