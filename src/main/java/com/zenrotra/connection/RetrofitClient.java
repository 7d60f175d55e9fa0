package com.zenrotra.connection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that IAPIService runs on.
 */
public class RetrofitClient {

    /**
     * The API's base URL: by default the stub server (stubs/) on this machine.
     */
    public static String BASE_URL = "http://localhost:8088/";

    public static Retrofit getClient(OkHttpClient.Builder builder) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();
    }
}
