/*
 * Dagger module carrying the caller's view into the graph; the two ActivityScope bindings yield
 * one view and one model per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.HelpDetailContract
import com.zenmeto.distribution.mvp.model.HelpDetailModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as HelpDetailContract.View and HelpDetailModel as HelpDetailContract.Model.
 */
@Module
class HelpDetailModule(private val view: HelpDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideHelpDetailView(): HelpDetailContract.View {
        return this.view
    }

    /**
     * Dagger creates HelpDetailModel and this passes that instance through unchanged as the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideHelpDetailModel(model: HelpDetailModel): HelpDetailContract.Model {
        return model
    }
}
