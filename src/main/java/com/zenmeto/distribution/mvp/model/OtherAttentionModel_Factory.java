/*
 * Produces OtherAttentionModel objects on Dagger's request. The factory holds providers for a
 * repository manager, Gson and the Application; get hands them to provideInstance, which
 * constructs the model from the repository manager and then assigns the other two through
 * OtherAttentionModel_MembersInjector. Each get call builds a new model and re-reads all three
 * providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherAttentionModel_Factory implements Factory<OtherAttentionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OtherAttentionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OtherAttentionModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OtherAttentionModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction precedes field injection, so code inside the model's constructor cannot
        // rely on mGson or mApplication being set.
        OtherAttentionModel instance = new OtherAttentionModel(repositoryManagerProvider.get());
        OtherAttentionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OtherAttentionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers; none are called until get.
     */
    public static OtherAttentionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OtherAttentionModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Takes a ready repository manager instead of a provider and performs no field injection.
     */
    public static OtherAttentionModel newOtherAttentionModel(IRepositoryManager repositoryManager) {
        return new OtherAttentionModel(repositoryManager);
    }
}
