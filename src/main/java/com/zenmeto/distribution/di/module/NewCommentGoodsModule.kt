/*
 * Dagger module whose constructor takes the view, so the component builder must be given this
 * instance; both bindings are ActivityScope and cached per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.NewCommentGoodsContract
import com.zenmeto.distribution.mvp.model.NewCommentGoodsModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as NewCommentGoodsContract.View and NewCommentGoodsModel as NewCommentGoodsContract.Model.
 */
@Module
class NewCommentGoodsModule(private val view: NewCommentGoodsContract.View) {
    @ActivityScope
    @Provides
    fun provideNewCommentGoodsView(): NewCommentGoodsContract.View {
        return this.view
    }

    /**
     * Dagger constructs NewCommentGoodsModel and this returns that object typed as
     * NewCommentGoodsContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideNewCommentGoodsModel(model: NewCommentGoodsModel): NewCommentGoodsContract.Model {
        return model
    }
}
