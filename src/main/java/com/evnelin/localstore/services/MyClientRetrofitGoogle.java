/*
 * Follows the same lazy singleton pattern as MyClientRetrofit, but binds its Retrofit to the chart
 * host from the localstore.chart.url property, which is read once at class load. Every ApiData
 * path resolves against this host, including the root-relative /chart used by getQrChart.
 */
package com.evnelin.localstore.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyClientRetrofitGoogle {
    private static MyClientRetrofitGoogle myClient;
    private static final String BASE_URL = System.getProperty("localstore.chart.url", "https://chart.googleapis.com/");

    private Retrofit retrofit;

    private MyClientRetrofitGoogle(){
        this.retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized MyClientRetrofitGoogle getInstance(){
        if(myClient == null){
            myClient = new MyClientRetrofitGoogle();
        }
        return myClient;
    }

    public ApiData apiData(){
        // Each call builds a new proxy over the shared Retrofit, so callers may keep or discard
        // the returned ApiData.
        return retrofit.create(ApiData.class);
    }

}
