/*
 * Dagger module that binds the view passed to its constructor, and a SystemMessageModel built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.SystemMessageContract
import com.zenmeto.distribution.mvp.model.SystemMessageModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SystemMessageContract.View and SystemMessageModel as SystemMessageContract.Model.
 */
@Module
class SystemMessageModule(private val view: SystemMessageContract.View) {
    @ActivityScope
    @Provides
    fun provideSystemMessageView(): SystemMessageContract.View {
        return this.view
    }

    /**
     * SystemMessageModel must be buildable by Dagger for this parameter; the method returns that
     * instance, cached once per ActivityScope component.
     */
    @ActivityScope
    @Provides
    fun provideSystemMessageModel(model: SystemMessageModel): SystemMessageContract.Model {
        return model
    }
}
