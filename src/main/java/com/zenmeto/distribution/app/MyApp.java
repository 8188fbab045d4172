/*
 * Runs once when the process starts. It stores the application as a static context, builds the
 * Dagger AppComponent and registers its app manager for every activity's lifecycle. It then
 * initialises the global ImageLoader with memory and disk caching as the default display options.
 */
package com.zenmeto.distribution.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: keeps the application context for the whole app, sets up the image loader and
 * builds the AppComponent of the MVP screens.
 */
public class MyApp extends Application implements App {

    public static Context mContext;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run from the component build below can already use mContext.
        mContext = this;
        mAppComponent = DaggerAppComponent.builder().application(this).build();
        // Registered before any activity is created, so the app manager sees every activity's
        // lifecycle events.
        registerActivityLifecycleCallbacks(mAppComponent.appManager());
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // ImageLoader has to be initialised before any image is displayed through getImageLoader.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build());
    }

    @Override
    public AppComponent getAppComponent() {
        // Null before onCreate has run.
        return mAppComponent;
    }

    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }
}
