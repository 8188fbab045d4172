/*
 * Dagger module needing the view at construction; its FragmentScope bindings keep one view and one
 * model per component that installs it.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.MyTrendsContract
import com.zenmeto.distribution.mvp.model.MyTrendsModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MyTrendsContract.View and MyTrendsModel as MyTrendsContract.Model.
 */
@Module
class MyTrendsModule(private val view: MyTrendsContract.View) {
    @FragmentScope
    @Provides
    fun provideMyTrendsView(): MyTrendsContract.View {
        return this.view
    }

    /**
     * Dagger creates MyTrendsModel itself and this returns it as the contract type.
     */
    @FragmentScope
    @Provides
    fun provideMyTrendsModel(model: MyTrendsModel): MyTrendsContract.Model {
        return model
    }
}
