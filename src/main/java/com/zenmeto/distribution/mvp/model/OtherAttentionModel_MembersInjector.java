/*
 * Sets mGson and mApplication on an OtherAttentionModel after it has been constructed.
 * injectMembers draws one value from each stored provider and routes it through the matching
 * static setter; OtherAttentionModel_Factory uses those setters directly.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherAttentionModel_MembersInjector implements MembersInjector<OtherAttentionModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OtherAttentionModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OtherAttentionModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OtherAttentionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OtherAttentionModel instance) {
        // Gson is injected before Application; an exception from the Gson provider leaves both
        // fields unchanged.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(OtherAttentionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites any previous value, so calling injectMembers twice replaces both fields with
     * newly provided ones.
     */
    public static void injectMApplication(
            OtherAttentionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
