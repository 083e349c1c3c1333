/*
 * Builds the network stack as a chain: an OkHttpClient and a Gson feed provideRetrofit, and its
 * Retrofit feeds provideRepository. None of these provider methods carries a scope annotation, so
 * Dagger calls them again for each request of their type.
 */
package com.pelvezo.dagger.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.AppConfing;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is for the dependency injection container of the network stack. The system property
 * pelvezo.api, when set, replaces AppConfing's endpoint (for a backend on this machine).
 */
@dagger.Module
public class NetworkModule {

    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    Gson provideGson() {
        // Maps Java field names to snake case in JSON, so a field countryId reads and writes the
        // key country_id.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("pelvezo.api", AppConfing.getAPIEndpoint().getUrl()))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    RetrofitRepository provideRepository(Retrofit retrofit) {
        return new RetrofitRepository(retrofit);
    }
}
