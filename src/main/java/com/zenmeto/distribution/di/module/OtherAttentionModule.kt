/*
 * Dagger module whose view comes from its caller; the two ActivityScope bindings give one view and
 * one model per component instance.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.OtherAttentionContract
import com.zenmeto.distribution.mvp.model.OtherAttentionModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as OtherAttentionContract.View and OtherAttentionModel as OtherAttentionContract.Model.
 */
@Module
class OtherAttentionModule(private val view: OtherAttentionContract.View) {
    @ActivityScope
    @Provides
    fun provideOtherAttentionView(): OtherAttentionContract.View {
        return this.view
    }

    /**
     * Dagger constructs OtherAttentionModel and this passes it through as the contract's Model
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideOtherAttentionModel(model: OtherAttentionModel): OtherAttentionContract.Model {
        return model
    }
}
