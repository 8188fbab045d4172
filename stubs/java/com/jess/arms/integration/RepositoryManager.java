// This project's replacement for the MVPArms API: the app-wide IRepositoryManager.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;

    @Inject
    public RepositoryManager(Application application) {
        mApplication = application;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
