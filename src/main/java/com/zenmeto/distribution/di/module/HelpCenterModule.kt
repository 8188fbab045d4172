/*
 * Dagger module whose view comes from its constructor, so the builder must receive this module;
 * both bindings carry ActivityScope.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.HelpCenterContract
import com.zenmeto.distribution.mvp.model.HelpCenterModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as HelpCenterContract.View and HelpCenterModel as HelpCenterContract.Model.
 */
@Module
class HelpCenterModule(private val view: HelpCenterContract.View) {
    @ActivityScope
    @Provides
    fun provideHelpCenterView(): HelpCenterContract.View {
        return this.view
    }

    /**
     * Dagger constructs HelpCenterModel and this only re-types it as HelpCenterContract.Model for
     * its dependents.
     */
    @ActivityScope
    @Provides
    fun provideHelpCenterModel(model: HelpCenterModel): HelpCenterContract.Model {
        return model
    }
}
