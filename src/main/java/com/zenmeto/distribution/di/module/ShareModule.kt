/*
 * Dagger module built with the caller's view; its two ActivityScope bindings are created once and
 * reused by one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.ShareContract
import com.zenmeto.distribution.mvp.model.ShareModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ShareContract.View and ShareModel as ShareContract.Model.
 */
@Module
class ShareModule(private val view: ShareContract.View) {
    @ActivityScope
    @Provides
    fun provideShareView(): ShareContract.View {
        return this.view
    }

    /**
     * Dagger builds ShareModel and this passes it through as the interface.
     */
    @ActivityScope
    @Provides
    fun provideShareModel(model: ShareModel): ShareContract.Model {
        return model
    }
}
