/*
 * Dagger module whose view must be passed in by the caller; both bindings carry ActivityScope and
 * are reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.MyScoreContract
import com.zenmeto.distribution.mvp.model.MyScoreModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MyScoreContract.View and MyScoreModel as MyScoreContract.Model.
 */
@Module
class MyScoreModule(private val view: MyScoreContract.View) {
    @ActivityScope
    @Provides
    fun provideMyScoreView(): MyScoreContract.View {
        return this.view
    }

    /**
     * Dagger constructs MyScoreModel and this hands it back unchanged.
     */
    @ActivityScope
    @Provides
    fun provideMyScoreModel(model: MyScoreModel): MyScoreContract.Model {
        return model
    }
}
