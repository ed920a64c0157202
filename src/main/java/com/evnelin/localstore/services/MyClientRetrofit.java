/*
 * Builds one lazily created Retrofit client for the app's backend and hands out ApiData proxies
 * bound to it. The synchronized getInstance keeps two threads from building separate clients.
 */
package com.evnelin.localstore.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyClientRetrofit {
    private static MyClientRetrofit myClient;
    /**
     * This value is read once, when the class loads, and Retrofit rejects a base URL whose path
     * does not end in '/', so an override must keep the trailing slash.
     */
    private static final String BASE_URL = System.getProperty("localstore.api.url", "https://shop-api.example/api/public/");
    private Retrofit retrofit;

    private MyClientRetrofit(){
        this.retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized MyClientRetrofit getInstance(){
        if(myClient == null){
            myClient = new MyClientRetrofit();
        }
        return myClient;
    }

    public ApiData apiData(){
        return retrofit.create(ApiData.class);
    }
}
